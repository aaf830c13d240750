/*
 * Draws and drives a fast-scroll thumb for a RecyclerView that forwards its scroll, touch and draw
 * calls here. onScrolled shows the thumb and posts hideThumb to hide it again. A touch in the
 * right-edge strip starts a drag, and each move maps the finger's y to an adapter position and
 * jumps there. The listener hears the start, every move and the end. The flags dragging and
 * thumbVisible, with touchY, are shared between the touch handling and draw, so draw must run
 * after the touch calls to show their effect.
 */
package com.oracle.singularity.views.fastscroll;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a fast-scroll thumb on the right edge of a RecyclerView and lets the user drag it to jump
 * through the list. While dragging, an indicator bubble left of the thumb shows the text set with
 * {@link #setIndicatorText(String)} (the callers put the initial of the row under the finger).
 */
public class FastScrollDelegate {

    /**
     * The thumb stays this long after the last scroll or after a drag ends, then hideThumb clears
     * it.
     */
    private static final long HIDE_DELAY_MS = 1500;

    private final RecyclerView view;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumbRect = new RectF();
    private final RectF indicatorRect = new RectF();

    /**
     * Pixel sizes, converted from dp once in the constructor; touchWidth is the strip from the
     * right edge that starts a drag, wider than the 6 dp thumb so it is easier to hit.
     */
    private final int thumbWidth;
    private final int touchWidth;
    private final int minThumbHeight;

    private IndicatorPopup indicatorPopup;
    private OnFastScrollListener onFastScrollListener;
    private String indicatorText = "";
    private boolean dragging;
    private boolean thumbVisible;
    /**
     * Last finger y, used both to place the thumb during a drag and to centre the bubble.
     */
    private float touchY;

    /**
     * Checks dragging because a drag may start after this was posted; the thumb must stay visible
     * for the whole drag.
     */
    private final Runnable hideThumb = new Runnable() {
        @Override
        public void run() {
            if (!dragging) {
                thumbVisible = false;
                FastScrollDelegate.this.view.invalidate();
            }
        }
    };

    public FastScrollDelegate(RecyclerView view) {
        // Must be assigned before the dp calls below and before the Builder, whose build also
        // converts through this view's display metrics.
        this.view = view;
        thumbWidth = dp(6);
        touchWidth = dp(28);
        minThumbHeight = dp(40);
        thumbPaint.setColor(Color.argb(160, 120, 120, 120));
        indicatorTextPaint.setColor(Color.WHITE);
        indicatorTextPaint.setTextAlign(Paint.Align.CENTER);
        indicatorTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
                view.getResources().getDisplayMetrics()));
        initIndicatorPopup(new IndicatorPopup.Builder(this).build());
    }

    public void initIndicatorPopup(IndicatorPopup indicatorPopup) {
        this.indicatorPopup = indicatorPopup;
        indicatorPaint.setColor(indicatorPopup.popupColor);
        view.invalidate();
    }

    public void setOnFastScrollListener(OnFastScrollListener onFastScrollListener) {
        this.onFastScrollListener = onFastScrollListener;
    }

    public void setIndicatorText(String indicatorText) {
        // Null is stored as "" so draw's length check never meets null.
        this.indicatorText = indicatorText == null ? "" : indicatorText;
        view.invalidate();
    }

    public String getIndicatorText() {
        return indicatorText;
    }

    public boolean isDragging() {
        return dragging;
    }

    /** Called by the view when its content scrolled: shows the thumb for a moment. */
    public void onScrolled() {
        if (!canScroll()) {
            return;
        }
        thumbVisible = true;
        // Removing the pending hide before posting it again restarts the countdown; scrolls every
        // 100 ms keep the thumb shown until 1500 ms after the last one.
        view.removeCallbacks(hideThumb);
        if (!dragging) {
            view.postDelayed(hideThumb, HIDE_DELAY_MS);
        }
        view.invalidate();
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a DOWN in the strip is taken; startDrag returns false when the content fits, so the
        // touch still reaches the list.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && isInThumbArea(event.getX(), event.getY())
                && startDrag(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A drag already started by onInterceptTouchEvent gets this same DOWN again.
                return dragging || isInThumbArea(event.getX(), event.getY()) && startDrag(event);
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollTo(event.getY());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Ending the drag undoes startDrag: the parent may intercept again, and the
                    // hide countdown starts.
                    dragging = false;
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    if (onFastScrollListener != null) {
                        onFastScrollListener.onFastScrollEnd(view, this);
                    }
                    view.postDelayed(hideThumb, HIDE_DELAY_MS);
                    view.invalidate();
                    return true;
                }
                return false;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag.
                return dragging;
        }
    }

    /** Draws the thumb and, while dragging, the indicator bubble. Call after the view drew. */
    public void draw(Canvas canvas) {
        // Nothing is drawn when the content fits in the view, even if the thumb was marked
        // visible.
        if (!(thumbVisible || dragging) || !canScroll()) {
            return;
        }
        computeThumbRect();
        canvas.drawRoundRect(thumbRect, thumbWidth / 2f, thumbWidth / 2f, thumbPaint);

        if (dragging && indicatorText.length() > 0) {
            float size = indicatorPopup.size;
            float right = thumbRect.left - indicatorPopup.marginRight;
            // Keeps the bubble inside the view: with size 168 px, height 1000 and touchY 20,
            // centerY becomes 84.
            float centerY = Math.max(size / 2f, Math.min(view.getHeight() - size / 2f, touchY));
            indicatorRect.set(right - size, centerY - size / 2f, right, centerY + size / 2f);
            canvas.drawOval(indicatorRect, indicatorPaint);
            Paint.FontMetrics metrics = indicatorTextPaint.getFontMetrics();
            // Ascent is negative and descent positive, so subtracting their average puts the
            // glyphs' middle on centerY.
            float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(indicatorText, indicatorRect.centerX(), baseline, indicatorTextPaint);
        }
    }

    private boolean startDrag(MotionEvent event) {
        if (!canScroll()) {
            return false;
        }
        dragging = true;
        thumbVisible = true;
        view.removeCallbacks(hideThumb);
        // Stops a running fling so it does not move the list away from the jump.
        view.stopScroll();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Keeps a scrolling parent from taking over the drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        if (onFastScrollListener != null) {
            onFastScrollListener.onFastScrollStart(view, this);
        }
        scrollTo(event.getY());
        return true;
    }

    private void scrollTo(float y) {
        touchY = y;
        int range = view.computeVerticalScrollRange();
        int extent = view.computeVerticalScrollExtent();
        int offsetMax = Math.max(0, range - extent);
        float thumbHeight = thumbHeight();
        // The thumb's centre travels the height minus the thumb; the floor of 1 avoids dividing by
        // zero when the thumb fills the view.
        float track = Math.max(1f, view.getHeight() - thumbHeight);
        // The finger is taken as the thumb's centre: height 1000, thumb 100 and y 550 give (550 -
        // 50) / 900 = 0.556, clamped to 0..1.
        float proportion = Math.max(0f, Math.min(1f, (y - thumbHeight / 2f) / track));

        RecyclerView.Adapter<?> adapter = view.getAdapter();
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (adapter != null && layoutManager != null && adapter.getItemCount() > 0) {
            // Proportion 1 would give itemCount, one past the end, hence the cap; 0.556 of 90
            // items gives position 50.
            int position = Math.min(adapter.getItemCount() - 1, (int) (proportion * adapter.getItemCount()));
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                layoutManager.scrollToPosition(position);
            }
        }
        if (onFastScrollListener != null) {
            // The offset passed on is the proportion of offsetMax, not the scroll the jump
            // actually reached.
            onFastScrollListener.onFastScrolled(view, this, (int) (proportion * offsetMax), offsetMax,
                    (int) y, proportion);
        }
        view.invalidate();
    }

    private boolean canScroll() {
        // True only when the content is taller than the visible part.
        return view.computeVerticalScrollRange() > view.computeVerticalScrollExtent();
    }

    private boolean isInThumbArea(float x, float y) {
        return canScroll() && x >= view.getWidth() - touchWidth && y >= 0 && y <= view.getHeight();
    }

    private float thumbHeight() {
        int range = view.computeVerticalScrollRange();
        int extent = view.computeVerticalScrollExtent();
        if (range <= 0) {
            return minThumbHeight;
        }
        // Height matches the visible share of the content, at least 40 dp and at most the view:
        // height 1000, extent 1000 and range 5000 give 200.
        return Math.min(view.getHeight(), Math.max(minThumbHeight, (float) view.getHeight() * extent / range));
    }

    private void computeThumbRect() {
        float thumbHeight = thumbHeight();
        float top;
        if (dragging) {
            // During a drag the thumb follows the finger rather than the real scroll offset.
            top = touchY - thumbHeight / 2f;
        } else {
            int offsetMax = Math.max(1, view.computeVerticalScrollRange() - view.computeVerticalScrollExtent());
            // Height 1000, thumb 200, offset 2000 and offsetMax 4000 give top 400; offsetMax is at
            // least 1 to avoid dividing by zero.
            top = (view.getHeight() - thumbHeight) * view.computeVerticalScrollOffset() / offsetMax;
        }
        top = Math.max(0f, Math.min(view.getHeight() - thumbHeight, top));
        // Leaves a 2 dp gap between the thumb and the right edge.
        float right = view.getWidth() - dp(2);
        thumbRect.set(right - thumbWidth, top, right, top + thumbHeight);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics()));
    }

    /** Receives the start, the moves and the end of a drag of the thumb. */
    public interface OnFastScrollListener {

        void onFastScrollStart(View view, FastScrollDelegate delegate);

        /**
         * @param offset     the scroll offset the drag points at
         * @param offsetMax  the largest scroll offset
         * @param touchY     the y of the finger in the view
         * @param proportion offset / offsetMax, 0 to 1
         */
        void onFastScrolled(View view, FastScrollDelegate delegate, int offset, int offsetMax, int touchY, float proportion);

        void onFastScrollEnd(View view, FastScrollDelegate delegate);
    }

    /** Look of the indicator bubble shown while dragging. */
    public static class IndicatorPopup {

        /**
         * Colour, then the gap to the thumb and the bubble's diameter, both in pixels.
         */
        final int popupColor;
        final int marginRight;
        final int size;

        IndicatorPopup(int popupColor, int marginRight, int size) {
            this.popupColor = popupColor;
            this.marginRight = marginRight;
            this.size = size;
        }

        public static class Builder {

            private final FastScrollDelegate delegate;
            private int popupColor = Color.DKGRAY;
            private int marginRightDp = 8;

            public Builder(FastScrollDelegate delegate) {
                this.delegate = delegate;
            }

            /** Gap in dp between the bubble and the thumb. */
            public Builder indicatorMarginRight(int marginRightDp) {
                this.marginRightDp = marginRightDp;
                return this;
            }

            public Builder indicatorPopupColor(int popupColor) {
                this.popupColor = popupColor;
                return this;
            }

            public IndicatorPopup build() {
                // The margin is given in dp and converted here; the bubble is always 64 dp across.
                return new IndicatorPopup(popupColor, delegate.dp(marginRightDp), delegate.dp(64));
            }
        }
    }
}
