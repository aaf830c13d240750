/*
 * Declares the view fields and factory methods shared by the bindings of the fragment_detail
 * layout; a concrete subclass fills the fields from the inflated tree. Of the two subclasses in
 * this package, one passes null for chromeCastLayout, summaryDivider and summaryLayout, and the
 * other maps them. That is why those three are @Nullable and the rest are @NonNull. Each inflate
 * or bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload inflates or binds R.layout.fragment_detail and casts the result to
 * this type.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
    /**
     * chartContent, fabMenu and layoutDetailFilter are bindings of their own for included
     * sub-layouts. The subclasses register them as contained bindings and forward invalidation,
     * lifecycle owner and rebinds to them.
     */
    @NonNull
    public final FragmentDetailChartContentBinding chartContent;
    /**
     * Null in the subclass whose layout maps no chrome_cast_layout id, so callers must check
     * before use.
     */
    @Nullable
    public final LinearLayout chromeCastLayout;
    /**
     * Held only as a reference: both setters in this package store it without marking anything
     * dirty or requesting a rebind.
     */
    @Bindable
    protected DetailFragmentViewModel mDetailFragmentViewModel;
    @NonNull
    public final FragmentDetailFabMenuBinding fabMenu;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final LayoutDetailFilterBinding layoutDetailFilter;
    @NonNull
    public final View overlay;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * summaryDivider and summaryLayout are null under the same condition as chromeCastLayout.
     */
    @Nullable
    public final View summaryDivider;
    @Nullable
    public final FrameLayout summaryLayout;
    /**
     * Every field is final and set once here. _localFieldCount is the number of observed local
     * fields, which is three in both subclasses shown.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentDetailChartContentBinding chartContent, LinearLayout chromeCastLayout,
        FragmentDetailFabMenuBinding fabMenu, LinearLayout filterLayout,
        LayoutDetailFilterBinding layoutDetailFilter, View overlay,
        SwipeRefreshLayout refreshLayout, View summaryDivider, FrameLayout summaryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartContent = chartContent;
        this.chromeCastLayout = chromeCastLayout;
        this.fabMenu = fabMenu;
        this.filterLayout = filterLayout;
        this.layoutDetailFilter = layoutDetailFilter;
        this.overlay = overlay;
        this.refreshLayout = refreshLayout;
        this.summaryDivider = summaryDivider;
        this.summaryLayout = summaryLayout;
    }
    /**
     * Implementations store the model and return. setVariable with id 2 also routes here.
     */
    public abstract void setDetailFragmentViewModel(@Nullable DetailFragmentViewModel detailFragmentViewModel);
    @Nullable
    public DetailFragmentViewModel getDetailFragmentViewModel() {
        return mDetailFragmentViewModel;
    }
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it, cast to this type.
        return ((FragmentDetailBinding)androidx.databinding.ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so attaching the view is left to the
        // caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentDetailBinding)androidx.databinding.ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component));
    }
    @NonNull
    public static FragmentDetailBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_detail instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout's binding to create for the given view.
        return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
    }
}
