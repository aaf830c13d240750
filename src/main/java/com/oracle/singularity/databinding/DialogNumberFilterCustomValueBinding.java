package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.dialog_number_filter_custom_value: a title, the value field and the apply and cancel buttons.
 */
public abstract class DialogNumberFilterCustomValueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText inputValue;

  @NonNull
  public final TextView txtTitle;

  protected DialogNumberFilterCustomValueBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnApply
      , Button btnCancel
      , EditText inputValue
      , TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.inputValue = inputValue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogNumberFilterCustomValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_number_filter_custom_value, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNumberFilterCustomValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberFilterCustomValueBinding>inflateInternal(inflater, R.layout.dialog_number_filter_custom_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumberFilterCustomValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_number_filter_custom_value, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNumberFilterCustomValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumberFilterCustomValueBinding>inflateInternal(inflater, R.layout.dialog_number_filter_custom_value, null, false, component);
  }

  @NonNull
  public static DialogNumberFilterCustomValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogNumberFilterCustomValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNumberFilterCustomValueBinding)bind(component, view, R.layout.dialog_number_filter_custom_value);
  }
}
