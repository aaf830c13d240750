/*
 * A RecyclerView that passes its touch, scroll and draw events to a FastScrollDelegate, which init
 * creates in each constructor. The delegate sees each touch event first, hears about each scroll
 * after the list has moved, and paints after the list's own drawing, so its output sits on top.
 * The null checks cover framework calls that arrive while RecyclerView's constructor runs, before
 * init has set the delegate.
 */
package com.oracle.singularity.views.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an index fast scroller: a thumb on the right edge that can be dragged, with
 * an indicator bubble (see {@link FastScrollDelegate}).
 */
public class FastScrollRecyclerView extends RecyclerView {

    /**
     * Set once in init; null only while the superclass constructor is still running.
     */
    private FastScrollDelegate fastScrollDelegate;

    public FastScrollRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        fastScrollDelegate = new FastScrollDelegate(this);
        // ViewGroups are flagged as not drawing by default, and with that flag the framework may
        // call dispatchDraw instead of draw, which is where the delegate paints.
        setWillNotDraw(false);
    }

    public FastScrollDelegate getFastScrollDelegate() {
        return fastScrollDelegate;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Short-circuits: when the delegate returns true, RecyclerView's own intercept logic is
        // not run for that event.
        return (fastScrollDelegate != null && fastScrollDelegate.onInterceptTouchEvent(e)) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return (fastScrollDelegate != null && fastScrollDelegate.onTouchEvent(e)) || super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (fastScrollDelegate != null) {
            // Called after RecyclerView has applied the scroll, so the delegate reads the new
            // position.
            fastScrollDelegate.onScrolled();
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        // The delegate is made after RecyclerView's constructor, which may already draw.
        if (fastScrollDelegate != null) {
            // After super.draw, so the delegate's drawing covers the rows.
            fastScrollDelegate.draw(c);
        }
    }
}
