/*
 * Concrete binding for the reminder dialog layout, built over a view tree that is already
 * inflated. The constructor lets mapBindings collect the root and 35 views with ids into a 36-slot
 * array. It hands each slot to the base constructor in that constructor's parameter order, then
 * clears the root's tag, stores this binding on it and queues a pass. The layout binds no
 * variables or observed fields, so a pass only clears the dirty flag.
 */
package com.oracle.singularity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.singularity.R;

public class FragmentDialogReminder2BindingImpl extends FragmentDialogReminder2Binding {

    /**
     * Null because no included layout needs its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the views with ids take slots 1 to 35 in layout order.
        sViewsWithIds.put(R.id.textView2, 1);
        // Slots run in groups. Slot 3 is a RelativeLayout followed by an ImageView and two
        // TextViews in slots 4 to 6, and slots 7 to 10 and 11 to 14 repeat that shape, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.quickOptionsLayout, 2);
        sViewsWithIds.put(R.id.eveningOption, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.tomorrowOption, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.nextWeekOption, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.currentReminderLabel, 15);
        sViewsWithIds.put(R.id.timeReminderText, 16);
        sViewsWithIds.put(R.id.timeStampText, 17);
        sViewsWithIds.put(R.id.frequency, 18);
        // Slots 19, 23 and 28 are ImageViews, one per reminder kind, for time, place and data.
        sViewsWithIds.put(R.id.removeReminderButton, 19);
        sViewsWithIds.put(R.id.placeReminderText, 20);
        sViewsWithIds.put(R.id.placeText, 21);
        sViewsWithIds.put(R.id.adress, 22);
        sViewsWithIds.put(R.id.removePlaceReminderButton, 23);
        sViewsWithIds.put(R.id.dataReminderText, 24);
        sViewsWithIds.put(R.id.textView12, 25);
        sViewsWithIds.put(R.id.expressionText, 26);
        sViewsWithIds.put(R.id.isEnabledThresholdReminder, 27);
        sViewsWithIds.put(R.id.removeDataReminderButton, 28);
        sViewsWithIds.put(R.id.textView10, 29);
        // Slots 30, 32 and 34 are RelativeLayouts, each followed by an ImageView in the next slot.
        sViewsWithIds.put(R.id.byTimeButton, 30);
        sViewsWithIds.put(R.id.imageView4, 31);
        sViewsWithIds.put(R.id.byPlaceButton, 32);
        sViewsWithIds.put(R.id.imageView5, 33);
        sViewsWithIds.put(R.id.byDataButton, 34);
        sViewsWithIds.put(R.id.imageView7, 35);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogReminder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root in 0 and the ids in 1 to 35. The largest index put above must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReminder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The first argument is
        // slot 22 and the root from slot 0 is the seventeenth. A view of another type than its
        // cast, for example slot 27 not being a SwitchCompat, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The root from slot 0 went into mainDialog. Its tag is cleared after mapping, and
        // setRootTag then stores this binding on the root.
        this.mainDialog.setTag(null);
        setRootTag(root);
        // Queues the first pass; hasPendingBindings stays true until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, and setting it replaces the all-ones start value.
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
        // No variables are declared: every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass. No view is written, so the texts and the switch
            // keep whatever values they were given elsewhere.
            mDirtyFlags = 0;
        }
    }
}
