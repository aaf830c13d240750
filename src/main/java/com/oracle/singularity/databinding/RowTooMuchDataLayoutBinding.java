/*
 * Typed handle to the root LinearLayout of the too-much-data card state, with static helpers that
 * inflate that layout or bind a view already inflated from it. The shorter overloads add the
 * default component and call the deprecated ones, which pass the layout id to the base class.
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
 * Binding for row_too_much_data_layout: the card state shown when the data is too large for a preview.
 */
public abstract class RowTooMuchDataLayoutBinding extends ViewDataBinding {

  /**
   * This field is the root view itself; the subclass passes slot 0 here.
   */
  @NonNull
  public final android.widget.LinearLayout feedTooMuchDataLayout;

  protected RowTooMuchDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout feedTooMuchDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTooMuchDataLayout = feedTooMuchDataLayout;
  }

  @NonNull
  public static RowTooMuchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTooMuchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RowTooMuchDataLayoutBinding>inflateInternal(inflater, R.layout.row_too_much_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowTooMuchDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTooMuchDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no layout parameters until it is added to one.
    return ViewDataBinding.<RowTooMuchDataLayoutBinding>inflateInternal(inflater, R.layout.row_too_much_data_layout, null, false, component);
  }

  public static RowTooMuchDataLayoutBinding bind(@NonNull View view) {
    // Same as bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTooMuchDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_too_much_data_layout layout.
    return (RowTooMuchDataLayoutBinding)bind(component, view, R.layout.row_too_much_data_layout);
  }
}
