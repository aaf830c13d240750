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
 * Base binding for R.layout.shared_users: the badge of a shared card, the owner's picture
 * (with its initial) overlapped by a circle with the number of users it is shared with.
 * shareUsersImages is the root.
 */
public abstract class SharedUsersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout shareUsersImages;

  @NonNull
  public final ImageView sharedUsersCountImageView;

  @NonNull
  public final TextView sharedUsersCountTextView;

  @NonNull
  public final CircleImageView userProfilePictureImageView;

  @NonNull
  public final TextView userProfilePictureLabel;

  protected SharedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout shareUsersImages, ImageView sharedUsersCountImageView,
      TextView sharedUsersCountTextView, CircleImageView userProfilePictureImageView,
      TextView userProfilePictureLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareUsersImages = shareUsersImages;
    this.sharedUsersCountImageView = sharedUsersCountImageView;
    this.sharedUsersCountTextView = sharedUsersCountTextView;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userProfilePictureLabel = userProfilePictureLabel;
  }

  @NonNull
  public static SharedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SharedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharedUsersBinding>inflateInternal(inflater, R.layout.shared_users, root, attachToRoot, component);
  }

  @NonNull
  public static SharedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SharedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharedUsersBinding>inflateInternal(inflater, R.layout.shared_users, null, false, component);
  }

  public static SharedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * The view must be the root of an inflated shared_users layout.
   */
  @Deprecated
  public static SharedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharedUsersBinding)bind(component, view, R.layout.shared_users);
  }
}
