/*
 * FrameLayout that, once a MirrorImpl is set, renders its children into an off-screen ARGB_8888
 * bitmap of its own size. It draws that bitmap to the screen and hands the same bitmap to the
 * mirror. While attached, pre-draw and scroll callbacks keep invalidating the layout, so frames
 * are redrawn and pushed continuously. With no mirror set, drawing falls back to the normal
 * FrameLayout path. The bitmap is reused across frames and replaced only when the size changes.
 */
package com.oracle.remotedisplay.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.oracle.remotedisplay.impl.MirrorImpl;

/**
 * Custom FrameLayout class that mirrors its content on the Cast device screen
 */
public class MirroringFrameLayout extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Last size from onSizeChanged, kept so onPreDraw can allocate the bitmap when a mirror is set
     * after sizing.
     */
    private int mW, mH;
    private ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener
            () {
        @Override
        public void onScrollChanged() {
            // Scrolling goes through the pre-draw path, so a scroll also schedules a redraw and a
            // fresh mirrored frame.
            onPreDraw();
        }
    };

    private MirrorImpl mMirrorCallback = null;
    private Bitmap mMirrorBitmap = null;
    private Canvas mBitmapBackedCanvas = null;
    private Rect mRect = new Rect();

    public MirroringFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the overridden draw run for this ViewGroup instead of being skipped.
        setWillNotDraw(false);
    }


    public MirroringFrameLayout(Context context) {
        this(context, null);
    }


    /**
     * Set the MirrorImpl that receives the mirrored content
     *
     * @param mirror the MirrorImpl instance
     */
    public void setMirror(MirrorImpl mirror) {
        // No bitmap is allocated here; the next onPreDraw does that using the stored size.
        mMirrorCallback = mirror;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
        getViewTreeObserver().addOnScrollChangedListener(mOnScrollChangedListener);
    }


    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        getViewTreeObserver().removeOnScrollChangedListener(mOnScrollChangedListener);
        super.onDetachedFromWindow();
    }


    @Override
    public void draw(Canvas canvas) {
        if (mMirrorCallback != null && mMirrorBitmap != null) {
            // Clears the reused bitmap to transparent so pixels from the previous frame don't
            // linger.
            mMirrorBitmap.eraseColor(0);
            super.draw(mBitmapBackedCanvas);
            getDrawingRect(mRect);
            // Draws the rendered frame at the drawing rect, so the local screen still shows the
            // content.
            canvas.drawBitmap(mMirrorBitmap, null, mRect, null);
            // The same bitmap instance is passed every frame; MirrorView keeps the reference and
            // invalidates itself.
            mMirrorCallback.update(mMirrorBitmap);
        } else {
            super.draw(canvas);
        }
    }


    @Override
    protected void onSizeChanged(int newW, int newH, int oldW, int oldH) {
        mW = newW;
        mH = newH;
        initBitmap(newW, newH);
        super.onSizeChanged(newW, newH, oldW, oldH);
    }


    @Override
    public boolean onPreDraw() {
        if (mMirrorCallback != null) {
            if (mMirrorBitmap == null) {
                initBitmap(mW, mH);
                requestLayout();
            } else {
                // Invalidating from inside pre-draw schedules another draw, which keeps the mirror
                // updating while the layout is shown.
                invalidate();
            }
        }
        return true;
    }


    private void initBitmap(int newW, int newH) {
        if (mMirrorCallback != null) {
            // Example: a 1080x1920 layout keeps its bitmap until a dimension changes. A rotation
            // to 1920x1080 recycles it and allocates 1920*1080*4 bytes, about 8.3 MB.
            if (mMirrorBitmap == null || mMirrorBitmap.getWidth() != newW || mMirrorBitmap
                    .getHeight() != newH) {

                if (mMirrorBitmap != null) {
                    mMirrorBitmap.recycle();
                }

                mMirrorBitmap = Bitmap.createBitmap(newW, newH, Bitmap.Config.ARGB_8888);
                // A Canvas stays bound to the bitmap it was built with, so it is rebuilt along
                // with the bitmap.
                mBitmapBackedCanvas = new Canvas(mMirrorBitmap);
            }
        }
    }

}
