/*
 * Holds typed references to the CheckBox and TextView of the row_filter_select_dimension layout.
 * Static inflate and bind methods build or wrap such a row. Each overload without a component
 * forwards DataBindingUtil's default component to a deprecated variant that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The row's root
 * container gets no public field here; the concrete subclass keeps it.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class RowFilterSelectDimensionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkSelected;

  @NonNull
  public final TextView txtDimensionName;

  /**
   * Receives the checkbox before the label, following the alphabetical order of the fields, so the
   * subclass must pass its slots in that order.
   */
  protected RowFilterSelectDimensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox chkSelected, TextView txtDimensionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSelected = chkSelected;
    this.txtDimensionName = txtDimensionName;
  }

  @NonNull
  public static RowFilterSelectDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterSelectDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterSelectDimensionBinding>inflateInternal(inflater, R.layout.row_filter_select_dimension, root, attachToRoot, component);
  }

  @NonNull
  public static RowFilterSelectDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterSelectDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is returned detached and without parent layout parameters.
    return ViewDataBinding.<RowFilterSelectDimensionBinding>inflateInternal(inflater, R.layout.row_filter_select_dimension, null, false, component);
  }

  public static RowFilterSelectDimensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFilterSelectDimensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from row_filter_select_dimension, since
    // that layout id keys the lookup.
    return (RowFilterSelectDimensionBinding)bind(component, view, R.layout.row_filter_select_dimension);
  }
}
