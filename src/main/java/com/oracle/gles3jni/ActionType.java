/*
 * Enumerates resize, drag, touch, tap, long-press and zoom event kinds as constants.
 */
package com.oracle.gles3jni;

enum ActionType{
    ON_RESIZE,
    ON_DRAG,
    ON_DRAG_START,
    ON_DRAG_END,
    ON_TOUCH_START,
    ON_TOUCH_END,
    ON_SINGLE_TAP,
    ON_DOUBLE_TAP,
    ON_LONG_PRESS,
    ON_ZOOM,
    ON_ZOOM_END
}
