/*
 * Sums every horizontal and vertical scroll delta reported since creation, giving the total offset
 * from the start.
 */
package com.oracle.singularity.views.aligningrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

final class PositionTrackingOnScrollListener extends RecyclerView.OnScrollListener {

    private int mScrolledX;
    private int mScrolledY;

    public int getScrolledX() {
        return mScrolledX;
    }

    public int getScrolledY() {
        return mScrolledY;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Deltas are signed, so dy of 30 then -10 leaves mScrolledY at 20.
        mScrolledX += dx;
        mScrolledY += dy;
        super.onScrolled(rv, dx, dy);
    }

}
