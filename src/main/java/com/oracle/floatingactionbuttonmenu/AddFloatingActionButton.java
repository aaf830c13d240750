/*
 * Draws a white plus sign as the button's image and shows the menu's state by rotating the whole
 * view. The constructors install a PlusDrawable whose sizes are converted from dp for this screen.
 * setExpanded turns the view to 135 degrees or back to 0, either with a 200 ms view animation or
 * at once.
 */
package com.oracle.floatingactionbuttonmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The button that opens and closes a {@link FloatingActionsMenu}. It shows a plus sign, which the
 * menu turns by 135 degrees into a cross while it is expanded.
 */
public class AddFloatingActionButton extends FloatingActionButton {

    /**
     * A plus sign looks the same after a quarter turn, so 135 degrees puts its arms on the
     * diagonals, the same as 45 degrees would.
     */
    private static final float EXPANDED_ROTATION = 135f;

    public AddFloatingActionButton(Context context) {
        this(context, null);
    }

    public AddFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The arm is 14 dp long end to end and the stroke is 2 dp; at a density of 2 these become
        // 28 and 4 pixels.
        setImageDrawable(new PlusDrawable(dp(14), dp(2)));
    }

    /** Turns the plus sign into a cross (expanded) or back. */
    void setExpanded(boolean expanded, boolean animate) {
        float target = expanded ? EXPANDED_ROTATION : 0f;
        if (animate) {
            // The animation starts from whatever rotation the view has now, so a toggle during an
            // animation turns back from that angle.
            animate().rotation(target).setDuration(200).start();
        } else {
            // This rotates the view rather than the drawable, so the background turns with the
            // sign.
            setRotation(target);
        }
    }

    /**
     * The result is in pixels as a float and is not rounded here.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A white plus sign of the given size and stroke, centred in its bounds. */
    private static class PlusDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float size;

        PlusDrawable(float size, float stroke) {
            this.size = size;
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // With size 28 each line runs from the centre minus 14 to the centre plus 14, and the
            // round caps reach half a stroke further.
            float half = size / 2f;
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            canvas.drawLine(cx, cy - half, cx, cy + half, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            // The intrinsic size covers the arm length only, not the round caps.
            return Math.round(size);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(size);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            // Asks the host view to redraw with the new alpha.
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Only the lines are painted, and their edges are anti-aliased, so the rest of the
            // bounds stays see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
