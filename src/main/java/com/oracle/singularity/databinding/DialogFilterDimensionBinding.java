package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.dialog_filter_dimension: the values of one dimension to keep or exclude, a select-all box and the apply and cancel buttons.
 */
public abstract class DialogFilterDimensionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CheckBox chkAll;

  @NonNull
  public final RecyclerView lv;

  protected DialogFilterDimensionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnApply
      , Button btnCancel
      , CheckBox chkAll
      , RecyclerView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.chkAll = chkAll;
    this.lv = lv;
  }

  @NonNull
  public static DialogFilterDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_filter_dimension, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFilterDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterDimensionBinding>inflateInternal(inflater, R.layout.dialog_filter_dimension, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_filter_dimension, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFilterDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterDimensionBinding>inflateInternal(inflater, R.layout.dialog_filter_dimension, null, false, component);
  }

  @NonNull
  public static DialogFilterDimensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogFilterDimensionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFilterDimensionBinding)bind(component, view, R.layout.dialog_filter_dimension);
  }
}
