package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * Implements the row_reminders binding. The static block gives eleven view ids slots 1 to 11, and
 * mapBindings fills a twelve-slot array whose slot 0 is the root CardView. The private constructor
 * casts the slots and passes them in the base constructor's parameter order. No variables or
 * observed fields exist, so mDirtyFlags alone tracks state: invalidateAll sets it to 0x1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings returns true while it is
 * non-zero.
 */
public class RowRemindersBindingImpl extends RowRemindersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids take slots 1 to 11 in layout order.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.row_time, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.delete_time, 4);
        sViewsWithIds.put(R.id.row_place, 5);
        sViewsWithIds.put(R.id.delete_location, 6);
        sViewsWithIds.put(R.id.row_datawatch, 7);
        sViewsWithIds.put(R.id.datawatch_icon, 8);
        sViewsWithIds.put(R.id.datawatch_text, 9);
        sViewsWithIds.put(R.id.datawatch_text_criteria, 10);
        sViewsWithIds.put(R.id.delete_datawatch, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids; a new id in sViewsWithIds requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters. For example, title_text at slot 1 is
        // passed last as titleText, and datawatch_icon at slot 8 is passed second. Renumbering a
        // slot means changing its cast here too.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // cardView is slot 0, the root; its mapping tag is cleared, and setRootTag then stores
        // this binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the one flag.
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
        // No observable is registered, so no change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes no view; it only clears the flags under the same lock as
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
