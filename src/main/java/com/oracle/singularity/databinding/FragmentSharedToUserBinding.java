/*
 * Holds typed, final references to the views of the share-to-users layout and to the binding of
 * its included search bar. Instances come from inflate or bind, and each overload ends in the base
 * class with R.layout.fragment_shared_to_user. The generated subclass fills every field once,
 * through the protected constructor. No bindable variable fields are declared, so unlike the
 * view-model bindings this class has no setter or getter for data.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.dotprogressbarlibrary.DotProgressBar;
import com.oracle.singularity.R;
import com.oracle.singularity.views.RecyclerIndexView;
import com.oracle.singularity.views.fastscroll.FastScrollRecyclerView;

/**
 * Base binding for R.layout.fragment_shared_to_user: the toolbar with its search icon, the
 * included search bar, the user list with its index, the loading and no-users layouts, and the
 * comment field with the send button.
 */
public abstract class FragmentSharedToUserBinding extends ViewDataBinding {
  @NonNull
  public final DotProgressBar dotProgressBar;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout noUsersLayout;

  @NonNull
  public final FastScrollRecyclerView recycler;

  @NonNull
  public final RecyclerIndexView recyclerIndex;

  /**
   * searchBar is the binding of the included users_search_bar layout, not a view.
   */
  @NonNull
  public final UsersSearchBarBinding searchBar;

  /**
   * Each argument is stored as given, with no null check. The subclass supplies them from its slot
   * array, cast to each parameter type, so a slot of the wrong type fails with ClassCastException
   * before this constructor runs.
   */
  protected FragmentSharedToUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotProgressBar dotProgressBar, EditText editComment, FloatingActionButton fabSend,
      ImageView imageSearch, RelativeLayout loadingLayout, TextView loadingTextView,
      Toolbar myToolbar, LinearLayout noUsersLayout, FastScrollRecyclerView recycler,
      RecyclerIndexView recyclerIndex, UsersSearchBarBinding searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotProgressBar = dotProgressBar;
    this.editComment = editComment;
    this.fabSend = fabSend;
    this.imageSearch = imageSearch;
    this.loadingLayout = loadingLayout;
    this.loadingTextView = loadingTextView;
    this.myToolbar = myToolbar;
    this.noUsersLayout = noUsersLayout;
    this.recycler = recycler;
    this.recyclerIndex = recyclerIndex;
    this.searchBar = searchBar;
  }

  @NonNull
  public static FragmentSharedToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; the deprecated overloads are only for callers that
    // supply their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSharedToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSharedToUserBinding>inflateInternal(inflater, R.layout.fragment_shared_to_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharedToUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSharedToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root in XML are not applied until the
    // caller adds getRoot() to a parent.
    return ViewDataBinding.<FragmentSharedToUserBinding>inflateInternal(inflater, R.layout.fragment_shared_to_user, null, false, component);
  }

  public static FragmentSharedToUserBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * The view must be the root of an inflated fragment_shared_to_user layout.
   */
  @Deprecated
  public static FragmentSharedToUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSharedToUserBinding)bind(component, view, R.layout.fragment_shared_to_user);
  }
}
