/*
 * Declares the views of the search bar layout and a handlers variable that data binding can set,
 * plus static methods that inflate the layout or bind a view that is already inflated. The inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_search_bar_layout, and the shorter ones first fetch the default component. The
 * handlers setter is abstract, so the subclass decides how a new value reaches the views.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.recycler_chips.views.ChipsRecyclerView;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.search.SearchFragment;

/**
 * Binding for fragment_search_bar_layout: the chips bar, and the mic / clear button with the
 * progress wheel that takes its place. A tap on imageMic goes to handlers.onSearchBarAction.
 */
public abstract class FragmentSearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChipsRecyclerView chipsRecyclerView;

  @NonNull
  public final ImageView imageMic;

  @NonNull
  public final ProgressBar progressAutocomplete;

  /**
   * Protected so the subclass's setHandlers can write it; it stays null until a handlers value is
   * set.
   */
  @Bindable
  protected SearchFragment.SearchFragmentHandlers mHandlers;

  protected FragmentSearchBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipsRecyclerView chipsRecyclerView, ImageView imageMic, ProgressBar progressAutocomplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsRecyclerView = chipsRecyclerView;
    this.imageMic = imageMic;
    this.progressAutocomplete = progressAutocomplete;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the change reaches
   * the mic button only when bindings next execute.
   */
  public abstract void setHandlers(@Nullable SearchFragment.SearchFragmentHandlers handlers);

  @Nullable
  public SearchFragment.SearchFragmentHandlers getHandlers() {
    // Returns the stored reference as it is, or null if none was set.
    return mHandlers;
  }

  @NonNull
  public static FragmentSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the root view is left to the caller, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchBarLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBarLayoutBinding>inflateInternal(inflater, R.layout.fragment_search_bar_layout, null, false, component);
  }

  public static FragmentSearchBarLayoutBinding bind(@NonNull View view) {
    // The default component is looked up at call time, so one set beforehand through
    // DataBindingUtil is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is picked by the layout id, which is what makes the cast hold.
    return (FragmentSearchBarLayoutBinding)bind(component, view, R.layout.fragment_search_bar_layout);
  }
}
