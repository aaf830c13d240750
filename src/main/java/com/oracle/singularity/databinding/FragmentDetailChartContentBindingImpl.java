/*
 * Binds the chart content sub-layout. Its five-slot map finds the root FrameLayout with two
 * included row bindings, the performance tile and the chart view. The retry and insufficient-data
 * row bindings are registered as contained, and every invalidation, lifecycle owner, pending check
 * and rebind is forwarded to both. mDirtyFlags is guarded by synchronized(this). It holds 0x1 for
 * a change in the retry row, 0x2 for the insufficient-data row and 0x4 for a full rebind. Since
 * this layout binds nothing itself, a rebind only clears the flags and runs the two row bindings.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.singularity.R;

public class FragmentDetailChartContentBindingImpl extends FragmentDetailChartContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root FrameLayout, 1 and 2 the included retry and insufficient-data rows,
        // 3 the performance tile and 4 the chart view, both found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"row_feed_retry_layout", "row_feed_insufficient_data"},
            new int[] {1, 2},
            new int[] {R.layout.row_feed_retry_layout,
                R.layout.row_feed_insufficient_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.performanceTile, 3);
        sViewsWithIds.put(R.id.chartView, 4);
    }

    public FragmentDetailChartContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDetailChartContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included row binding.
        super(bindingComponent, root, 2
            , (com.oracle.gles3jni.GenericChartView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.oracle.singularity.databinding.RowFeedRetryLayoutBinding) bindings[1]
            , (com.oracle.singularity.databinding.RowFeedInsufficientDataBinding) bindings[2]
            , (com.oracle.common.views.RiseNumberTextView) bindings[3]
            );
        // Clears the binding tag from the root content view once it has been mapped.
        this.content.setTag(null);
        // Both rows are marked as contained before invalidateAll forwards to them.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.insufficientDataLayout);
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, written over any single-row bits.
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        insufficientDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts as pending for this binding too.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (insufficientDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        insufficientDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the retry row (bit 0x1) and 1 the insufficient-data row (0x2). Other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((com.oracle.singularity.databinding.RowFeedRetryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInsufficientDataLayout((com.oracle.singularity.databinding.RowFeedInsufficientDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.oracle.singularity.databinding.RowFeedRetryLayoutBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsufficientDataLayout(com.oracle.singularity.databinding.RowFeedInsufficientDataBinding InsufficientDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the rows run, so a row change reported during this pass stays pending
            // for the next one.
            mDirtyFlags = 0;
        }
        // The retry row runs first, then the insufficient-data row.
        executeBindingsOn(errorLayout);
        executeBindingsOn(insufficientDataLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
