package com.oracle.recycler_chips.views;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout for the alternates popup. It measures to its content, so a popup with
 * WRAP_CONTENT height is as tall as its rows. The alternates adapter appends its fetching row to
 * the caller's list in place, so a layout pass can see a list that changed without notification;
 * such a pass is skipped instead of crashing, and the next notify lays the rows out again.
 */
public class AutoWrapLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "AutoWrapLayoutManager";

    public AutoWrapLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.w(TAG, "Alternates list changed during layout", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
