/*
 * Concrete binding for the my-chart layout: a FrameLayout root that holds one included
 * fragment_common binding and no variables of its own. Its work is to keep that child in step.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the child, and
 * executeBindings clears its own flags and then runs the child's pending bindings. Bit 0x1 marks a
 * change reported for the child and bit 0x2 a full invalidate.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class FragmentMyChartBindingImpl extends FragmentMyChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers fragment_common as an include under the view at slot 0, with its binding
        // placed at slot 1. IncludedLayouts is sized 2 to match the two slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common"},
            new int[] {1},
            new int[] {R.layout.fragment_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentMyChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 1 reserves observer slot 0, the one slot that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.oracle.singularity.databinding.FragmentCommonBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the child to this binding so that the child's rebind requests go through this
        // parent.
        setContainedBinding(this.fragmentCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 here and invalidates the child separately below, so both
                // levels rebind.
                mDirtyFlags = 0x2L;
        }
        fragmentCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (fragmentCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both levels bind against the same lifecycle.
        fragmentCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the child binding; any other slot reports no change.
                return onChangeFragmentCommon((com.oracle.singularity.databinding.FragmentCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCommon(com.oracle.singularity.databinding.FragmentCommonBinding FragmentCommon, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but not read, because this layout has nothing of its own to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so parent and child finish together.
        executeBindingsOn(fragmentCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
