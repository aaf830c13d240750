package com.oracle.common.utils;

import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * View helpers.
 */
public class ViewUtil {

    /**
     * Shrinks the text size of a single-line text so that it fits the view's width. The size
     * starts at maxTextSize and goes down one pixel at a time, but not below minTextSize. Sizes are
     * in pixels. Nothing happens while the view has no width or no text, or when maxTextSize is not
     * positive.
     */
    public static void resizeText(TextView textView, int maxTextSize, int minTextSize) {
        if (textView == null || maxTextSize <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        int availableWidth = textView.getWidth() - textView.getCompoundPaddingLeft()
                - textView.getCompoundPaddingRight();
        if (text == null || text.length() == 0 || availableWidth <= 0) {
            return;
        }
        int lowerBound = Math.min(Math.max(minTextSize, 1), maxTextSize);
        TextPaint paint = new TextPaint(textView.getPaint());
        String content = text.toString();
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > lowerBound && paint.measureText(content) > availableWidth) {
            size -= 1f;
            paint.setTextSize(size);
        }
        if (textView.getTextSize() != size) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
