package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.change_chart_adapter_row: one chart type icon.
 */
public abstract class ChangeChartAdapterRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageChart;

  protected ChangeChartAdapterRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChart = imageChart;
  }

  @NonNull
  public static ChangeChartAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_chart_adapter_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChangeChartAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeChartAdapterRowBinding>inflateInternal(inflater, R.layout.change_chart_adapter_row, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeChartAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_chart_adapter_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChangeChartAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeChartAdapterRowBinding>inflateInternal(inflater, R.layout.change_chart_adapter_row, null, false, component);
  }

  @NonNull
  public static ChangeChartAdapterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ChangeChartAdapterRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeChartAdapterRowBinding)bind(component, view, R.layout.change_chart_adapter_row);
  }
}
