/*
 * Exposes the included fragment_common binding of the smart feed layout and holds that screen's
 * view model variable. Every inflate and bind overload ends in the base class with
 * R.layout.fragment_smart_feed. The generated subclass sets fragmentCommon once, through the
 * protected constructor. The abstract setter writes the view model and the getter reads it back.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel;

/**
 * Binding for R.layout.fragment_smart_feed. Its content is the included fragment_common layout;
 * the screen's view model is held as the SmartFeedFragmentViewModel variable.
 */
public abstract class FragmentSmartFeedBinding extends ViewDataBinding {

  /**
   * Binding of the included layout. The list, placeholder and refresh views are reached through it.
   */
  @NonNull
  public final FragmentCommonBinding fragmentCommon;

  /**
   * Stays null until setSmartFeedFragmentViewModel is called; the getter returns it unchanged.
   */
  @Bindable
  protected SmartFeedFragmentViewModel mSmartFeedFragmentViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, and that one observed slot is fragmentCommon.
   */
  protected FragmentSmartFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonBinding fragmentCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCommon = fragmentCommon;
  }

  public abstract void setSmartFeedFragmentViewModel(@Nullable SmartFeedFragmentViewModel smartFeedFragmentViewModel);

  @Nullable
  public SmartFeedFragmentViewModel getSmartFeedFragmentViewModel() {
    return mSmartFeedFragmentViewModel;
  }

  @NonNull
  public static FragmentSmartFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSmartFeedBinding>inflateInternal(inflater, R.layout.fragment_smart_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartFeedBinding>inflateInternal(inflater, R.layout.fragment_smart_feed, null, false, component);
  }

  public static FragmentSmartFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_smart_feed layout for the cast to hold.
    return (FragmentSmartFeedBinding)bind(component, view, R.layout.fragment_smart_feed);
  }
}
