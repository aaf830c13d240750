package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.row_summary_list: a titled list of summary items.
 */
public abstract class RowSummaryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView textListTitle;

  protected RowSummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutList
      , TextView textListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutList = layoutList;
    this.textListTitle = textListTitle;
  }

  @NonNull
  public static RowSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_summary_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSummaryListBinding>inflateInternal(inflater, R.layout.row_summary_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_summary_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSummaryListBinding>inflateInternal(inflater, R.layout.row_summary_list, null, false, component);
  }

  @NonNull
  public static RowSummaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static RowSummaryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSummaryListBinding)bind(component, view, R.layout.row_summary_list);
  }
}
