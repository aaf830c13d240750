/*
 * Holds one input event and turns it into deferred native work. Each constructor fills only the
 * fields its event kind needs and leaves the rest at 0. doAction returns an ActionInterface
 * closure that makes the matching JNI call on the given JNICaller when it runs later.
 * RenderRunnable queues these closures so the native calls happen on its render thread. A null
 * type yields a no-op, and a type with no case yields null.
 */
package com.oracle.gles3jni;

class TouchEventAction {

    private ActionType type;
    private float posX;
    private float posY;
    private float scrollVelX;
    private float scrollVelY;
    private float scrollX;
    private float scrollY;
    /**
     * End-of-drag position, set only by the nine-argument constructor and read by ON_DRAG_END.
     */
    private float scrollX2;
    private float scrollY2;
    private float xDelta;
    private float yDelta;
    private int width;
    private int height;
    private float velocity;
    private float oldSpanX;
    private float oldSpanY;
    private float newSpanX;
    private float newSpanY;

    TouchEventAction(ActionType type, float x, float y){
        this.type = type;
        this.posX = x;
        this.posY = y;
    }

    /**
     * Always ON_DRAG: the deltas since the last move, the current position and the velocities.
     */
    TouchEventAction(float deltaX, float deltaY, float x, float y, float xVelocity, float yVelocity){
        this.type = ActionType.ON_DRAG;
        this.scrollX = x;
        this.scrollY = y;
        this.xDelta = deltaX;
        this.yDelta = deltaY;
        this.scrollVelX = xVelocity;
        this.scrollVelY = yVelocity;
    }

    /**
     * postX and postY are stored in scrollX2 and scrollY2, not in posX and posY.
     */
    TouchEventAction(ActionType type, float x, float y, float postX, float postY, float scrollX, float scrollY, float xVelocity, float yVelocity){
        this.type = type;
        this.posX = x;
        this.posY = y;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.scrollX2 = postX;
        this.scrollY2 = postY;
        this.scrollVelX = xVelocity;
        this.scrollVelY = yVelocity;
    }

    /**
     * Pinch events; ScaleListener passes its scaled focus point as x and y.
     */
    TouchEventAction(ActionType type, float x, float y, float oldSpanX, float oldSpanY, float newSpanX, float newSpanY, float velocity){
        this.type = type;
        this.posX = x;
        this.posY = y;
        this.oldSpanX = oldSpanX;
        this.oldSpanY = oldSpanY;
        this.newSpanX = newSpanX;
        this.newSpanY = newSpanY;
        this.velocity = velocity;
    }

    /**
     * Resize events carry only the new surface size.
     */
    TouchEventAction(int width, int height){
        type = ActionType.ON_RESIZE;
        this.width = width;
        this.height = height;
    }

    /**
     * The JNI caller is captured at this call, so the closure targets that context even if a newer
     * one appears before it runs.
     */
    ActionInterface doAction(final JNICaller jni){
        if(type == null)
            return new ActionInterface() {
            @Override
            public void action() {
            }
        };
        switch (type){
            case ON_RESIZE:
                return new ActionInterface() {
                    @Override
                    public void action()
                    {
                        jni.onResizeJNI(width, height);
                    }
                };
            case ON_DRAG_START:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        // Drag start sends the touch position with zero deltas and velocities,
                        // flagged true.
                        jni.onDragJNI(posX, posY, 0, 0, true, 0,0);
                    }
                };
            case ON_DRAG:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        jni.onDragJNI(xDelta, yDelta, scrollX, scrollY, false, scrollVelX, scrollVelY);
                    }
                };
            case ON_DRAG_END:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        // Ends the drag with the end position, then ends the touch at posX, posY.
                        jni.onDragJNI(scrollX2, scrollY2, scrollX, scrollY, true, scrollVelX, scrollVelY);
                        jni.onTouchEndJNI(posX, posY);
                    }
                };
            case ON_SINGLE_TAP:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        // A tap is a touch immediately followed by a touch end at the same point.
                        jni.onTouchJNI(posX, posY);
                        jni.onTouchEndJNI(posX, posY);
                    }
                };
            case ON_TOUCH_START:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        jni.onTouchStartJNI(posX, posY);
                    }
                };
            case ON_TOUCH_END:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        jni.onTouchEndJNI(posX, posY);
                    }
                };
            case ON_DOUBLE_TAP:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        jni.onDoubleTapJNI(posX, posY);
                    }
                };
            case ON_LONG_PRESS:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        jni.onLongPressJNI(posX, posY);
                    }
                };
            case ON_ZOOM:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        // The flag is false during the pinch and true for ON_ZOOM_END.
                        jni.onZoomPinchJNI(posX, posY, oldSpanX, oldSpanY, newSpanX, newSpanY, false, velocity);

                    }
                };
            case ON_ZOOM_END:
                return new ActionInterface() {
                    @Override
                    public void action() {
                        jni.onZoomPinchJNI(posX, posY, oldSpanX, oldSpanY, newSpanX, newSpanY, true, velocity);
                    }
                };
        }
        // Reached for any type without a case above.
        return null;
    }

}
