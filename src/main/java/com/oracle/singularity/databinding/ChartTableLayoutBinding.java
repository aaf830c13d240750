/*
 * Data binding base for R.layout.chart_table_layout, which gives callers only the root view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.chart_table_layout, which binds no view of its own.
 */
public abstract class ChartTableLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is handed straight to ViewDataBinding.
   */
  protected ChartTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChartTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view is left unattached, whatever attachToRoot says.
    return ViewDataBinding.<ChartTableLayoutBinding>inflateInternal(inflater, R.layout.chart_table_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChartTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the view gets no layout params
    // from a parent.
    return ViewDataBinding.<ChartTableLayoutBinding>inflateInternal(inflater, R.layout.chart_table_layout, null, false, component);
  }

  /**
   * The view must come from R.layout.chart_table_layout, since the result is cast to this type.
   */
  public static ChartTableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The casting uses the layout id to find this layout's binding class.
    return (ChartTableLayoutBinding)bind(component, view, R.layout.chart_table_layout);
  }
}
