/*
 * Mutable gesture state shared by listeners; ScaleListener marks pinches as ON_SCROLL and resets
 * secondsPassed on each scale event.
 */
package com.oracle.gles3jni;

class TouchEventState {

    enum TouchStateEnum{
        ON_NO_EVENT,
        ON_PAN_EVENT,
        ON_LONG_PRESS_EVENT,
        ON_SCROLL,
        ON_TAP_EVENT
    }

    TouchStateEnum eventState = TouchStateEnum.ON_NO_EVENT;

    float scrollX;
    float scrollY;
    float scrollX2;
    float scrollY2;
    float scrollVelX;
    float scrollVelY;
    float secondsPassed = 0;

}
