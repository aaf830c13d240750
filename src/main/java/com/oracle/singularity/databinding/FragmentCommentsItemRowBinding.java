/*
 * Declares the views and bindable variables for one row of the fragment_comments_item_row layout:
 * a user name, profile image and label, a relative time, and the comment text. Subclasses
 * implement the setters and the binding work. The static inflate and bind methods produce an
 * instance for that layout, using the default binding component unless one is given.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.singularity.R;
import com.oracle.singularity.utils.CircleImageView;

public abstract class FragmentCommentsItemRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MaterialCardView commentLayout;
  @NonNull
  public final FrameLayout commentProfileLayout;
  @NonNull
  public final TextView commentTimeAgo;
  @NonNull
  public final CircleImageView imgUser;
  @NonNull
  public final TextView imgUserLabel;
  @NonNull
  public final ConstraintLayout parentLayout;
  @NonNull
  public final EditText textComment;
  @NonNull
  public final TextView textUsername;
  // variables
  @Bindable
  protected String mAuthHash;
  /**
   * Holds the comment whose user, creation time and text the row shows; it is read together with
   * mAuthHash on each bind.
   */
  @Bindable
  protected SmartFeedComment mComment;

  // Methods - Getters
  public String getAuthHash() {
    // Returns the last value set; reading it triggers no rebind.
    return mAuthHash;
  }
  public com.oracle.common.models.net.majel.SmartFeedComment getComment() {
    return mComment;
  }
  // Methods - Setters
  public abstract void setAuthHash(@Nullable String AuthHash);
  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setComment(@Nullable com.oracle.common.models.net.majel.SmartFeedComment Comment);

  /**
   * Each view arrives already located by the subclass and is stored once. _localFieldCount tells
   * the base class how many observable fields the subclass watches.
   */
  protected FragmentCommentsItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.card.MaterialCardView commentLayout
      , android.widget.FrameLayout commentProfileLayout
      , android.widget.TextView commentTimeAgo
      , CircleImageView imgUser
      , android.widget.TextView imgUserLabel
      , androidx.constraintlayout.widget.ConstraintLayout parentLayout
      , android.widget.EditText textComment
      , android.widget.TextView textUsername
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.commentProfileLayout = commentProfileLayout;
    this.commentTimeAgo = commentTimeAgo;
    this.imgUser = imgUser;
    this.imgUserLabel = imgUserLabel;
    this.parentLayout = parentLayout;
    this.textComment = textComment;
    this.textUsername = textUsername;
  }

  @NonNull
  public static FragmentCommentsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout into root, attaching it only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentCommentsItemRowBinding>inflateInternal(inflater, R.layout.fragment_comments_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentCommentsItemRowBinding>inflateInternal(inflater, R.layout.fragment_comments_item_row, null, false, component);
  }

  public static FragmentCommentsItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view comes from
    // fragment_comments_item_row.
    return (FragmentCommentsItemRowBinding)bind(component, view, R.layout.fragment_comments_item_row);
  }
}
