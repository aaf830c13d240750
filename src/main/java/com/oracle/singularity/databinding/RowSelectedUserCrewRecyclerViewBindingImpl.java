/*
 * Implements the selected-user row binding. Five view ids get slots 1 to 5, and mapBindings fills
 * a six-slot array with the root container at slot 0. The private constructor casts the slots and
 * passes them in the base constructor's parameter order. No variables or observed fields exist, so
 * mDirtyFlags is the only state: invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings returns true while it is non-zero.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binds one selected-user chip. The layout has no variables; the adapters fill the views.
 */
public class RowSelectedUserCrewRecyclerViewBindingImpl extends RowSelectedUserCrewRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots; clear_badge maps to 4, so bindings[4] becomes
        // clearBadge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_user, 1);
        sViewsWithIds.put(R.id.userProfilePictureImageView, 2);
        sViewsWithIds.put(R.id.userProfilePictureLabel, 3);
        sViewsWithIds.put(R.id.clear_badge, 4);
        sViewsWithIds.put(R.id.text_username, 5);
    }

    public RowSelectedUserCrewRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root container at 0 and the views found by id at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSelectedUserCrewRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: clearBadge at slot 4 goes first, and container
        // at slot 0 goes second. Moving a slot requires changing its cast here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.oracle.singularity.utils.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // container is the root; its mapping tag is cleared before setRootTag stores this binding
        // on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
