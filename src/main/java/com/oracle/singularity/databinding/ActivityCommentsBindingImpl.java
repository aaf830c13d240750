/*
 * Wires the comments screen's views from a slot array built by mapBindings and hands all real
 * binding work to the included owner badge. Its dirty bits are 0x1, set when the badge reports
 * field 0, and 0x2, set by invalidateAll; executeBindings clears both and then runs the badge's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the badge as well, so the include stays in step with this binding.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Binds the comments activity. Its only watched state is the included owner badge.
 */
public class ActivityCommentsBindingImpl extends ActivityCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view at slot 1, and mapBindings stores the inflated
        // shared_users binding, not its root view, in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"shared_users"},
            new int[] {2},
            new int[] {R.layout.shared_users});
        // Left empty, so no view is found by id; the root and toolbar are located through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
    }

    public ActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the toolbar at 1 and the owner badge include at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which onFieldChange maps to
        // the owner badge.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.oracle.singularity.databinding.SharedUsersBinding) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views, so the views keep no such
        // tag.
        this.mainLayout.setTag(null);
        this.myToolbar.setTag(null);
        // Marks the badge as contained in this binding, so rebind requests from the badge are
        // handled through this one.
        setContainedBinding(this.ownerBadge);
        setRootTag(root);
        // The first call sets the invalidate bit and schedules a pass, so the badge is bound
        // before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no single field; setting it forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // The badge is invalidated too, since this class binds none of its views itself.
        ownerBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (ownerBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The badge gets the same owner, so observation inside it follows this screen's lifecycle.
        ownerBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOwnerBadge((com.oracle.singularity.databinding.SharedUsersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnerBadge(com.oracle.singularity.databinding.SharedUsersBinding OwnerBadge, int fieldId) {
        // Only field id 0 is handled; any other id returns false and leaves the flags unchanged.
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
        synchronized(this) {
            // The layout has no binding expressions of its own; only the includes run.
            mDirtyFlags = 0;
        }
        // The flags were cleared before this call, so a change raised while the badge binds marks
        // this binding dirty again rather than being lost.
        executeBindingsOn(ownerBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ownerBadge
        flag 1 (0x2L): null
    flag mapping end*/
}
