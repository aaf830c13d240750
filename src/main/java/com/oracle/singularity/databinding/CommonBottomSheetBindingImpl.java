/*
 * Concrete binding for the bottom sheet, built over a view tree that is already inflated. Its
 * constructor has mapBindings walk the tree once and collect the root and the 19 views with ids
 * into a 20-slot array. It then casts each slot into a base class field and stores this binding on
 * the root. Because nothing is bound by expression, the dirty-flag cycle only goes from the single
 * flag set by invalidateAll back to zero in executeBindings.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

/**
 * No variables and no observed fields: slot 0 is the tagged root, the other views are found by id.
 */
public class CommonBottomSheetBindingImpl extends CommonBottomSheetBinding {

    /**
     * Null because no included layout needs a binding of its own, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are the indexes the private constructor reads. For example,
        // R.id.layout_delete lands in slot 19 and becomes the layoutDelete field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_title, 1);
        sViewsWithIds.put(R.id.bottom_sheet_filtered_text, 2);
        sViewsWithIds.put(R.id.change_chart_text, 3);
        sViewsWithIds.put(R.id.change_chart_recycler_view, 4);
        sViewsWithIds.put(R.id.change_chart_divider, 5);
        sViewsWithIds.put(R.id.layout_add_2_feed, 6);
        sViewsWithIds.put(R.id.layout_add_as_recommended, 7);
        sViewsWithIds.put(R.id.layout_comments, 8);
        sViewsWithIds.put(R.id.comments_badge, 9);
        sViewsWithIds.put(R.id.comment_count_text_view, 10);
        sViewsWithIds.put(R.id.layout_share_2_users, 11);
        sViewsWithIds.put(R.id.layout_share_2_crew, 12);
        sViewsWithIds.put(R.id.layout_share_nearby, 13);
        sViewsWithIds.put(R.id.layout_add_reminder, 14);
        sViewsWithIds.put(R.id.bringbacks_badge, 15);
        sViewsWithIds.put(R.id.image_bringback_badge, 16);
        sViewsWithIds.put(R.id.bringbacks_count_text_view, 17);
        sViewsWithIds.put(R.id.delete_separator, 18);
        sViewsWithIds.put(R.id.layout_delete, 19);
    }
    /**
     * The root LinearLayout has no field in the base class, so it is held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    /**
     * 20 is the array size: slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
     */
    public CommonBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order, so the first argument is slot 2
     * (bottomSheetFilteredText) and the second is slot 1 (bottomSheetTitle). A view of another
     * type in a slot throws ClassCastException here.
     */
    private CommonBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it directly.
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
        // There are no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the switch has no cases and a field change never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass: no view is updated, and
            // hasPendingBindings now returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
