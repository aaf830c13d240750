/*
 * Holds typed references to the three views of the empty_list layout (a RelativeLayout root, an
 * ImageView and a TextView) and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each non-deprecated factory fills in DataBindingUtil's
 * default component and delegates to its deprecated twin, which calls into ViewDataBinding with
 * R.layout.empty_list. A subclass supplies the views through the protected constructor.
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

public abstract class EmptyListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyPlaceholder;

  @NonNull
  public final ImageView emptyPlaceholderImage;

  @NonNull
  public final TextView emptyPlaceholderText;

  /**
   * Called by the concrete subclass with the views it has already located and cast;
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyPlaceholder, ImageView emptyPlaceholderImage,
      TextView emptyPlaceholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPlaceholder = emptyPlaceholder;
    this.emptyPlaceholderImage = emptyPlaceholderImage;
    this.emptyPlaceholderText = emptyPlaceholderText;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, R.layout.empty_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<EmptyListBinding>inflateInternal(inflater, R.layout.empty_list, null, false, component);
  }

  public static EmptyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here is fixed to empty_list.
    return (EmptyListBinding)bind(component, view, R.layout.empty_list);
  }
}
