/*
 * Declares the binding for the add/remove users screen: a toolbar, a search area built from an
 * included search-bar binding, a loading overlay, a fast-scroll list with an index view, and a
 * save button. It also holds one variable, the screen's view model, which subclasses set and the
 * getter returns. Static inflate and bind overloads create or attach the binding for that layout,
 * and the overloads without a component use the default one. Every view field is final and is set
 * only once, by the constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.dotprogressbarlibrary.DotProgressBar;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.addremoveusers.AddRemoveUsersViewModel;
import com.oracle.singularity.views.RecyclerIndexView;
import com.oracle.singularity.views.fastscroll.FastScrollRecyclerView;

public abstract class FragmentAddRemoveUsersBinding extends ViewDataBinding {
  @NonNull
  public final DotProgressBar dotProgressBar;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final FastScrollRecyclerView recycler;

  @NonNull
  public final RecyclerIndexView recyclerIndex;

  /**
   * An included layout's binding, not a view. Its own views are reached through it.
   */
  @NonNull
  public final UsersSearchBarBinding searchBar;

  /**
   * Kept under the name its layout id gives it.
   */
  @NonNull
  public final FrameLayout view2;

  @Bindable
  protected AddRemoveUsersViewModel mAddRemoveUsersViewModel;

  /**
   * The views must arrive in this exact order. Each subclass constructor passes them from its
   * mapped slots, so reordering parameters silently puts the wrong view in a field unless both
   * sides change together.
   */
  protected FragmentAddRemoveUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotProgressBar dotProgressBar, FloatingActionButton fabSave,
      ImageView imageSearch, RelativeLayout loadingLayout, TextView loadingTextView,
      Toolbar myToolbar, FastScrollRecyclerView recycler, RecyclerIndexView recyclerIndex,
      UsersSearchBarBinding searchBar, FrameLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotProgressBar = dotProgressBar;
    this.fabSave = fabSave;
    this.imageSearch = imageSearch;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.myToolbar = myToolbar;
    this.recycler = recycler;
    this.recyclerIndex = recyclerIndex;
    this.searchBar = searchBar;
    this.view2 = view2;
  }

  /**
   * Each subclass decides what happens on set. The getter below simply returns the stored field.
   */
  public abstract void setAddRemoveUsersViewModel(
      @Nullable AddRemoveUsersViewModel addRemoveUsersViewModel);

  @Nullable
  public AddRemoveUsersViewModel getAddRemoveUsersViewModel() {
    return mAddRemoveUsersViewModel;
  }

  @NonNull
  public static FragmentAddRemoveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddRemoveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddRemoveUsersBinding)ViewDataBinding.<FragmentAddRemoveUsersBinding>inflateInternal(inflater, R.layout.fragment_add_remove_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRemoveUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddRemoveUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach: the view comes back detached and takes no layout parameters
    // from a parent.
    return (FragmentAddRemoveUsersBinding)ViewDataBinding.<FragmentAddRemoveUsersBinding>inflateInternal(inflater, R.layout.fragment_add_remove_users, null, false, component);
  }

  @NonNull
  public static FragmentAddRemoveUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentAddRemoveUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind. The base class checks the view against the add/remove
    // users layout id first.
    return (FragmentAddRemoveUsersBinding)bind(component, view, R.layout.fragment_add_remove_users);
  }
}
