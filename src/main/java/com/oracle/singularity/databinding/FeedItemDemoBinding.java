/*
 * Exposes the two TextViews of the feed_item_demo layout and static factories that inflate that
 * layout or bind a view already inflated from it. The plain overloads add DataBindingUtil's
 * default component and forward to deprecated overloads that pass R.layout.feed_item_demo to
 * ViewDataBinding. The root view has no field here, and a subclass provides the two views through
 * the protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class FeedItemDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView sampleSearchText;

  @NonNull
  public final TextView voiceSearchText;

  protected FeedItemDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sampleSearchText, TextView voiceSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sampleSearchText = sampleSearchText;
    this.voiceSearchText = voiceSearchText;
  }

  @NonNull
  public static FeedItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemDemoBinding>inflateInternal(inflater, R.layout.feed_item_demo, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FeedItemDemoBinding>inflateInternal(inflater, R.layout.feed_item_demo, null, false, component);
  }

  public static FeedItemDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fixed layout id feed_item_demo matching this binding type.
    return (FeedItemDemoBinding)bind(component, view, R.layout.feed_item_demo);
  }
}
