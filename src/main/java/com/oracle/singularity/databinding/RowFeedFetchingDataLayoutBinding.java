/*
 * Declares the typed handle for the loading state of a feed card, whose only field is the root
 * LinearLayout. inflate(inflater, root, attachToRoot) and inflate(inflater) fill in the default
 * component, and bind(View) does the same. The deprecated overloads take the component as an
 * Object and pass it on with the layout id. DataBindingUtil then builds the concrete binding,
 * which sets the field through the protected constructor.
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
 * Binding for row_feed_fetching_data_layout (only its layout-v3 tag is registered): the card state shown while chart data loads.
 */
public abstract class RowFeedFetchingDataLayoutBinding extends ViewDataBinding {

  /**
   * The concrete binding passes the inflated root here, so this field and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final android.widget.LinearLayout feedFetchingLayout;

  protected RowFeedFetchingDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout feedFetchingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedFetchingLayout = feedFetchingLayout;
  }

  @NonNull
  public static RowFeedFetchingDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedFetchingDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets DataBindingUtil pick the concrete binding that matches it.
    return ViewDataBinding.<RowFeedFetchingDataLayoutBinding>inflateInternal(inflater, R.layout.row_feed_fetching_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedFetchingDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedFetchingDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<RowFeedFetchingDataLayoutBinding>inflateInternal(inflater, R.layout.row_feed_fetching_data_layout, null, false, component);
  }

  public static RowFeedFetchingDataLayoutBinding bind(@NonNull View view) {
    // The view must be a root inflated from this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedFetchingDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_feed_fetching_data_layout layout.
    return (RowFeedFetchingDataLayoutBinding)bind(component, view, R.layout.row_feed_fetching_data_layout);
  }
}
