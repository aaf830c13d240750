package com.oracle.recycler_chips.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout for the alternates popup. It measures to its content (LinearLayoutManager
 * auto-measures), so a popup with WRAP_CONTENT height is as tall as its rows.
 */
public class AutoWrapLinearLayoutManager extends LinearLayoutManager {

    public AutoWrapLinearLayoutManager(Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }
}
