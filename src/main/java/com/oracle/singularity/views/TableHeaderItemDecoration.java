/*
 * Supplies item offsets and divider drawing for a table-like RecyclerView. Either the theme's list
 * divider or a given drawable resource is loaded once in a constructor. getItemOffsets pads every
 * cell by the same horizontal column inset with no vertical gap. onDraw then paints one full-width
 * divider line at the bottom of every laid-out child.
 */
package com.oracle.singularity.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;

public class TableHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One-element array, so index 0 of the styled attributes is the theme's listDivider.
     */
    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    private Drawable mDivider;

    private int mColumns;

    private int mTableStartEndInsets;
    private int mColumnInsets;
    private int mInsets;

    public TableHeaderItemDecoration(Context context, int columns) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        mColumns = columns;
        // Vertical offset; zero in both constructors, so rows get no top or bottom gap.
        mInsets = 0;
        mColumnInsets = context.getResources().getDimensionPixelSize(R.dimen.table_column_side_margin);
        mTableStartEndInsets = context.getResources().getDimensionPixelSize(R.dimen.table_start_end_inset);

    }

    /**
     * Uses a caller-chosen divider drawable and the table_column_inset dimension instead of
     * table_column_side_margin.
     */
    public TableHeaderItemDecoration(Context context, int resourceID, int columns) {
        mDivider = ContextCompat.getDrawable(context, resourceID);
        mInsets = 0;
        mColumnInsets = context.getResources().getDimensionPixelSize(R.dimen.table_column_inset);
        mColumns = columns;
        mTableStartEndInsets = context.getResources().getDimensionPixelSize(R.dimen.table_start_end_inset);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // mColumns must be non-zero, because the modulo throws ArithmeticException on zero.
        int column = position % mColumns;

        // Same left and right inset for every item whatever its column; e.g. an inset of 8 px
        // gives 8 px on each side.
        outRect.set(mColumnInsets, mInsets, mColumnInsets, mInsets);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = 0;
        int right = parent.getWidth();
        int childCount = parent.getChildCount();

        // Draw a full-width divider along the bottom edge of each child
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider sits inside the child's bottom edge: a child ending at y=200 with a 2 px
            // divider gets bounds 198 to 200.
            int top = child.getBottom() - mDivider.getIntrinsicHeight();
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
