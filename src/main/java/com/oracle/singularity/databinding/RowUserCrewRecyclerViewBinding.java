/*
 * Holds typed references to the views of one user row: the root container, the picture frame, the
 * round picture and its label, two texts, the index letter and the option icon. Static overloads
 * inflate the row layout or bind a view made from it. Each short overload adds the default
 * component and calls a deprecated one, which passes the layout id to the base class, while the
 * subclass supplies the located views through the constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;

/**
 * Binding for R.layout.row_user_crew_recycler_view: one user of the crew and share lists,
 * with picture, name, login id, the index letter and an option icon. container is the root.
 */
public abstract class RowUserCrewRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageOption;

  /**
   * Typed as FrameLayout, not ImageView, so it takes child views rather than an image.
   */
  @NonNull
  public final FrameLayout imgUser;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textUsername;

  /**
   * The app's own round image view, from its utils package.
   */
  @NonNull
  public final CircleImageView userProfilePictureImageView;

  @NonNull
  public final TextView userProfilePictureLabel;

  /**
   * Parameters are in field-name order, not layout order; the subclass reorders its slots to fit.
   */
  protected RowUserCrewRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView imageOption, FrameLayout imgUser,
      TextView index, TextView textEmail, TextView textUsername,
      CircleImageView userProfilePictureImageView, TextView userProfilePictureLabel) {
    // Views must be assigned after super, since the fields are final and the base class must be
    // built first.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageOption = imageOption;
    this.imgUser = imgUser;
    this.index = index;
    this.textEmail = textEmail;
    this.textUsername = textUsername;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userProfilePictureLabel = userProfilePictureLabel;
  }

  @NonNull
  public static RowUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row.
    return ViewDataBinding.<RowUserCrewRecyclerViewBinding>inflateInternal(inflater, R.layout.row_user_crew_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no layout parameters until an adapter adds it.
    return ViewDataBinding.<RowUserCrewRecyclerViewBinding>inflateInternal(inflater, R.layout.row_user_crew_recycler_view, null, false, component);
  }

  public static RowUserCrewRecyclerViewBinding bind(@NonNull View view) {
    // Same as bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * The view must be the root of an inflated row_user_crew_recycler_view layout.
   */
  @Deprecated
  public static RowUserCrewRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_user_crew_recycler_view.
    return (RowUserCrewRecyclerViewBinding)bind(component, view, R.layout.row_user_crew_recycler_view);
  }
}
