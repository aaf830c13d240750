/*
 * Defines typed access to the fragment_reminders_manager layout inside a LinearLayout root. It
 * exposes a toolbar, a loading layout with a DotProgressBar and a text view, a no-reminders layout
 * with an image, and a RecyclerView. The binding has no variables or setters, so it only gives
 * final, typed references to these views. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which wraps a view already inflated from it.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.dotprogressbarlibrary.DotProgressBar;
import com.oracle.singularity.R;

public abstract class FragmentRemindersManagerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final DotProgressBar dotProgressBar;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout noRemindersLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView smartfeedPlaceholderImage;

  /**
   * Each view is assigned once to a final field, so a field refers to the same view for the life
   * of the binding.
   */
  protected FragmentRemindersManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerView, DotProgressBar dotProgressBar,
      RelativeLayout loadingLayout, TextView loadingTextView, Toolbar myToolbar,
      RelativeLayout noRemindersLayout, RecyclerView recycler, ImageView smartfeedPlaceholderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.dotProgressBar = dotProgressBar;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.myToolbar = myToolbar;
    this.noRemindersLayout = noRemindersLayout;
    this.recycler = recycler;
    this.smartfeedPlaceholderImage = smartfeedPlaceholderImage;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentRemindersManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentRemindersManagerBinding>inflateInternal(inflater, R.layout.fragment_reminders_manager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is not attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentRemindersManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersManagerBinding>inflateInternal(inflater, R.layout.fragment_reminders_manager, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating one. The view should come from
   * fragment_reminders_manager, since that layout id is passed along.
   */
  public static FragmentRemindersManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemindersManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, resolved with this layout's id, to this type.
    return (FragmentRemindersManagerBinding)bind(component, view, R.layout.fragment_reminders_manager);
  }
}
