/*
 * Wraps the view_summary_indicators layout in a typed holder. It exposes the LinearLayout
 * llPercentile and six TextViews (textCount, textGrowth, textMaximum, textMean, textMinimum and
 * textSum) as public final fields. The static inflate and bind overloads create the binding from
 * the layout or attach it to an existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated Object-typed overload, which passes the
 * layout id to ViewDataBinding. ViewSummaryIndicatorsBindingImpl resolves the seven views and
 * supplies them to the protected constructor in the parameter order shown.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public abstract class ViewSummaryIndicatorsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPercentile;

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
  public final TextView textSum;

  /**
   * Six parameters share the TextView type, so the compiler cannot catch a swap. Callers must keep
   * the positional order: textCount, textGrowth, textMaximum, textMean, textMinimum, then textSum.
   */
  protected ViewSummaryIndicatorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPercentile, TextView textCount, TextView textGrowth,
      TextView textMaximum, TextView textMean, TextView textMinimum, TextView textSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPercentile = llPercentile;
    this.textCount = textCount;
    this.textGrowth = textGrowth;
    this.textMaximum = textMaximum;
    this.textMean = textMean;
    this.textMinimum = textMinimum;
    this.textSum = textSum;
  }

  @NonNull
  public static ViewSummaryIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the tree to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewSummaryIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only R.layout.view_summary_indicators is passed, so the returned object always wraps that
    // layout.
    return ViewDataBinding.<ViewSummaryIndicatorsBinding>inflateInternal(inflater, R.layout.view_summary_indicators, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSummaryIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewSummaryIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ViewSummaryIndicatorsBinding>inflateInternal(inflater, R.layout.view_summary_indicators, null, false, component);
  }

  public static ViewSummaryIndicatorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewSummaryIndicatorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for the view, and the cast
    // narrows it to this type.
    return (ViewSummaryIndicatorsBinding)bind(component, view, R.layout.view_summary_indicators);
  }
}
