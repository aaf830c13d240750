/*
 * Declares the welcome layout's views and two bindable variables, a view model and a
 * WelcomeFragmentImpl callback, together with static inflate and bind entry points. The setters
 * are abstract, so the concrete binding decides how a new value dirties the binding and triggers a
 * rebind; the getters return the protected fields, which stay null until a setter runs. Overloads
 * without a component forward DataBindingUtil's default component, and the others pass
 * R.layout.fragment_welcome to the ViewDataBinding methods, which build the concrete binding
 * through the protected constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragmentViewModel;

/**
 * Binding for R.layout.fragment_welcome (portrait and landscape variants hold the same views):
 * the title, one icon per requested permission and the next button, plus the view model and the
 * click callback variables.
 */
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imageContacts;

  @NonNull
  public final ImageView imageFolder;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageMic;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setWelcomeFragmentViewModel runs; the getter returns the field as is.
   */
  @Bindable
  protected WelcomeFragmentViewModel mWelcomeFragmentViewModel;

  /**
   * Receives the next button's clicks; null drops them.
   */
  @Bindable
  protected WelcomeFragment.WelcomeFragmentImpl mCallback;

  /**
   * Parameters come in field-name order; five of them are ImageViews, so a subclass that swaps two
   * arguments still compiles but attaches each permission icon to the wrong field.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, ImageView imageCall, ImageView imageContacts, ImageView imageFolder,
      ImageView imageLocation, ImageView imageMic, TextView textTitle) {
    // The local field count goes to the base class unchanged and tells it how many observable
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.imageCall = imageCall;
    this.imageContacts = imageContacts;
    this.imageFolder = imageFolder;
    this.imageLocation = imageLocation;
    this.imageMic = imageMic;
    this.textTitle = textTitle;
  }

  /**
   * An implementation has to store the value in mWelcomeFragmentViewModel, or
   * getWelcomeFragmentViewModel keeps returning the old one.
   */
  public abstract void setWelcomeFragmentViewModel(
      @Nullable WelcomeFragmentViewModel WelcomeFragmentViewModel);

  @Nullable
  public WelcomeFragmentViewModel getWelcomeFragmentViewModel() {
    return mWelcomeFragmentViewModel;
  }

  /**
   * An implementation has to store the value in mCallback, because getCallback reads only that
   * field.
   */
  public abstract void setCallback(@Nullable WelcomeFragment.WelcomeFragmentImpl callback);

  @Nullable
  public WelcomeFragment.WelcomeFragmentImpl getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given, so DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, though root may still supply layout
    // params.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the root of the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached until the caller adds
    // it.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view was inflated from
    // fragment_welcome.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
