package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binding for R.layout.layout_summary_detail_share: one page of the shared summary PDF.
 */
public abstract class LayoutSummaryDetailShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChart;

  @NonNull
  public final LinearLayout layoutSummaryContent;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected LayoutSummaryDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgChart
      , LinearLayout layoutSummaryContent
      , TextView subtitleText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChart = imgChart;
    this.layoutSummaryContent = layoutSummaryContent;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutSummaryDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_summary_detail_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSummaryDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSummaryDetailShareBinding>inflateInternal(inflater, R.layout.layout_summary_detail_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSummaryDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_summary_detail_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSummaryDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSummaryDetailShareBinding>inflateInternal(inflater, R.layout.layout_summary_detail_share, null, false, component);
  }

  @NonNull
  public static LayoutSummaryDetailShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSummaryDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSummaryDetailShareBinding)bind(component, view, R.layout.layout_summary_detail_share);
  }
}
