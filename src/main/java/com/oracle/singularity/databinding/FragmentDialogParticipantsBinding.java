/*
 * Exposes the views of the fragment_dialog_participants layout as typed fields. These are a title
 * row, a user block with a CircleImageView, a label and username and email texts, and a
 * RecyclerView for participants. The static inflate and bind methods all reach the ViewDataBinding
 * helpers, which create the subclass for this layout and pass each view into the constructor. The
 * root view is not one of these fields and is reached through getRoot.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;

public abstract class FragmentDialogParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout imgUser;

  /**
   * The binding sets no adapter or layout manager here. The caller must provide both before
   * participants are shown.
   */
  @NonNull
  public final RecyclerView recyclerViewParticipants;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleParticipants;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as CircleImageView from the utils package, so that class's methods are available without
   * a cast.
   */
  @NonNull
  public final CircleImageView userProfilePictureImageView;

  @NonNull
  public final TextView userProfilePictureLabel;

  /**
   * Parameters are in alphabetical field order, not the order the views appear in the layout. The
   * subclass maps its slots onto this order.
   */
  protected FragmentDialogParticipantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout3, FrameLayout imgUser,
      RecyclerView recyclerViewParticipants, TextView textEmail, TextView textUsername,
      RelativeLayout titleLayout, TextView titleParticipants, TextView titleText,
      CircleImageView userProfilePictureImageView, TextView userProfilePictureLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.imgUser = imgUser;
    this.recyclerViewParticipants = recyclerViewParticipants;
    this.textEmail = textEmail;
    this.textUsername = textUsername;
    this.titleLayout = titleLayout;
    this.titleParticipants = titleParticipants;
    this.titleText = titleText;
    this.userProfilePictureImageView = userProfilePictureImageView;
    this.userProfilePictureLabel = userProfilePictureLabel;
  }

  @NonNull
  public static FragmentDialogParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters, and attachToRoot
    // decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogParticipantsBinding>inflateInternal(inflater, R.layout.fragment_dialog_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogParticipantsBinding>inflateInternal(inflater, R.layout.fragment_dialog_participants, null, false, component);
  }

  public static FragmentDialogParticipantsBinding bind(@NonNull View view) {
    // Wraps a fragment_dialog_participants tree that already exists instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogParticipantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this layout's type.
    return (FragmentDialogParticipantsBinding)bind(component, view, R.layout.fragment_dialog_participants);
  }
}
