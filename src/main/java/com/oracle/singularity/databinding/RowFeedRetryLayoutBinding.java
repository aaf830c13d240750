/*
 * Holds typed references to the three views of the row_feed_retry_layout layout and offers static
 * ways to get them, either by inflating that layout or by wrapping a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the actual
 * view instances through the protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class RowFeedRetryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedRetryErrorImage;

  @NonNull
  public final RelativeLayout feedRetryErrorLayout;

  @NonNull
  public final TextView feedRetryErrorText;

  /**
   * The superclass records the root and the number of observed fields before the views are stored
   * in final fields. Callers must pass non-null views to honour the NonNull contracts on those
   * fields.
   */
  protected RowFeedRetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedRetryErrorImage, RelativeLayout feedRetryErrorLayout,
      TextView feedRetryErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedRetryErrorImage = feedRetryErrorImage;
    this.feedRetryErrorLayout = feedRetryErrorLayout;
    this.feedRetryErrorText = feedRetryErrorText;
  }

  @NonNull
  public static RowFeedRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters and the caller attaches the row later, as list adapters do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeedRetryLayoutBinding>inflateInternal(inflater, R.layout.row_feed_retry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedRetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedRetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<RowFeedRetryLayoutBinding>inflateInternal(inflater, R.layout.row_feed_retry_layout, null, false, component);
  }

  public static RowFeedRetryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedRetryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed by row_feed_retry_layout, so the view passed in
    // must come from that layout.
    return (RowFeedRetryLayoutBinding)bind(component, view, R.layout.row_feed_retry_layout);
  }
}
