/*
 * Turns GestureDetector callbacks into TouchEventAction objects for the SurfaceListener and keeps
 * the shared TouchEventState current. Once a long press has set its state, scroll callbacks are
 * ignored, and GenericChartView reports movement as drag starts until the finger lifts.
 */
package com.oracle.gles3jni;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

class GestureListener extends GestureDetector.SimpleOnGestureListener implements GestureDetector.OnGestureListener {
    SurfaceListener surfaceListener;
    TouchEventState tState;
    private static final String TAG = "GestureListener";
    /**
     * Obtained on the first scroll and then reused for later scrolls.
     */
    private VelocityTracker mVelocity;
    MotionEvent previousEvent;

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Skips scrolling while a long press is active, so the two gestures never mix.
        if (tState.eventState != TouchEventState.TouchStateEnum.ON_LONG_PRESS_EVENT) {

            tState.eventState = TouchEventState.TouchStateEnum.ON_SCROLL;

            if (mVelocity == null)
                mVelocity = VelocityTracker.obtain();

            tState.scrollX2 = e2.getX();
            tState.scrollY2 = e2.getY();
            mVelocity.addMovement(e2);
            // Units of 500 give pixels per half second, so a fling of 2000 px/s reads as 1000.
            mVelocity.computeCurrentVelocity(500);

            // distanceX is the previous position minus the current one. A finger moving 10 px
            // right gives distanceX -10, so scrollX is 10.
            tState.scrollX = -distanceX;
            tState.scrollY = -distanceY;
            tState.scrollVelX = mVelocity.getXVelocity();
            tState.scrollVelY = mVelocity.getYVelocity();
            surfaceListener.addTouchEvent(new TouchEventAction(tState.scrollX2, tState.scrollY2, tState.scrollX, tState.scrollY, tState.scrollVelX, tState.scrollVelY));
            tState.secondsPassed = 0.f;

        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        // Returning true is what keeps GestureDetector delivering the rest of this gesture.
        surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_TOUCH_START, x, y));
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        tState.secondsPassed = 0.f;
        surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_SINGLE_TAP, x, y));
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // GenericChartView.onTouchEvent reads this state to emit drag starts and, on lift, a
        // single tap.
        tState.eventState = TouchEventState.TouchStateEnum.ON_LONG_PRESS_EVENT;
        float x = e.getX();
        float y = e.getY();
        surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_LONG_PRESS, x, y));
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        tState.secondsPassed = 0.f;
        surfaceListener.addTouchEvent(new TouchEventAction(ActionType.ON_DOUBLE_TAP, x, y));
        // Returns false, so GenericChartView passes the event on to the superclass handler.
        return false;
    }
}
