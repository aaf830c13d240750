/*
 * Implements the smart feed binding around one included fragment_common binding. Construction maps
 * the view tree into a two-slot array, keeps the root, links the include as a contained binding
 * and schedules the first bind. After that, invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the include. mDirtyFlags is guarded by the lock on this: change
 * reports and invalidateAll set bits, and executeBindings clears them before running the include.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * The root FrameLayout holds the fragment_common include. The view model variable is stored only:
 * no view of this layout is bound to it.
 */
public class FragmentSmartFeedBindingImpl extends FragmentSmartFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the include sits inside it and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"fragment_common"},
            new int[] {1},
            new int[] {R.layout.fragment_common});
        // No view is looked up by id, so the root and the include are the only mapped slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSmartFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 must match the IncludedLayouts size, since the private constructor
        // reads slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSmartFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.oracle.singularity.databinding.FragmentCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.fragmentCommon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2, the full-rebind flag, is set, and it overwrites any pending bits;
                // the include is invalidated separately.
                mDirtyFlags = 0x4L;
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
        if (fragmentCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a SmartFeedFragmentViewModel throws
        // ClassCastException at the cast.
        if (com.oracle.singularity.BR.SmartFeedFragmentViewModel == variableId) {
            setSmartFeedFragmentViewModel((com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartFeedFragmentViewModel(@Nullable com.oracle.singularity.ui.smartfeed.SmartFeedFragmentViewModel SmartFeedFragmentViewModel) {
        // Only the field is written: no flag is set and no rebind is requested.
        this.mSmartFeedFragmentViewModel = SmartFeedFragmentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCommon((com.oracle.singularity.databinding.FragmentCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCommon(com.oracle.singularity.databinding.FragmentCommonBinding FragmentCommon, int fieldId) {
        // Only a whole-binding change of the include (BR._all) sets flag 0; other field ids return
        // false.
        if (fieldId == com.oracle.singularity.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means a change reported while the include runs is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCommon
        flag 1 (0x2L): SmartFeedFragmentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
