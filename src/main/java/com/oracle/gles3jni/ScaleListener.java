/*
 * Turns pinch gestures from a ScaleGestureDetector into zoom events. Each scale step and the
 * gesture end build a TouchEventAction, queue it through surfaceListener, mark the shared tState
 * as scrolling and reset its secondsPassed. surfaceListener and tState must be set before the
 * first gesture.
 */
package com.oracle.gles3jni;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener{

    SurfaceListener surfaceListener;
    TouchEventState tState;
    private float mScaleFactor = 1;
    /**
     * Latest span velocity, zeroed when the gesture ends.
     */
    private float lastZoomVelocity = 0;

    private static final String TAG = "ScaleListener";

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mScaleFactor = detector.getScaleFactor();

        tState.eventState = TouchEventState.TouchStateEnum.ON_SCROLL;
        // The focus point is multiplied by this step's scale factor: focus 200 at factor 1.1 gives
        // 220.
        float scrollX = detector.getFocusX() * mScaleFactor;
        float scrollY = detector.getFocusY() * mScaleFactor;

        float velocityX;

        long timeDelta = detector.getTimeDelta();

        // Clamped to 1 ms so events that share a timestamp do not divide by zero.
        if (timeDelta < 1) {
            timeDelta = 1;
        }

        // Span change per millisecond: spans of 300 then 330 over 15 ms give 2.0.
        velocityX = (detector.getCurrentSpan() - detector.getPreviousSpan()) / timeDelta;
        lastZoomVelocity = velocityX;

        float newSpanX = detector.getCurrentSpanX();
        float newSpanY = detector.getCurrentSpanY();
        float oldSpanX = detector.getPreviousSpanX();
        float oldSpanY = detector.getPreviousSpanY();

        TouchEventAction action = new TouchEventAction(ActionType.ON_ZOOM, scrollX, scrollY, oldSpanX, oldSpanY, newSpanX, newSpanY, velocityX);

        surfaceListener.addTouchEvent(action);
        tState.secondsPassed = 0;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        mScaleFactor = detector.getScaleFactor();

        tState.eventState = TouchEventState.TouchStateEnum.ON_SCROLL;
        float scrollX = detector.getFocusX() * mScaleFactor;
        float scrollY = detector.getFocusY() * mScaleFactor;

        float velocityX;

        long timeDelta = detector.getTimeDelta();

        if (timeDelta < 1) {
            timeDelta = 1;
        }

        velocityX = (detector.getCurrentSpan() - detector.getPreviousSpan()) / (timeDelta);

        float newSpanX = detector.getCurrentSpanX();
        float newSpanY = detector.getCurrentSpanY();
        float oldSpanX = detector.getPreviousSpanX();
        float oldSpanY = detector.getPreviousSpanY();

        // Same values as onScale, but ON_ZOOM_END makes the native call carry the end flag.
        TouchEventAction action = new TouchEventAction(ActionType.ON_ZOOM_END, scrollX, scrollY, oldSpanX, oldSpanY, newSpanX, newSpanY, velocityX);

        surfaceListener.addTouchEvent(action);
        lastZoomVelocity = 0;
        tState.secondsPassed = 0;
    }
}
