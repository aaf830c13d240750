/*
 * Binds the fragment_detail layout variant that carries the chrome cast layout, a summary
 * FrameLayout and a summary divider. Its ten-slot map therefore fills every field of
 * FragmentDetailBinding, none of them null. The root RelativeLayout, the refresh layout and the
 * filter LinearLayout each host one included sub-layout binding. Every lifecycle, invalidation and
 * rebind call is forwarded to those three bindings. mDirtyFlags is read and written under
 * synchronized(this). Its low bits 0x1, 0x2 and 0x4 track the filter, chart and fab menu includes,
 * and 0x10 marks a full rebind that also reapplies the refresh colors.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel;
import com.oracle.singularity.utils.databinding.DataBindingAdapters;

public class FragmentDetailBindingSw600dpImpl extends FragmentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root with the fab menu include at 5; 1 the refresh layout with the
        // chart include at 3; 2 the filter layout with the filter include at 4; 6 to 9 are
        // chrome_cast_layout, summary_layout, summary_divider and overlay, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_detail_fab_menu"},
            new int[] {5},
            new int[] {R.layout.fragment_detail_fab_menu});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_detail_chart_content"},
            new int[] {3},
            new int[] {R.layout.fragment_detail_chart_content});
        sIncludes.setIncludes(2, 
            new String[] {"layout_detail_filter"},
            new int[] {4},
            new int[] {R.layout.layout_detail_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chrome_cast_layout, 6);
        sViewsWithIds.put(R.id.summary_layout, 7);
        sViewsWithIds.put(R.id.summary_divider, 8);
        sViewsWithIds.put(R.id.overlay, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDetailBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the variant without these views, this variant supplies bindings 6, 7 and 8 for
        // chromeCastLayout, summaryLayout and summaryDivider, so none of the @Nullable fields is
        // null here.
        super(bindingComponent, root, 3
            , (com.oracle.singularity.databinding.FragmentDetailChartContentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.oracle.singularity.databinding.FragmentDetailFabMenuBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.oracle.singularity.databinding.LayoutDetailFilterBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The three includes are marked as contained before invalidateAll runs, because
        // invalidateAll calls into each of them.
        setContainedBinding(this.chartContent);
        setContainedBinding(this.fabMenu);
        this.filterLayout.setTag(null);
        setContainedBinding(this.layoutDetailFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that took part in mapping have their tags cleared; the id-found views 6 to 9
        // are not touched.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x10 and asks for the first rebind once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a full rebind never leaves a stale per-include
                // bit behind.
                mDirtyFlags = 0x10L;
        }
        chartContent.invalidateAll();
        layoutDetailFilter.invalidateAll();
        fabMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the chart, filter and fab menu bindings in that order, stopping at the first that
        // has work pending.
        if (chartContent.hasPendingBindings()) {
            return true;
        }
        if (layoutDetailFilter.hasPendingBindings()) {
            return true;
        }
        if (fabMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding takes; for any other id the method returns false.
        if (2 == variableId) {
            setDetailFragmentViewModel((DetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailFragmentViewModel(@Nullable DetailFragmentViewModel DetailFragmentViewModel) {
        // Keeps the reference and nothing more: neither mDirtyFlags nor a rebind request is
        // touched.
        this.mDetailFragmentViewModel = DetailFragmentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        chartContent.setLifecycleOwner(lifecycleOwner);
        layoutDetailFilter.setLifecycleOwner(lifecycleOwner);
        fabMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 0x1 (filter), 1 sets 0x2 (chart content) and 2 sets 0x4 (fab
        // menu). Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetailFilter((LayoutDetailFilterBinding) object, fieldId);
            case 1 :
                return onChangeChartContent((FragmentDetailChartContentBinding) object, fieldId);
            case 2 :
                return onChangeFabMenu((FragmentDetailFabMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDetailFilter(LayoutDetailFilterBinding LayoutDetailFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartContent(FragmentDetailChartContentBinding ChartContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabMenu(FragmentDetailFabMenuBinding FabMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a change arriving
            // mid-pass is kept for the next pass. For instance, flags 0x14 (full rebind plus fab
            // menu) apply the colors and run all three includes, while 0x4 alone skips the colors.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the refresh colors are applied only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the 0x10 bit was set, which invalidateAll guarantees for the first
            // pass.
            DataBindingAdapters.setColorScheme(this.refreshLayout, refreshLayout.getResources().obtainTypedArray(R.array.swipe_to_refresh_colors));
        }
        // The included bindings always run, whether or not any of their bits were set.
        executeBindingsOn(chartContent);
        executeBindingsOn(layoutDetailFilter);
        executeBindingsOn(fabMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
