/*
 * Binds the fragment_detail layout variant that has no chrome cast or summary views to
 * FragmentDetailBinding. Its seven-slot map finds the root RelativeLayout, the refresh layout, the
 * filter LinearLayout, three included sub-layout bindings and the overlay. It passes null for the
 * three fields this variant lacks. Each included binding is registered as contained and receives
 * this binding's invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings calls.
 * mDirtyFlags, guarded by synchronized(this), keeps 0x1 for the filter, 0x2 for the chart, 0x4 for
 * the fab menu and 0x10 for a full rebind.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.singularity.R;
import com.oracle.singularity.ui.detail.DetailFragmentViewModel;
import com.oracle.singularity.utils.databinding.DataBindingAdapters;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root RelativeLayout hosting the fab menu include at 5; 1 the
        // SwipeRefreshLayout hosting the chart content include at 3; 2 the filter LinearLayout
        // hosting the filter include at 4; 6 the overlay, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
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
        sViewsWithIds.put(R.id.overlay, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding. The null arguments leave chromeCastLayout,
        // summaryDivider and summaryLayout null for this variant.
        super(bindingComponent, root, 3
            , (com.oracle.singularity.databinding.FragmentDetailChartContentBinding) bindings[3]
            , null
            , (com.oracle.singularity.databinding.FragmentDetailFabMenuBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.oracle.singularity.databinding.LayoutDetailFilterBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , null
            , null
            );
        // Marks each included binding as contained by this one, so their rebinds are driven from
        // here rather than on their own.
        setContainedBinding(this.chartContent);
        setContainedBinding(this.fabMenu);
        this.filterLayout.setTag(null);
        setContainedBinding(this.layoutDetailFilter);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10, so the first pass applies
        // the refresh colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It replaces any pending per-include bits because
                // everything is redone anyway.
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
        // Each included binding is asked in turn, and the first one with pending work makes this
        // return true.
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
        // Only variable id 2 is accepted. Any other id returns false so the caller knows it was
        // not handled here.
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
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mDetailFragmentViewModel = DetailFragmentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to each included binding, so all of them observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chartContent.setLifecycleOwner(lifecycleOwner);
        layoutDetailFilter.setLifecycleOwner(lifecycleOwner);
        fabMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to the included binding it belongs to: 0 is the filter (bit 0x1),
        // 1 the chart content (0x2) and 2 the fab menu (0x4).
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
            // Flags are copied and cleared under the lock, so a change reported while the bindings
            // run sets a fresh bit for the next pass. For example, the constructor leaves 0x10, so
            // the first pass applies the colors. A later chart change sets only 0x2, so the colors
            // are skipped and only the included bindings run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the refresh colors are applied only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // The typed array of colors is read from resources on each full rebind.
            DataBindingAdapters.setColorScheme(this.refreshLayout, refreshLayout.getResources().obtainTypedArray(R.array.swipe_to_refresh_colors));
        }
        // Included bindings run after this layout's own step, in the order chart content, filter,
        // fab menu.
        executeBindingsOn(chartContent);
        executeBindingsOn(layoutDetailFilter);
        executeBindingsOn(fabMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
