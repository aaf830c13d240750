/*
 * Exposes the row_feed_insufficient_data layout as a typed binding whose one view field,
 * insufficientLayout, is its root LinearLayout. The inflate overloads create the view hierarchy
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones. RowFeedInsufficientDataBindingImpl fills the field through the
 * protected constructor.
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
 * Binding for row_feed_insufficient_data: the card state shown when the data has nothing to draw.
 */
public abstract class RowFeedInsufficientDataBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from slot 0 of the implementation's mapped views, which is the
   * root.
   */
  @NonNull
  public final android.widget.LinearLayout insufficientLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected RowFeedInsufficientDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout insufficientLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insufficientLayout = insufficientLayout;
  }

  @NonNull
  public static RowFeedInsufficientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedInsufficientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowFeedInsufficientDataBinding>inflateInternal(inflater, R.layout.row_feed_insufficient_data, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedInsufficientDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedInsufficientDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root's XML layout parameters are not applied until a caller
    // adds the view to a parent.
    return ViewDataBinding.<RowFeedInsufficientDataBinding>inflateInternal(inflater, R.layout.row_feed_insufficient_data, null, false, component);
  }

  public static RowFeedInsufficientDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedInsufficientDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_feed_insufficient_data layout.
    return (RowFeedInsufficientDataBinding)bind(component, view, R.layout.row_feed_insufficient_data);
  }
}
