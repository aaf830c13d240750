// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves: a scene and
// node tree with no rendering.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** The root of the node tree of an ArSceneView. It passes on the view's touches and frames. */
public class Scene extends NodeParent {

    public interface OnTouchListener {
        boolean onSceneTouched(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private OnTouchListener onTouchListener;
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();

    Scene() {
    }

    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        if (!onUpdateListeners.contains(listener)) {
            onUpdateListeners.add(listener);
        }
    }

    /** Hands a touch to the touch listener, with a result that hit no node. */
    boolean dispatchTouchEvent(MotionEvent event) {
        return onTouchListener != null && onTouchListener.onSceneTouched(new HitTestResult(), event);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(onUpdateListeners)) {
            listener.onUpdate(frameTime);
        }
    }
}
