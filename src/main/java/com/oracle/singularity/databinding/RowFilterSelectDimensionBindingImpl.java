/*
 * Concrete binding for the dimension selection row. mapBindings places the root at slot 0 and the
 * label and checkbox at slots 1 and 2. The constructor casts those slots, keeps the root in a
 * private field, tags it, and requests one rebind. mDirtyFlags is the only mutable state, always
 * guarded by synchronizing on this. No variables or observed fields are bound, so a rebind only
 * clears that flag.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class RowFilterSelectDimensionBindingImpl extends RowFilterSelectDimensionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label takes slot 1 and the checkbox slot 2, with slot 0 for the root, so mapBindings
        // is asked for 3 slots.
        sViewsWithIds.put(R.id.txtDimensionName, 1);
        sViewsWithIds.put(R.id.chkSelected, 2);
    }
    /**
     * Begins fully set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowFilterSelectDimensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFilterSelectDimensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order puts the checkbox, slot 2, before the label, slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The parent exposes no field for the root RelativeLayout, so this class keeps it
        // privately and clears the tag mapBindings read from it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last, once every view reference has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, so the framework calls executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value while keeping nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
