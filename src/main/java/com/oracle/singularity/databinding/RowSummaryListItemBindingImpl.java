/*
 * Fills one summary row from its item. setItem stores the item, marks it dirty and asks for a
 * rebind; executeBindings then copies the dimension, value, id and progress into the two texts,
 * the number view and the bar. A dirty-bit long, locked on this, links the methods: 0x1 means the
 * item changed and 0x2 means redraw everything. The constructor finds the views once, passes them
 * to the base class and forces a first full bind.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class RowSummaryListItemBindingImpl extends RowSummaryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slots must match the indexes the
     * private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id below is found by mapBindings and put in its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_number, 1);
        sViewsWithIds.put(R.id.txt_dimension_name, 2);
        sViewsWithIds.put(R.id.txt_dimension_value, 3);
        sViewsWithIds.put(R.id.progress_bar_value, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSummaryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSummaryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor (fields in name order), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarValue.setTag(null);
        this.txtDimensionName.setTag(null);
        this.txtDimensionValue.setTag(null);
        this.txtNumber.setTag(null);
        // Stores this binding on the root, which is how bind finds it again for the same view.
        setRootTag(root);
        // Because a full bind runs, a new row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings treats 0x2 like 0x1.
                mDirtyFlags = 0x2L;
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
        // 16 is the id this layout gives the item; setItem passes the same id to
        // notifyPropertyChanged.
        if (16 == variableId) {
            setItem((com.oracle.common.models.SummaryItem) variable);
        }
        else {
            // Unknown ids return false, so a generic caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.oracle.common.models.SummaryItem Item) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observed field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock and the views are written outside it; a
            // setItem during the pass sets a bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDimension = null;
        java.lang.String itemValue = null;
        java.lang.String itemId = null;
        java.lang.Integer itemProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemProgress = 0;
        // Read once into a local, so the whole pass uses one item.
        com.oracle.common.models.SummaryItem item = mItem;

        // 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // views are filled with the null item's values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null, so all three texts are set to null.
                if (item != null) {
                    // read item.dimension, item.value, item.id and item.progress
                    itemDimension = item.getDimension();
                    itemValue = item.getValue();
                    itemId = item.getId();
                    itemProgress = item.getProgress();
                }

                // A null progress shows an empty bar.
                androidxDatabindingViewDataBindingSafeUnboxItemProgress = androidx.databinding.ViewDataBinding.safeUnbox(itemProgress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDimensionName, itemDimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDimensionValue, itemValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, itemId);
            this.progressBarValue.setProgress(androidxDatabindingViewDataBindingSafeUnboxItemProgress);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
