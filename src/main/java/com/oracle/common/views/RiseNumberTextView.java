/*
 * A text view that animates a number counting from a start value to a target and keeps the text
 * sized to fit. A withNumber overload sets the range and whether ints or floats are animated.
 * start() then runs a ValueAnimator whose update listener writes each frame's value as text,
 * either abbreviated through StringUtils.formatLongValue or with exactly two decimals. The final
 * frame marks the view stopped and notifies the end listener; hiding the view mid-run cancels the
 * animation and shows the target at once. Every text or size change calls ViewUtil.resizeText with
 * the size read at construction and sMinSize as bounds.
 */
package com.oracle.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.oracle.common.utils.StringUtils;
import com.oracle.common.utils.ViewUtil;

import java.text.NumberFormat;

public class RiseNumberTextView extends TextView {

    public static final int DEFAULT_ANIMATION_DURATION = 800;
    private static final int STOPPED = 0;
    private static final int RUNNING = 1;
    private static final int sMinSize = 20;
    /**
     * Largest value with 1, 2, ... 9 digits, ending with Integer.MAX_VALUE for 10 digits, so the
     * lookup in sizeOfInt always stops within the array for any int.
     */
    private static final int[] sizeTable = { 9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE };

    private ValueAnimator mValueAnimator;
    private IncreasingAnimationListeners mEndListener;
    /**
     * Set to RUNNING by start() and back to STOPPED only by the last animation frame.
     */
    private int mPlayingState = STOPPED;
    private NumberFormat mNumberFormat;
    private float mFromNumber, mToNumber;
    /**
     * 1 means int and 2 means float; start() treats any value but 1, including the initial 0, as
     * float.
     */
    private int mNumberType; // Decide whether to use 'int' or 'float' type
    private int mAnimationDuration = DEFAULT_ANIMATION_DURATION;
    private boolean mIsLongValueFormatter;

    private ViewUtil mViewUtil;
    private int mOriginalTextSize; // Text size used as the upper bound when resizing
    private int mMinTextSize;

    public boolean isLongValueFormatter() {
        return mIsLongValueFormatter;
    }

    public void setLongValueFormatter(boolean isLongValueFormatter) {
        mIsLongValueFormatter = isLongValueFormatter;
    }

    public void setLongValueFormatter() {
        setLongValueFormatter(true);
    }

    // Number of decimal digits of a non-negative int
    private int sizeOfInt(int x) {
        // 1234 passes 9, 99 and 999 and stops at 9999 (index 3), giving 4; negative input stops at
        // index 0 and gives 1.
        for (int i = 0; ; i++)
            if (x <= sizeTable[i])
                return i + 1;
    }

    public int getDuration() {
        return mAnimationDuration;
    }

    public void setAnimationDuration(int duration) {
        mAnimationDuration = duration;
    }


    public void setEndListener(IncreasingAnimationListeners endListener) {
        mEndListener = endListener;
    }

    public RiseNumberTextView(Context context) {
        super(context);
        initVariables();
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVariables();
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVariables();
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initVariables();
    }

    private void initVariables() {
        mNumberFormat = NumberFormat.getNumberInstance();
        // Minimum and maximum are both 2, so the plain formatter always shows two decimals, for
        // example 1234 as "1,234.00" in an English locale.
        mNumberFormat.setMaximumFractionDigits(2);
        mNumberFormat.setMinimumFractionDigits(2);
        // Read after super() has applied attributes, so a text size set in the layout becomes the
        // resize bound; the float size is truncated.
        mOriginalTextSize = (int) getTextSize();
        mMinTextSize = sMinSize;
    }

    private void runFloat() {
        ValueAnimator va = ValueAnimator.ofFloat(mFromNumber, mToNumber);
        mValueAnimator = va;
        va.setDuration(mAnimationDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mIsLongValueFormatter) {
                    // Frame values are truncated to a long and abbreviated with no decimals, so
                    // 1234.7 shows as "1.2k".
                    RiseNumberTextView.this.setText(StringUtils.formatLongValue(((Float) animation.getAnimatedValue()).longValue()));
                } else {
                    RiseNumberTextView.this.setText(mNumberFormat.format(animation.getAnimatedValue()));
                }
                // The fraction reaches 1 on the last frame, which is where the state returns to
                // STOPPED and the end listener fires.
                if (animation.getAnimatedFraction() >= 1) {
                    mPlayingState = STOPPED;
                    if (mEndListener != null)
                        mEndListener.onAnimationEnd();
                }
            }
        });
        va.start();
    }

    private void runInt() {
        // Both ends are truncated toward zero, so 10.9 to 20.9 animates from 10 to 20.
        ValueAnimator va = ValueAnimator.ofInt((int) mFromNumber, (int) mToNumber);
        mValueAnimator = va;
        va.setDuration(mAnimationDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mIsLongValueFormatter) {
                    RiseNumberTextView.this.setText(StringUtils.formatLongValue(((Integer) animation.getAnimatedValue()).longValue()));
                } else {
                    RiseNumberTextView.this.setText(mNumberFormat.format(animation.getAnimatedValue()));
                }
                if (animation.getAnimatedFraction() >= 1) {
                    mPlayingState = STOPPED;
                    if (mEndListener != null)
                        mEndListener.onAnimationEnd();
                }
            }
        });
        va.start();
    }


    public boolean isRunning() {
        return (mPlayingState == RUNNING);
    }

    public void start() {
        // Set before the animator exists, so isRunning is true from this call on.
        mPlayingState = RUNNING;
        // Only type 1 runs ints; a view never given a number (type 0) runs floats from 0 to 0.
        if (mNumberType == 1) {
            runInt();
        } else {
            runFloat();
        }
    }

    public RiseNumberTextView withNumber(float number) {
        mToNumber = number;
        mNumberType = 2;
        // Numbers above 1000 start one power of ten back at their third digit: 12345 has 5 digits,
        // so the base is 10^3 = 1000 and counting starts at 11345. Smaller numbers start at half,
        // so 800 counts from 400.
        if (number > 1000) {
            int num = (int) number;
            int digits = sizeOfInt(num) - 2;
            float base = (float) Math.pow(10, digits);
            mFromNumber = number - base;
        } else {
            mFromNumber = number / 2;
        }
        return this;
    }

    public RiseNumberTextView withNumber(float fromNumber, float toNumber) {
        mToNumber = toNumber;
        mFromNumber = fromNumber;
        mNumberType = 2;
        return this;
    }

    public RiseNumberTextView withNumber(int number) {
        mToNumber = number;
        mNumberType = 1;
        if (number > 1000) {
            int digits = sizeOfInt(number) - 2;
            float base = (float) Math.pow(10, digits);
            mFromNumber = number - base;
        } else {
            // Integer division happens before widening, so 7 starts from 3, not 3.5.
            mFromNumber = number / 2;
        }
        return this;
    }

    public RiseNumberTextView withNumber(int fromNumber, int toNumber) {
        mNumberType = 1;
        mToNumber = toNumber;
        mFromNumber = fromNumber;
        return this;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a running animation is cut short; the target is then written directly so a hidden
        // view is left showing the final value.
        if (visibility != View.VISIBLE && mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
            if (mIsLongValueFormatter) {
                setText(StringUtils.formatLongValue((long)mToNumber));
            } else {
                setText(mNumberFormat.format(mToNumber));
            }
        }

    }

    /**
     * Listener to the end of the animation
     */
    public interface IncreasingAnimationListeners {
        void onAnimationEnd();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Every setText, including each animation frame, triggers a resize.
        ViewUtil.resizeText(RiseNumberTextView.this, mOriginalTextSize, mMinTextSize);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        ViewUtil.resizeText(RiseNumberTextView.this, mOriginalTextSize, mMinTextSize);
    }
}
