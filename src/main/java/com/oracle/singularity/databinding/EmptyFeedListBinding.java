/*
 * Gives typed access to the three views of the empty_feed_list layout: the root LinearLayout, its
 * image and its text. The static inflate and bind overloads differ only in parent, attachment and
 * component. The ones without a component take DataBindingUtil.getDefaultComponent(), and all of
 * them end in inflateInternal or the inherited bind with R.layout.empty_feed_list. The concrete
 * subclass fills the final fields once, in its constructor.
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
 * Binding for empty_feed_list: the placeholder shown when a feed has no cards. Its parent in fragment_common is a FrameLayout.
 */
public abstract class EmptyFeedListBinding extends ViewDataBinding {

  /**
   * The subclass passes slot 0 here, so this field is the layout's root view itself, not a child
   * of it.
   */
  @NonNull
  public final android.widget.LinearLayout smartfeedPlaceholder;

  @NonNull
  public final android.widget.ImageView smartfeedPlaceholderImage;

  @NonNull
  public final android.widget.TextView smartfeedPlaceholderText;

  /**
   * Parameters run in field name order, and the subclass passes slots 0, 1 and 2 in that order.
   */
  protected EmptyFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout smartfeedPlaceholder,
      android.widget.ImageView smartfeedPlaceholderImage,
      android.widget.TextView smartfeedPlaceholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartfeedPlaceholder = smartfeedPlaceholder;
    this.smartfeedPlaceholderImage = smartfeedPlaceholderImage;
    this.smartfeedPlaceholderText = smartfeedPlaceholderText;
  }

  @NonNull
  public static EmptyFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyFeedListBinding>inflateInternal(inflater, R.layout.empty_feed_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the tree detached: null parent and no attachment.
    return ViewDataBinding.<EmptyFeedListBinding>inflateInternal(inflater, R.layout.empty_feed_list, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating a new one.
   */
  public static EmptyFeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.empty_feed_list.
   */
  @Deprecated
  public static EmptyFeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a empty_feed_list layout.
    return (EmptyFeedListBinding)bind(component, view, R.layout.empty_feed_list);
  }
}
