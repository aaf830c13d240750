/*
 * Exposes the four views of the profile picture layout as final fields and provides the static
 * inflate and bind entry points for that layout. Overloads without a component forward
 * DataBindingUtil's default component, and the overloads that take one pass
 * R.layout.fragment_user_profile_picture to the ViewDataBinding methods, which build the concrete
 * binding and set the fields through the protected constructor. No bindable variable is declared,
 * so callers fill the views directly.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;

/**
 * Base binding for R.layout.fragment_user_profile_picture: the profile picture with its
 * initial label and the edit mark drawn over it.
 */
public abstract class FragmentUserProfilePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editProfilePictureMarkBackground;

  @NonNull
  public final ImageView editProfilePictureMarkImageView;

  @NonNull
  public final CircleImageView userProfilePictureImageView;

  @NonNull
  public final TextView userProfilePictureLabel;

  /**
   * Parameters come in field-name order; a subclass must cast each view from the slot that matches
   * its id, because the two ImageView parameters are interchangeable to the compiler.
   */
  protected FragmentUserProfilePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editProfilePictureMarkBackground,
      ImageView editProfilePictureMarkImageView, CircleImageView userProfilePictureImageView,
      TextView userProfilePictureLabel) {
    // The local field count goes to the base class unchanged; the concrete binding passes 0
    // because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfilePictureMarkBackground = editProfilePictureMarkBackground;
    this.editProfilePictureMarkImageView = editProfilePictureMarkImageView;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userProfilePictureLabel = userProfilePictureLabel;
  }

  @NonNull
  public static FragmentUserProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given, so DataBindingUtil's default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentUserProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_user_profile_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUserProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached until the caller adds it.
    return ViewDataBinding.<FragmentUserProfilePictureBinding>inflateInternal(inflater, R.layout.fragment_user_profile_picture, null, false, component);
  }

  public static FragmentUserProfilePictureBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * The view must be the root of an inflated fragment_user_profile_picture layout.
   */
  @Deprecated
  public static FragmentUserProfilePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding class, and the cast assumes the view was
    // inflated from this layout.
    return (FragmentUserProfilePictureBinding)bind(component, view, R.layout.fragment_user_profile_picture);
  }
}
