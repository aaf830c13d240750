/*
 * Declares the views of the chart content sub-layout that fragment_detail includes. These are a
 * chart view, the root FrameLayout, two included bindings for the retry and insufficient-data
 * rows, and a RiseNumberTextView tile. A concrete subclass fills them from the inflated tree.
 * Every field is @NonNull because the layout supplies all of them. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take it. Those inflate or
 * bind R.layout.fragment_detail_chart_content and cast the result to this type.
 */
package com.oracle.singularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.common.views.RiseNumberTextView;
import com.oracle.gles3jni.GenericChartView;
import com.oracle.singularity.R;

public abstract class FragmentDetailChartContentBinding extends ViewDataBinding {
    @NonNull
    public final GenericChartView chartView;
    @NonNull
    public final FrameLayout content;
    /**
     * errorLayout and insufficientDataLayout are bindings of their own for included rows, not
     * plain views.
     */
    @NonNull
    public final RowFeedRetryLayoutBinding errorLayout;
    @NonNull
    public final RowFeedInsufficientDataBinding insufficientDataLayout;
    @NonNull
    public final RiseNumberTextView performanceTile;
    /**
     * Fields are final and assigned once. The subclass passes two as _localFieldCount, one per
     * included row binding.
     */
    protected FragmentDetailChartContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GenericChartView chartView, FrameLayout content,
        RowFeedRetryLayoutBinding errorLayout, RowFeedInsufficientDataBinding insufficientDataLayout,
        RiseNumberTextView performanceTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.content = content;
        this.errorLayout = errorLayout;
        this.insufficientDataLayout = insufficientDataLayout;
        this.performanceTile = performanceTile;
    }
    @NonNull
    public static FragmentDetailChartContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_chart_content, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDetailChartContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and casts the binding
        // that is returned.
        return ((FragmentDetailChartContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_chart_content, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentDetailChartContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_detail_chart_content, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDetailChartContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ((FragmentDetailChartContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_chart_content, null, false, component));
    }
    @NonNull
    public static FragmentDetailChartContentBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_detail_chart_content.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static FragmentDetailChartContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which layout's binding the library creates for this view.
        return (FragmentDetailChartContentBinding)bind(component, view, R.layout.fragment_detail_chart_content);
    }
}
