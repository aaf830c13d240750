/*
 * Holds typed references to the views of the fragment_summary_detail layout and offers the static
 * entry points that inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to its sibling that
 * takes one, and those siblings hand the layout id to the ViewDataBinding methods, which build the
 * concrete binding and fill these fields through the protected constructor. The class declares no
 * bindable variable, so the view fields are all a caller reads.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.fragment_summary_detail: one measure's statistics, the percentile seek bar, the item lists and the share button.
 */
public abstract class FragmentSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout layoutLists;

  @NonNull
  public final SeekBar seekBarPercentile;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textGrowth;

  @NonNull
  public final TextView textMaximum;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textMinimum;

  @NonNull
  public final TextView textPercentileValue;

  @NonNull
  public final TextView textSum;

  /**
   * Parameters come in field-name order, not layout order; seven of them are TextViews, so
   * swapping two arguments still compiles but sends each statistic to the wrong view.
   */
  protected FragmentSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnShare
      , LinearLayout layoutLists
      , SeekBar seekBarPercentile
      , TextView textCount
      , TextView textGrowth
      , TextView textMaximum
      , TextView textMean
      , TextView textMinimum
      , TextView textPercentileValue
      , TextView textSum) {
    // The count is passed up unchanged; the concrete binding gives 0 because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.layoutLists = layoutLists;
    this.seekBarPercentile = seekBarPercentile;
    this.textCount = textCount;
    this.textGrowth = textGrowth;
    this.textMaximum = textMaximum;
    this.textMean = textMean;
    this.textMinimum = textMinimum;
    this.textPercentileValue = textPercentileValue;
    this.textSum = textSum;
  }

  @NonNull
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given, so the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_summary_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot false the new view is not added to root,
    // though root may still supply its layout params.
    return ViewDataBinding.<FragmentSummaryDetailBinding>inflateInternal(inflater, R.layout.fragment_summary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent, so the caller must add its
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_summary_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<FragmentSummaryDetailBinding>inflateInternal(inflater, R.layout.fragment_summary_detail, null, false, component);
  }

  @NonNull
  public static FragmentSummaryDetailBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_summary_detail layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class; the cast assumes the view came from
    // this layout.
    return (FragmentSummaryDetailBinding)bind(component, view, R.layout.fragment_summary_detail);
  }
}
