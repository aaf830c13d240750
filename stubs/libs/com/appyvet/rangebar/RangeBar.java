// Stand-in for the fork of com.appyvet:materialrangebar (RangeBar) that the app calls, which no
// registry serves. A View with two pins on a row of ticks from tickStart to tickEnd (step 1). The
// ticks map linearly onto the value range lowest..highest (setLowestValue/setHighestValue; without
// them a tick's value is the tick itself). Dragging a pin, or setRangePinsByValue, moves the pins;
// each change of the pins is reported to the change listener with the pins' indices and values.
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeBar extends View {

    /** Told of every change of the pins. */
    public interface OnRangeBarChangeListener {
        void onRangeChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue,
                double leftPinValueDouble, double rightPinValueDouble);
    }

    /** Told when the user starts (true) and stops (false) dragging a pin. */
    public interface OnRangeBarMovingListener {
        void onPinMoving(RangeBar rangeBar, boolean moving);
    }

    private static final String[] SUFFIXES = {"", "K", "M", "B", "T"};

    private float tickStart = 0f;
    private float tickEnd = 5f;
    private Double lowestValue;
    private Double highestValue;
    private int leftIndex;
    private int rightIndex = getTickCount() - 1;

    private OnRangeBarChangeListener changeListener;
    private OnRangeBarMovingListener movingListener;
    private boolean draggingLeft;
    private boolean dragging;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View sees the AttributeSet here: no range bar attributes are read, and the colours,
     * stroke widths and text size below are fixed, unlike the library, which styles itself from
     * its XML attributes.
     */
    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(dp(2));
        rangePaint.setColor(0xFF0288D1);
        rangePaint.setStrokeWidth(dp(4));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public float getTickStart() {
        return tickStart;
    }

    /** Moving the first tick puts the pins back at both ends. */
    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        setPinIndices(0, getTickCount() - 1);
    }

    public float getTickEnd() {
        return tickEnd;
    }

    /** Moving the last tick puts the pins back at both ends. */
    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        setPinIndices(0, getTickCount() - 1);
    }

    /** The value at the last tick. */
    public void setHighestValue(double highestValue) {
        this.highestValue = highestValue;
        invalidate();
    }

    /** The value at the first tick. */
    public void setLowestValue(double lowestValue) {
        this.lowestValue = lowestValue;
        invalidate();
    }

    /** Puts each pin on the tick whose value is nearest to the given one. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        setPinIndices(indexOf(leftPinValue), indexOf(rightPinValue));
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnRangeBarMovingListener(OnRangeBarMovingListener listener) {
        movingListener = listener;
    }

    /**
     * The short form used for the pins' labels: at most two decimals, with K, M, B or T for
     * thousands, millions, billions and trillions (1234567 gives "1.23M").
     */
    public static String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        double scaled = Math.abs(value);
        int suffix = 0;
        while (suffix < SUFFIXES.length - 1 && Math.round(scaled * 100) / 100.0 >= 1000) {
            scaled /= 1000;
            suffix++;
        }
        String digits = new DecimalFormat("#.##").format(scaled);
        return (value < 0 && !digits.equals("0") ? "-" : "") + digits + SUFFIXES[suffix];
    }

    private int getTickCount() {
        return Math.max(1, (int) Math.floor(Math.abs(tickEnd - tickStart)) + 1);
    }

    private double valueAt(int index) {
        int last = getTickCount() - 1;
        if (lowestValue == null || highestValue == null) {
            return tickStart + Math.signum(tickEnd - tickStart) * index;
        }
        if (index == last) {
            return highestValue;
        }
        return last == 0 ? lowestValue : lowestValue + (highestValue - lowestValue) * index / last;
    }

    private int indexOf(double value) {
        int last = getTickCount() - 1;
        double low = lowestValue != null && highestValue != null ? lowestValue : tickStart;
        double high = lowestValue != null && highestValue != null ? highestValue : tickEnd;
        if (last == 0 || high == low) {
            return value > low ? last : 0;
        }
        long index = Math.round((value - low) / (high - low) * last);
        return (int) Math.max(0, Math.min(last, index));
    }

    private void setPinIndices(int left, int right) {
        int newLeft = Math.min(left, right);
        int newRight = Math.max(left, right);
        if (newLeft == leftIndex && newRight == rightIndex) {
            return;
        }
        leftIndex = newLeft;
        rightIndex = newRight;
        invalidate();
        if (changeListener != null) {
            double leftValue = valueAt(leftIndex);
            double rightValue = valueAt(rightIndex);
            changeListener.onRangeChanged(this, leftIndex, rightIndex,
                    formatNumber(leftValue), formatNumber(rightValue), leftValue, rightValue);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(dp(200)), widthMeasureSpec);
        int height = resolveSize(Math.round(dp(56)), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float barLeft() {
        return getPaddingLeft() + dp(16);
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - dp(16);
    }

    private float xOf(int index) {
        int last = getTickCount() - 1;
        return last == 0 ? barLeft() : barLeft() + (barRight() - barLeft()) * index / last;
    }

    private int indexAtX(float x) {
        int last = getTickCount() - 1;
        float width = barRight() - barLeft();
        if (last == 0 || width <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(last, Math.round((x - barLeft()) / width * last)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() - getPaddingBottom() - dp(16);
        canvas.drawLine(barLeft(), y, barRight(), y, barPaint);
        float left = xOf(leftIndex);
        float right = xOf(rightIndex);
        canvas.drawLine(left, y, right, y, rangePaint);
        canvas.drawCircle(left, y, dp(8), rangePaint);
        canvas.drawCircle(right, y, dp(8), rangePaint);
        float labelY = y - dp(14);
        canvas.drawText(formatNumber(valueAt(leftIndex)), left, labelY, labelPaint);
        if (rightIndex != leftIndex) {
            canvas.drawText(formatNumber(valueAt(rightIndex)), right, labelY, labelPaint);
        }
    }

    /** A touch takes the nearer pin and drags it along the ticks; the pins never cross. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                float x = event.getX();
                draggingLeft = Math.abs(x - xOf(leftIndex)) <= Math.abs(x - xOf(rightIndex))
                        && !(leftIndex == rightIndex && x > xOf(rightIndex));
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (movingListener != null) {
                    movingListener.onPinMoving(this, true);
                }
                dragTo(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    dragTo(event.getX());
                }
                return true;
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        dragTo(event.getX());
                    }
                    dragging = false;
                    if (movingListener != null) {
                        movingListener.onPinMoving(this, false);
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
            default -> {
                return super.onTouchEvent(event);
            }
        }
    }

    private void dragTo(float x) {
        int index = indexAtX(x);
        if (draggingLeft) {
            setPinIndices(Math.min(index, rightIndex), rightIndex);
        } else {
            setPinIndices(leftIndex, Math.max(index, leftIndex));
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
