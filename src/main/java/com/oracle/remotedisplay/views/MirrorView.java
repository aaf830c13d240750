package com.oracle.remotedisplay.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.oracle.remotedisplay.impl.MirrorImpl;

/**
 * View which mirrors its content
 */
public class MirrorView extends View implements MirrorImpl {

    // The bitmap to mirror
    private Bitmap mMirrorBitmap;
    private Rect mRect = new Rect();


    public MirrorView(Context context) {
        super(context);
    }

    public MirrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MirrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only the reference is stored; MirroringFrameLayout owns the bitmap, erasing, redrawing and
     * possibly recycling it, so it is drawn as it is at draw time.
     */
    @Override
    public void update(Bitmap bitmap) {
        // Save a pointer to the Bitmap
        mMirrorBitmap = bitmap;
        // Refresh the drawing
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If we have a bitmap to draw.
        if (mMirrorBitmap != null) {
            getDrawingRect(mRect);
            // Compute the position so that the mirrored bitmap is drawn at the center of
            // the MirrorView
            getCenter(mRect.width(), mRect.height(), mMirrorBitmap.getWidth(), mMirrorBitmap
                    .getHeight(), mRect);
            // Check if the bitmap isn't recycled
            if (!mMirrorBitmap.isRecycled()) {
                // The layout recycles its bitmap on resize, so this reference may already be
                // recycled.
                canvas.drawBitmap(mMirrorBitmap, null, mRect, null);
            }
        }
    }


    /**
     * Aspect fit: scale by the smaller ratio and center. For a 1920x1080 destination and a
     * 1080x1920 source, scale = min(1.777, 0.5625) = 0.5625, W = 607, H = 1080, left = 656, top =
     * 0.
     */
    private void getCenter(int dstWidth, int dstHeight, int srcWidth, int srcHeight, Rect rect) {
        double widthScale = dstWidth / (double) srcWidth;
        double heightScale = dstHeight / (double) srcHeight;
        double scale = Math.min(widthScale, heightScale);

        final int H = (int) (srcHeight * scale);
        final int W = (int) (srcWidth * scale);

        int left = ((dstWidth - W) >> 1);
        int top = ((dstHeight - H) >> 1);

        rect.set(
                left,
                top,
                left + W,
                top + H
        );
    }

}
