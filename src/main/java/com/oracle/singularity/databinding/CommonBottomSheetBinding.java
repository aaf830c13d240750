/*
 * Gives typed access to the views of the common_bottom_sheet layout. Each static inflate or bind
 * call passes the layout id to ViewDataBinding. ViewDataBinding either builds the view tree or
 * takes an existing one, and returns the concrete binding, whose constructor fills the final view
 * fields below. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward to one of the deprecated variants. So every inflation goes through inflateInternal and
 * every bind through the inherited bind. The fields are final, so they point at the same views for
 * the life of the binding.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for common_bottom_sheet, the options sheet of a card: title, chart types to switch to, then one row per action with the comments and bring-back badges.
 */
public abstract class CommonBottomSheetBinding extends ViewDataBinding {

  /**
   * The fields are listed in name order, and the constructor takes its parameters in that same
   * order. A subclass must pass each view in that position, not in the order the views appear in
   * the layout.
   */
  @NonNull
  public final android.widget.TextView bottomSheetFilteredText;

  @NonNull
  public final android.widget.TextView bottomSheetTitle;

  @NonNull
  public final android.widget.FrameLayout bringbacksBadge;

  @NonNull
  public final android.widget.TextView bringbacksCountTextView;

  @NonNull
  public final android.view.View changeChartDivider;

  /**
   * The chart-type choices sit in a RecyclerView, but no adapter or layout manager is set here;
   * this class only exposes the list view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView changeChartRecyclerView;

  @NonNull
  public final android.widget.TextView changeChartText;

  @NonNull
  public final android.widget.TextView commentCountTextView;

  @NonNull
  public final android.widget.FrameLayout commentsBadge;

  @NonNull
  public final android.view.View deleteSeparator;

  @NonNull
  public final android.widget.ImageView imageBringbackBadge;

  @NonNull
  public final android.widget.LinearLayout layoutAdd2Feed;

  @NonNull
  public final android.widget.LinearLayout layoutAddAsRecommended;

  @NonNull
  public final android.widget.LinearLayout layoutAddReminder;

  @NonNull
  public final android.widget.LinearLayout layoutComments;

  @NonNull
  public final android.widget.LinearLayout layoutDelete;

  @NonNull
  public final android.widget.LinearLayout layoutShare2Crew;

  @NonNull
  public final android.widget.LinearLayout layoutShare2Users;

  @NonNull
  public final android.widget.LinearLayout layoutShareNearby;

  /**
   * _localFieldCount is the number of observed fields the superclass keeps listeners for. The
   * concrete subclass passes 0.
   */
  protected CommonBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomSheetFilteredText,
      android.widget.TextView bottomSheetTitle,
      android.widget.FrameLayout bringbacksBadge,
      android.widget.TextView bringbacksCountTextView,
      android.view.View changeChartDivider,
      androidx.recyclerview.widget.RecyclerView changeChartRecyclerView,
      android.widget.TextView changeChartText,
      android.widget.TextView commentCountTextView,
      android.widget.FrameLayout commentsBadge,
      android.view.View deleteSeparator,
      android.widget.ImageView imageBringbackBadge,
      android.widget.LinearLayout layoutAdd2Feed,
      android.widget.LinearLayout layoutAddAsRecommended,
      android.widget.LinearLayout layoutAddReminder,
      android.widget.LinearLayout layoutComments,
      android.widget.LinearLayout layoutDelete,
      android.widget.LinearLayout layoutShare2Crew,
      android.widget.LinearLayout layoutShare2Users,
      android.widget.LinearLayout layoutShareNearby) {
    // The superclass call must come first in Java. After it, each field is set exactly once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFilteredText = bottomSheetFilteredText;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bringbacksBadge = bringbacksBadge;
    this.bringbacksCountTextView = bringbacksCountTextView;
    this.changeChartDivider = changeChartDivider;
    this.changeChartRecyclerView = changeChartRecyclerView;
    this.changeChartText = changeChartText;
    this.commentCountTextView = commentCountTextView;
    this.commentsBadge = commentsBadge;
    this.deleteSeparator = deleteSeparator;
    this.imageBringbackBadge = imageBringbackBadge;
    this.layoutAdd2Feed = layoutAdd2Feed;
    this.layoutAddAsRecommended = layoutAddAsRecommended;
    this.layoutAddReminder = layoutAddReminder;
    this.layoutComments = layoutComments;
    this.layoutDelete = layoutDelete;
    this.layoutShare2Crew = layoutShare2Crew;
    this.layoutShare2Users = layoutShare2Users;
    this.layoutShareNearby = layoutShareNearby;
  }

  /**
   * With attachToRoot true, the new tree is added to root. Otherwise root, which may be null, only
   * supplies layout parameters for the inflated root.
   */
  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static type. If the layout id is bound to some other
    // binding class, the mismatch shows up as a ClassCastException when the result is used as this
    // type.
    return ViewDataBinding.<CommonBottomSheetBinding>inflateInternal(inflater, R.layout.common_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the tree is created detached, with no parent layout
   * parameters applied.
   */
  @NonNull
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBottomSheetBinding>inflateInternal(inflater, R.layout.common_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating a new one.
   */
  public static CommonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the inherited bind returns the binding registered for
   * R.layout.common_bottom_sheet.
   */
  @Deprecated
  public static CommonBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_bottom_sheet layout.
    return (CommonBottomSheetBinding)bind(component, view, R.layout.common_bottom_sheet);
  }
}
