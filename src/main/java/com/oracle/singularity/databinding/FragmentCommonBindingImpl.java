/*
 * Binds the common feed fragment layout. It resolves the root SwipeRefreshLayout, a FrameLayout
 * that holds the included empty-feed binding, and the RecyclerView into one binding. Every
 * invalidation, pending-binding check, lifecycle owner change and rebind is forwarded to the
 * included emptyListView, so the two refresh together. mDirtyFlags is read and written under
 * synchronized(this). It holds 0x1 when the included binding reports a change and 0x2 for a full
 * rebind.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.singularity.R;

public class FragmentCommonBindingImpl extends FragmentCommonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: 0 is the root, 1 the FrameLayout that hosts the include, 2 the included
        // empty_feed_list binding, and 3 the recycler found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"empty_feed_list"},
            new int[] {2},
            new int[] {R.layout.empty_feed_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array that the private constructor casts from, so the
        // slot numbers here must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.oracle.singularity.databinding.EmptyFeedListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        setContainedBinding(this.emptyListView);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clears the binding tags that mapBindings read to locate these views.
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs last, so the flags, the included binding and the first rebind request are set only
        // after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-change bit, because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts, even when this binding's own flags
        // are zero.
        if (emptyListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyListView((com.oracle.singularity.databinding.EmptyFeedListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyListView(com.oracle.singularity.databinding.EmptyFeedListBinding EmptyListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 from the included binding sets a bit. Any other id returns
                    // false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change it reports during
            // that run stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyListView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
