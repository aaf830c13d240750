/*
 * Computes per-item spacing for a RecyclerView laid out by a GridLayoutManager, where each item
 * view's tag holds an int view type. Title rows (type 0) get a top margin only at position 0, plus
 * a fixed bottom margin. Other rows in a multi-column grid have their side insets halved according
 * to their column, which is found from the adapter's distance to the preceding title.
 * Single-column non-title rows keep their full side insets and get no top margin.
 */
package com.oracle.singularity.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.singularity.R;
import com.oracle.singularity.adapters.CommonFeedAdapter;

public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private int mLeftInset;
    private int mRightInset;
    private int mBottomInset;
    private int mTopInset;
    /**
     * Column count used for the column arithmetic. The layout manager's span count is only used to
     * decide whether the grid has more than one column.
     */
    private int mSpanSize;

    /**
     * Set once position 0 is found to be a title and never cleared, so it lasts for the
     * decoration's lifetime.
     */
    private boolean isFirstElementTitle;

    public CommonItemDecoration(int inset, int spanSize) {
        this(inset, inset, inset, inset, spanSize);
    }

    public CommonItemDecoration(float inset, int spanSize) {
        this(inset, inset, inset, inset, spanSize);
    }

    public CommonItemDecoration(float left, float top, float right, float bottom, int spanSize) {
        this((int) left, (int) top, (int) right, (int) bottom, spanSize);
    }

    public CommonItemDecoration(int left, int top, int right, int bottom, int spanSize) {
        mLeftInset = left;
        mTopInset = top;
        mRightInset = right;
        mBottomInset = bottom;
        mSpanSize = spanSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int left = mLeftInset;
        int top = 0;
        int right = mRightInset;
        int bottom = mBottomInset;

        int viewPosition  = parent.getChildLayoutPosition(view);
        GridLayoutManager layoutManager = (GridLayoutManager) (parent.getLayoutManager());

        int spanSize = layoutManager.getSpanCount();
        // Every item view must carry an Integer tag, or this cast throws.
        int viewType = (int) view.getTag();

        if (viewType == 0) {
            top = viewPosition == 0 ? view.getContext().getResources().getDimensionPixelSize(R.dimen.common_feed_item_landscape_top_margin) : 0;
            bottom = parent.getContext().getResources().getDimensionPixelSize(R.dimen.custom_search_bar_margin_top);
            if (viewPosition == 0) {
                isFirstElementTitle = true;
            }
        } else {
            if (spanSize > 1) {
                // Requires the adapter to be a CommonFeedAdapter whenever the grid has more than
                // one column.
                int modValue = ((CommonFeedAdapter) parent.getAdapter()).getRowItemDistanceToTitle(viewPosition);

                // Only apply top margin if first element is not a title
                top = !isFirstElementTitle && (viewPosition == 0 || viewPosition == 1) ? view.getContext().getResources().getDimensionPixelSize(R.dimen.common_feed_item_landscape_top_margin) : 0;

                // Example with mSpanSize 3 and insets of 16: remainder 0 gives left 8 and right
                // 16, remainder 1 gives 8 and 8, and remainder 2 gives left 16 and right 8.
                if (modValue % mSpanSize != 0 && !(modValue % mSpanSize >= mSpanSize - 1)) {
                    right = mRightInset / 2;
                    left = mLeftInset / 2;
                } else {
                    if (modValue % mSpanSize == 0)
                        left = mLeftInset / 2;
                    else
                        right = mRightInset / 2;
                }
            }
        }

        outRect.set(left, top, right, bottom);
    }
}
