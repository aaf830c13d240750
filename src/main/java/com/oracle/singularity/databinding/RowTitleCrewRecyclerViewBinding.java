/*
 * Gives typed access to the one title text of a section title row, and ways to get it: inflate the
 * layout fresh, with or without a parent, or bind a view already inflated from it. The shorter
 * overloads add the default component and call the deprecated ones, which hand the layout id to
 * the base class.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.row_title_crew_recycler_view: a section title row ("Suggested",
 * "Users") of the user lists.
 */
public abstract class RowTitleCrewRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The title view arrives already located by the subclass; _localFieldCount goes on to the base
   * class.
   */
  protected RowTitleCrewRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static RowTitleCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null, and that null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowTitleCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<RowTitleCrewRecyclerViewBinding>inflateInternal(inflater, R.layout.row_title_crew_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static RowTitleCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static RowTitleCrewRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row gets no layout parameters until it is added to one.
    return ViewDataBinding.<RowTitleCrewRecyclerViewBinding>inflateInternal(inflater, R.layout.row_title_crew_recycler_view, null, false, component);
  }

  public static RowTitleCrewRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * The view must be the root of an inflated row_title_crew_recycler_view layout.
   */
  @Deprecated
  public static RowTitleCrewRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_title_crew_recycler_view.
    return (RowTitleCrewRecyclerViewBinding)bind(component, view, R.layout.row_title_crew_recycler_view);
  }
}
