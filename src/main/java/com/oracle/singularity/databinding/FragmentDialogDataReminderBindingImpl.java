/*
 * Concrete binding for the data reminder dialog layout. It finds fifteen views by id, takes the
 * LinearLayout root from slot 0, and tracks one dirty flag. With no variables or expressions
 * declared, each rebind only clears that flag.
 */
package com.oracle.singularity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.singularity.R;

public class FragmentDialogDataReminderBindingImpl extends FragmentDialogDataReminderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Some keys are written as
        // literal ints rather than R.id constants. Each key must match an id in the inflated tree,
        // or its slot is left null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 1);
        sViewsWithIds.put(2131296527, 2);
        sViewsWithIds.put(2131296528, 3);
        sViewsWithIds.put(2131296799, 4);
        sViewsWithIds.put(2131296796, 5);
        sViewsWithIds.put(2131296935, 6);
        sViewsWithIds.put(R.id.chip_filter_card, 7);
        sViewsWithIds.put(2131296437, 8);
        sViewsWithIds.put(2131296438, 9);
        sViewsWithIds.put(2131296435, 10);
        sViewsWithIds.put(2131296408, 11);
        sViewsWithIds.put(2131296407, 12);
        sViewsWithIds.put(2131296591, 13);
        sViewsWithIds.put(2131297207, 14);
        sViewsWithIds.put(2131297208, 15);
    }

    public FragmentDialogDataReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root in slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDataReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, calendarContent is passed first but
        // is read from slot 11, and chipGroup is read from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CalendarView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        // linearLayoutData is the root. Its layout tag is cleared once mapping is done, and
        // setRootTag links the root back to this binding.
        this.linearLayoutData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending rebind, and requestRebind then asks for
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with every bit set, and the constructor sets bit 0. The binding
            // therefore reports pending work from creation until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all this method does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
