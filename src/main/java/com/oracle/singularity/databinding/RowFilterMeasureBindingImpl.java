/*
 * Concrete binding for the filter measure row. The constructor has mapBindings gather the root and
 * seventeen tagged views into an eighteen-slot array. It casts each slot to the parent's field
 * type, tags the root, and requests one rebind. mDirtyFlags, always read and written while
 * synchronized on this, connects invalidateAll, hasPendingBindings and executeBindings. No
 * variables or observed fields are bound, so executeBindings only clears the flag.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class RowFilterMeasureBindingImpl extends RowFilterMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 17, and slot 0 is reserved for the root, which gives the array length
        // 18 passed to mapBindings. Resource ids such as spinner_type and layout_range_bar feed
        // the fields spinnerType and layoutRangeBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMeasureInfo, 1);
        sViewsWithIds.put(R.id.txtMeasureName, 2);
        sViewsWithIds.put(R.id.txtMeasureRange, 3);
        sViewsWithIds.put(R.id.llRange, 4);
        sViewsWithIds.put(R.id.spinner_type, 5);
        sViewsWithIds.put(R.id.layout_range_bar, 6);
        sViewsWithIds.put(R.id.txtMin, 7);
        sViewsWithIds.put(R.id.txtMax, 8);
        sViewsWithIds.put(R.id.rangeBar, 9);
        sViewsWithIds.put(R.id.customFilter, 10);
        sViewsWithIds.put(R.id.txtInitialValue, 11);
        sViewsWithIds.put(R.id.txtFinalValuew, 12);
        sViewsWithIds.put(R.id.layout_top_bottom, 13);
        sViewsWithIds.put(R.id.seekFilter, 14);
        sViewsWithIds.put(R.id.text_count, 15);
        sViewsWithIds.put(R.id.btnDelete, 16);
        sViewsWithIds.put(R.id.btnFilter, 17);
    }
    /**
     * Starts with all bits set, so pending work is reported until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowFilterMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowFilterMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnDelete is
        // bindings[16] because R.id.btnDelete was put at 16, and layout is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.appyvet.rangebar.RangeBar) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the tag that mapBindings used to find the root.
        this.layout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so a scheduled rebind sees complete references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark the whole binding as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and value without storing anything.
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
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
