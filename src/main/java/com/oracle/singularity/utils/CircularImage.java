package com.oracle.singularity.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Builds round bitmaps for avatars and badges.
 */
public class CircularImage {

    /**
     * A size x size bitmap holding a filled circle of the given color on a transparent background.
     * A size below 1 gives a 1x1 bitmap.
     */
    public static Bitmap getCircularImageNoImage(int size, int color) {
        int side = Math.max(size, 1);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        float radius = side / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return bitmap;
    }
}
