/*
 * Holds the views of the fragment_common layout: a RecyclerView, a SwipeRefreshLayout and an
 * included empty-list layout exposed as its own EmptyFeedListBinding. It declares no bindable
 * variables. Subclasses pass the located views through the constructor. The static inflate and
 * bind methods return an instance for R.layout.fragment_common, using DataBindingUtil's default
 * component unless one is supplied.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.singularity.R;

public abstract class FragmentCommonBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EmptyFeedListBinding emptyListView;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the three views once. _localFieldCount goes to ViewDataBinding to size its
   * observed-field slots.
   */
  protected FragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.oracle.singularity.databinding.EmptyFeedListBinding emptyListView
      , androidx.recyclerview.widget.RecyclerView recycler
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_common into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentCommonBinding>inflateInternal(inflater, R.layout.fragment_common, null, false, component);
  }

  public static FragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the given view to be the root of an inflated fragment_common layout; the cast relies
    // on that.
    return (FragmentCommonBinding)bind(component, view, R.layout.fragment_common);
  }
}
