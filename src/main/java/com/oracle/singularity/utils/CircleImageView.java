/*
 * Clips the drawn image to a circle: onSizeChanged rebuilds the circular path from the padded
 * content box, and onDraw clips the canvas to that path before the normal image drawing.
 */
package com.oracle.singularity.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its drawable cut to the largest circle centred in the view, as used for
 * profile pictures and leaderboard badges.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Radius is half the shorter content side, e.g. a 100x60 view with 10px padding gives
        // 80x40 content and a radius of 20.
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        // Padding that leaves no content keeps the path empty.
        if (radius > 0) {
            clipPath.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f,
                    radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping to an empty path would hide everything, so the image is drawn unclipped
        // instead.
        if (clipPath.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring removes the clip so later drawing on this canvas is not cut to the circle.
        canvas.restoreToCount(saveCount);
    }
}
