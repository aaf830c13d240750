/*
 * Concrete binding for the text filter row. The constructor has mapBindings collect the root and
 * four tagged views into a five-slot array, casts each slot for the parent, tags the root, and
 * requests one rebind. mDirtyFlags, always accessed while synchronized on this, links
 * invalidateAll, hasPendingBindings and executeBindings. No variables or observed fields are
 * bound, so executeBindings only clears the flag.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class RowFilterTextBindingImpl extends RowFilterTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids take slots 1 to 4 behind the root at slot 0, which gives the length 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.llMeasureInfo, 1);
        sViewsWithIds.put(R.id.txtMeasureName, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
    }
    /**
     * All bits set at first, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFilterTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFilterTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, btnDelete comes from slot 3
        // and btnFilter from slot 4, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the root.
        this.layout.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled rebind sees complete references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the whole binding as dirty.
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
            // Every id is reported as accepted, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
