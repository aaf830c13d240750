/*
 * Exposes row_selected_user_crew_recycler_view as a typed binding over six views: the root
 * container, the picture frame imgUser, the CircleImageView, its label text, the name text and the
 * clear badge. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * RowSelectedUserCrewRecyclerViewBindingImpl fills the fields through the protected constructor,
 * and each field is final, so it is set once.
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
 * Binding for R.layout.row_selected_user_crew_recycler_view: a crew member or participant
 * shown as a picture with the name under it and a clear badge. container is the root.
 */
public abstract class RowSelectedUserCrewRecyclerViewBinding extends ViewDataBinding {
  /**
   * Slot 4 of the implementation, mapped from R.id.clear_badge.
   */
  @NonNull
  public final ImageView clearBadge;

  /**
   * Slot 0, the root; the implementation clears its tag.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Slot 1, mapped from R.id.img_user.
   */
  @NonNull
  public final FrameLayout imgUser;

  /**
   * Slot 5, mapped from R.id.text_username.
   */
  @NonNull
  public final TextView textUsername;

  /**
   * Slot 2, mapped from R.id.userProfilePictureImageView.
   */
  @NonNull
  public final CircleImageView userProfilePictureImageView;

  /**
   * Slot 3, mapped from R.id.userProfilePictureLabel.
   */
  @NonNull
  public final TextView userProfilePictureLabel;

  /**
   * Parameters are in field-name order, and the implementation reorders its slots to match them.
   */
  protected RowSelectedUserCrewRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearBadge, FrameLayout container, FrameLayout imgUser,
      TextView textUsername, CircleImageView userProfilePictureImageView,
      TextView userProfilePictureLabel) {
    // The implementation passes 0 local fields, as nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBadge = clearBadge;
    this.container = container;
    this.imgUser = imgUser;
    this.textUsername = textUsername;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userProfilePictureLabel = userProfilePictureLabel;
  }

  @NonNull
  public static RowSelectedUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowSelectedUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<RowSelectedUserCrewRecyclerViewBinding>inflateInternal(inflater, R.layout.row_selected_user_crew_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectedUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowSelectedUserCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the container's XML layout parameters are not applied yet.
    return ViewDataBinding.<RowSelectedUserCrewRecyclerViewBinding>inflateInternal(inflater, R.layout.row_selected_user_crew_recycler_view, null, false, component);
  }

  public static RowSelectedUserCrewRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * The view must be the root of an inflated row_selected_user_crew_recycler_view layout.
   */
  @Deprecated
  public static RowSelectedUserCrewRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared ViewDataBinding.bind returns the general binding type.
    return (RowSelectedUserCrewRecyclerViewBinding)bind(component, view, R.layout.row_selected_user_crew_recycler_view);
  }
}
