package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oracle.singularity.R;

/**
 * Binding for R.layout.layout_detail_filter: the filter panel, a tab per filter page over a pager, and its close button.
 */
public abstract class LayoutDetailFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCloseFilters;

  @NonNull
  public final ViewPager filterPager;

  @NonNull
  public final TabLayout filterTabs;

  protected LayoutDetailFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton btnCloseFilters
      , ViewPager filterPager
      , TabLayout filterTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseFilters = btnCloseFilters;
    this.filterPager = filterPager;
    this.filterTabs = filterTabs;
  }

  @NonNull
  public static LayoutDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_detail_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailFilterBinding>inflateInternal(inflater, R.layout.layout_detail_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_detail_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailFilterBinding>inflateInternal(inflater, R.layout.layout_detail_filter, null, false, component);
  }

  @NonNull
  public static LayoutDetailFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDetailFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailFilterBinding)bind(component, view, R.layout.layout_detail_filter);
  }
}
