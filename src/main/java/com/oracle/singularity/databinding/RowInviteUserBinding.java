/*
 * Holds typed references to the nine views of the row_invite_user layout. These are two
 * FrameLayouts, an ImageView, a Spinner, four TextViews and a CircleImageView from the app's utils
 * package. Static inflate and bind methods either inflate that layout or wrap a view already
 * inflated from it. Each overload without a component forwards DataBindingUtil's default component
 * to a deprecated variant, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id. The concrete subclass supplies the views through the protected constructor,
 * and no values, adapters or listeners are set here.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;

public abstract class RowInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageOption;

  /**
   * imgUser is declared as a FrameLayout, not an image view, so an image must go to a child view
   * such as userProfilePictureImageView.
   */
  @NonNull
  public final FrameLayout imgUser;

  @NonNull
  public final TextView index;

  /**
   * spinnerMails needs an adapter from the caller before it shows any entries.
   */
  @NonNull
  public final Spinner spinnerMails;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textUsername;

  /**
   * Typed as CircleImageView, so the matching view in the layout must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final CircleImageView userProfilePictureImageView;

  @NonNull
  public final TextView userProfilePictureLabel;

  /**
   * The nine views arrive in the alphabetical order of the field names, and each one must already
   * be non-null to meet the NonNull field contracts.
   */
  protected RowInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageOption, FrameLayout imgUser, TextView index,
      Spinner spinnerMails, TextView textEmail, TextView textUsername,
      CircleImageView userProfilePictureImageView, TextView userProfilePictureLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageOption = imageOption;
    this.imgUser = imgUser;
    this.index = index;
    this.spinnerMails = spinnerMails;
    this.textEmail = textEmail;
    this.textUsername = textUsername;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userProfilePictureLabel = userProfilePictureLabel;
  }

  @NonNull
  public static RowInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root at once; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInviteUserBinding>inflateInternal(inflater, R.layout.row_invite_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<RowInviteUserBinding>inflateInternal(inflater, R.layout.row_invite_user, null, false, component);
  }

  public static RowInviteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInviteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by row_invite_user, so the cast holds only for views inflated from that
    // layout.
    return (RowInviteUserBinding)bind(component, view, R.layout.row_invite_user);
  }
}
