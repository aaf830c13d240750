/*
 * Draws DOT_COUNT dots in equal cells across the view and moves the highlight from one dot to the
 * next. A Runnable that posts itself again advances activeDot every STEP_MS and invalidates the
 * view. onDraw reads activeDot to choose each dot's colour and radius. updateRunning starts or
 * stops the loop only when the running flag changes, so a second chain of posts is never started.
 * The loop runs only while the view is attached and shown.
 */
package com.oracle.dotprogressbarlibrary;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small "loading" view: a row of dots where one dot after the other grows and takes the end
 * colour while the others shrink back to the start colour.
 */
public class DotProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 250;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int startColor = Color.LTGRAY;
    private int endColor = Color.DKGRAY;
    private int activeDot;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The index wraps around, so with 3 dots the highlight goes 0, 1, 2, 0 and on.
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            // The step posts itself again only while running is set, so clearing the flag ends the
            // loop.
            if (running) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public DotProgressBar(Context context) {
        super(context);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colour of the dots at rest. */
    public void changeStartColor(int color) {
        startColor = color;
        invalidate();
    }

    /** Colour of the dot that is currently highlighted. */
    public void changeEndColor(int color) {
        endColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for one 24dp cell per dot. At density 2 that is 144 by 48 pixels, which resolveSize
        // then fits to the parent's measure spec.
        int desiredWidth = (int) (DOT_COUNT * 24 * density);
        int desiredHeight = (int) (24 * density);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = (float) getWidth() / DOT_COUNT;
        // The highlighted dot fills 80% of the smaller of the cell width and the height. A 144×48
        // view has 48px cells, so maxRadius is 19.2 and the other dots get 11.52.
        float maxRadius = Math.min(cellWidth, getHeight()) / 2f * 0.8f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            boolean active = i == activeDot;
            // Only the two end points of the blend are used, so each dot gets the start or the end
            // colour and never a shade between them.
            float fraction = active ? 1f : 0f;
            paint.setColor((Integer) argbEvaluator.evaluate(fraction, startColor, endColor));
            float radius = active ? maxRadius : maxRadius * 0.6f;
            canvas.drawCircle(cellWidth * i + cellWidth / 2f, cy, radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The loop is stopped here directly instead of through updateRunning. A later attach
        // starts it again through onAttachedToWindow.
        running = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    private void updateRunning() {
        // isShown checks this view and all of its ancestors, so hiding a parent also stops the
        // loop through onVisibilityChanged.
        boolean shouldRun = isAttachedToWindow() && isShown();
        if (shouldRun && !running) {
            running = true;
            // activeDot is not reset, so the loop resumes from the dot that was active when it
            // last stopped.
            postDelayed(step, STEP_MS);
        } else if (!shouldRun && running) {
            running = false;
            removeCallbacks(step);
        }
    }
}
