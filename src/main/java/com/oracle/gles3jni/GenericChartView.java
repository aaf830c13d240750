/*
 * Sets up a chart view whose touch input becomes TouchEventAction objects handed to one
 * SurfaceListener. Every constructor runs initiliaze, which gives the scale listener, the gesture
 * listener and this view the same TouchEventState and SurfaceListener, so gesture callbacks and
 * onTouchEvent read and write one shared state. onTouchEvent first emits drag and tap actions from
 * that state. It then feeds the event to the gesture detectors when touch is enabled.
 * setDataModelAndType records the chart type and forwards the model and formatter to the
 * SurfaceListener.
 */
package com.oracle.gles3jni;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.core.view.GestureDetectorCompat;

public class GenericChartView extends ChartView {
    /**
     * Shared with both listeners: GestureListener sets ON_SCROLL and ON_LONG_PRESS_EVENT, and
     * onTouchEvent resets the state on finger up.
     */
    private TouchEventState tState = new TouchEventState();
    /**
     * Reported by getChartType; it stays GENERIC_CHART until a setDataModelAndType overload stores
     * another type.
     */
    private int type = GENERIC_CHART;
    private String TAG = "GenericChartView";

    public GenericChartView(Context context) {
        super(context);
        initiliaze();

    }

    public GenericChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initiliaze();
    }

    public GenericChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initiliaze();
    }

    public GenericChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initiliaze();
    }

    /**
     * The listeners are built before the detectors that wrap them, and both get the same
     * surfaceListener. Touch actions from either one therefore reach the same renderer.
     */
    public void initiliaze() {
        final float xdpi = this.getResources().getDisplayMetrics().xdpi;
        JNICaller.setAssetManagerJNI(getContext().getAssets());
        scaleListener = new ScaleListener();
        scaleListener.tState = tState;
        gestureListener = new GestureListener();
        gestureListener.tState = tState;
        surfaceListener = new SurfaceListener();
        // The second and third actions make the view fully opaque or fully transparent. Which
        // SurfaceListener event triggers each one is decided by SurfaceListener.
        surfaceListener.setRenderCallback(null, new ActionInterface() {
            @Override
            public void action() {
                GenericChartView.this.setAlpha(1.0f);
            }
        }, new ActionInterface() {
            @Override
            public void action() {
                GenericChartView.this.setAlpha(0.f);
            }
        });
        surfaceListener.dpi = xdpi;
        scaleGestureDetector = new ScaleGestureDetector(this.getContext(), scaleListener);
        gestureDetectorCompat = new GestureDetectorCompat(this.getContext(), gestureListener);
        this.setSurfaceTextureListener(surfaceListener);
        gestureListener.surfaceListener = surfaceListener;
        scaleListener.surfaceListener = surfaceListener;
        // Uses the superclass's chartConfiguration, so updateView and getConfiguration reach the
        // same object the SurfaceListener uses.
        surfaceListener.chartConfiguration = chartConfiguration;
    }

    public void updateView() {
        // Only flags the configuration. No drawing happens in this call.
        surfaceListener.chartConfiguration.setShouldUpdate();
    }

    public void setDataModelAndType(ChartDataModel model, int type, TextDelegate formatter) {
        this.type = type;
        surfaceListener.setModelAndType(model, type, formatter);
    }

    public void setDataModelAndType(ChartDataModel model, int type, TextDelegate formatter, ActionInterface createChartAction) {
        this.type = type;
        // Stored before setModelAndType, so the action is already in place when the model is
        // applied.
        surfaceListener.createChartAction = createChartAction;
        surfaceListener.setModelAndType(model, type, formatter);
    }

    public int getChartType() {
        return type;
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean retVal = false;
        float x = event.getX();
        float y = event.getY();
        // After a long press, every further event, including each move, sends ON_DRAG_START with
        // the current position and zero deltas and velocities.
        if (tState.eventState == TouchEventState.TouchStateEnum.ON_LONG_PRESS_EVENT)
            surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_DRAG_START, x, y, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f));

        // This runs before the detectors see the event. A long press that ends becomes a single
        // tap at the lift point, and a scroll that ends becomes a drag end carrying the last
        // scroll values.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (tState.eventState == TouchEventState.TouchStateEnum.ON_SCROLL)
                surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_DRAG_END, x, y, tState.scrollX2, tState.scrollY2, tState.scrollX, tState.scrollY, tState.scrollVelX, tState.scrollVelY));
            else if (tState.eventState == TouchEventState.TouchStateEnum.ON_LONG_PRESS_EVENT) {
                tState.secondsPassed = 0.f;
                surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_SINGLE_TAP, x, y));
            }
            tState.eventState = TouchEventState.TouchStateEnum.ON_NO_EVENT;
        }

        // With touch disabled the method returns false, but the state handling above has already
        // run.
        if (chartConfiguration.isTouchEnabled()) {
            scaleGestureDetector.onTouchEvent(event);
            // While a pinch is in progress the gesture detector is not fed, so no scroll or tap is
            // reported during zoom. Unconsumed events fall through to the superclass.
            retVal = !scaleGestureDetector.isInProgress() && gestureDetectorCompat.onTouchEvent(event);
            if (!retVal)
                retVal = super.onTouchEvent(event);
        }
        return retVal;
    }

    public ChartConfiguration getConfiguration() {
        return chartConfiguration;
    }

}
