/*
 * Defines typed access to the fragment_my_chart layout, whose only exposed member is the binding
 * of an included fragment_common layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, with an optional parent. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class FragmentMyChartBinding extends ViewDataBinding {

  @NonNull
  public final FragmentCommonBinding fragmentCommon;

  /**
   * fragmentCommon is held as a nested binding rather than as a view, so callers reach the
   * included layout's views through it.
   */
  protected FragmentMyChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentCommonBinding fragmentCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCommon = fragmentCommon;
  }

  @NonNull
  public static FragmentMyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the inflated layout's binding cast to this type. attachToRoot decides whether the
    // tree is added to root.
    return ViewDataBinding.<FragmentMyChartBinding>inflateInternal(inflater, R.layout.fragment_my_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyChartBinding>inflateInternal(inflater, R.layout.fragment_my_chart, null, false, component);
  }

  /**
   * The layout id is passed along, so the view should come from fragment_my_chart.
   */
  public static FragmentMyChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyChartBinding)bind(component, view, R.layout.fragment_my_chart);
  }
}
