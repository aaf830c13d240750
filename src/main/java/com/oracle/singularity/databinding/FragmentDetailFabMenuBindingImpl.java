/*
 * Concrete binding for the FAB menu layout. It finds the three action buttons by id, takes the
 * menu as the layout root, and keeps a dirty flag that controls rebinding. The layout declares no
 * variables or expressions, so each rebind only clears that flag.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.singularity.R;

public class FragmentDetailFabMenuBindingImpl extends FragmentDetailFabMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is found by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_comments, 1);
        sViewsWithIds.put(R.id.action_change_chart, 2);
        sViewsWithIds.put(R.id.action_filter, 3);
    }

    public FragmentDetailFabMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root plus the three ids above. mapBindings walks the tree
        // from root and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailFabMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // action_change_chart sits in slot 2 but is the first button passed.
        super(bindingComponent, root, 0
            , (com.oracle.floatingactionbuttonmenu.FloatingActionButton) bindings[2]
            , (com.oracle.floatingactionbuttonmenu.FloatingActionButton) bindings[1]
            , (com.oracle.floatingactionbuttonmenu.FloatingActionButton) bindings[3]
            , (com.oracle.floatingactionbuttonmenu.FloatingActionsMenu) bindings[0]
            );
        // Clears the layout tag that marked the root for mapBindings. setRootTag then attaches
        // this binding to the root view.
        this.multipleActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
