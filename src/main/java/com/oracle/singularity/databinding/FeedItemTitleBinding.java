/*
 * Declares the binding for the feed item title layout, which holds a title container and its text
 * view. The static inflate overloads inflate that layout, with or without a parent, and return the
 * typed binding. The bind overloads wrap a view that has already been inflated. Overloads without
 * a component argument pass the default component to the deprecated overloads that take one.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class FeedItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount goes to the base class and sets how many observable fields it tracks. Both
   * views are fixed here for the binding's lifetime.
   */
  protected FeedItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitle, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.titleText = titleText;
  }

  /**
   * Inflates the title layout and, when attachToRoot is true, adds it to root. The parent still
   * supplies layout parameters when it is not attached.
   */
  @NonNull
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FeedItemTitleBinding)ViewDataBinding.<FeedItemTitleBinding>inflateInternal(inflater, R.layout.feed_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the deprecated overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeedItemTitleBinding)ViewDataBinding.<FeedItemTitleBinding>inflateInternal(inflater, R.layout.feed_item_title, null, false, component);
  }

  @NonNull
  public static FeedItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails unless view was inflated from the feed item title layout, because the base class
    // checks the layout id against the view before casting.
    return (FeedItemTitleBinding)bind(component, view, R.layout.feed_item_title);
  }
}
