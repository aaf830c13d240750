package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.fragment_filter_measure: the list of measure filters.
 */
public abstract class FragmentFilterMeasureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMeasure;

  protected FragmentFilterMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvMeasure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeasure = rvMeasure;
  }

  @NonNull
  public static FragmentFilterMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_measure, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterMeasureBinding>inflateInternal(inflater, R.layout.fragment_filter_measure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_filter_measure, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterMeasureBinding>inflateInternal(inflater, R.layout.fragment_filter_measure, null, false, component);
  }

  @NonNull
  public static FragmentFilterMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFilterMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterMeasureBinding)bind(component, view, R.layout.fragment_filter_measure);
  }
}
