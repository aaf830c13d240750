package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.common.models.SummaryItem;
import com.oracle.singularity.R;

/**
 * Binding for R.layout.row_summary_list_item: one summary item (rank, dimension, value and a bar for its share of the maximum), filled from the item variable.
 */
public abstract class RowSummaryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarValue;

  @NonNull
  public final TextView txtDimensionName;

  @NonNull
  public final TextView txtDimensionValue;

  @NonNull
  public final TextView txtNumber;

  @Bindable
  protected SummaryItem mItem;

  protected RowSummaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBarValue
      , TextView txtDimensionName
      , TextView txtDimensionValue
      , TextView txtNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarValue = progressBarValue;
    this.txtDimensionName = txtDimensionName;
    this.txtDimensionValue = txtDimensionValue;
    this.txtNumber = txtNumber;
  }

  public abstract void setItem(@Nullable SummaryItem Item);

  @Nullable
  public SummaryItem getItem() {
    return mItem;
  }

  @NonNull
  public static RowSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_summary_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSummaryListItemBinding>inflateInternal(inflater, R.layout.row_summary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_summary_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSummaryListItemBinding>inflateInternal(inflater, R.layout.row_summary_list_item, null, false, component);
  }

  @NonNull
  public static RowSummaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static RowSummaryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSummaryListItemBinding)bind(component, view, R.layout.row_summary_list_item);
  }
}
