/*
 * Exposes the views of the fragment_detail_fab_menu layout as typed fields: one
 * FloatingActionsMenu and three FloatingActionButton actions. Callers get an instance from the
 * static inflate methods, which build the view tree from the layout, or from bind, which wraps a
 * view tree that already exists. Every path ends in the ViewDataBinding helpers, which choose the
 * concrete subclass for this layout and fill all four fields once, in the constructor.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.floatingactionbuttonmenu.FloatingActionButton;
import com.oracle.floatingactionbuttonmenu.FloatingActionsMenu;
import com.oracle.singularity.R;

public abstract class FragmentDetailFabMenuBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionChangeChart;

  @NonNull
  public final FloatingActionButton actionComments;

  @NonNull
  public final FloatingActionButton actionFilter;

  @NonNull
  public final FloatingActionsMenu multipleActions;

  /**
   * The views arrive already looked up, so each field is final and assigned exactly once.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentDetailFabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionChangeChart, FloatingActionButton actionComments,
      FloatingActionButton actionFilter, FloatingActionsMenu multipleActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChangeChart = actionChangeChart;
    this.actionComments = actionComments;
    this.actionFilter = actionFilter;
    this.multipleActions = multipleActions;
  }

  @NonNull
  public static FragmentDetailFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. With attachToRoot false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFabMenuBinding>inflateInternal(inflater, R.layout.fragment_detail_fab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflated root therefore gets no parent layout parameters and is not
    // attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFabMenuBinding>inflateInternal(inflater, R.layout.fragment_detail_fab_menu, null, false, component);
  }

  public static FragmentDetailFabMenuBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The view should be the root of a
    // fragment_detail_fab_menu tree, for example one built by a plain LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailFabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the result is cast to this class.
    return (FragmentDetailFabMenuBinding)bind(component, view, R.layout.fragment_detail_fab_menu);
  }
}
