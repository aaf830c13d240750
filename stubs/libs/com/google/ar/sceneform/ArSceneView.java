// Stand-in for com.google.ar.sceneform:core (Sceneform), which no registry serves: a scene and
// node tree with no rendering.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

/**
 * The view that holds the scene and the ARCore session. Nothing is drawn. While resumed with a
 * session, each display frame updates the session, keeps the resulting frame (getArFrame) and
 * calls the scene's update listeners. Touches go to the scene's touch listener.
 */
public class ArSceneView extends View {
    private static final String TAG = "ArSceneView";

    private final Scene scene = new Scene();
    private final Choreographer.FrameCallback frameCallback = this::doFrame;
    private Session session;
    private Frame arFrame;
    private boolean resumed;
    private long lastFrameNanos;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    /** The frame of the latest update, or null before the first one. */
    public Frame getArFrame() {
        return arFrame;
    }

    public void resume() throws CameraNotAvailableException {
        if (session != null) {
            session.resume();
        }
        if (!resumed) {
            resumed = true;
            lastFrameNanos = 0;
            if (session != null) {
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }
        }
    }

    public void pause() {
        resumed = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        if (session != null) {
            session.pause();
        }
    }

    public void destroy() {
        resumed = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        arFrame = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouchEvent(event);
        return true;
    }

    private void doFrame(long frameTimeNanos) {
        if (!resumed || session == null) {
            return;
        }
        try {
            arFrame = session.update();
        } catch (CameraNotAvailableException e) {
            Log.w(TAG, "The camera is not available", e);
        }
        long delta = lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos;
        lastFrameNanos = frameTimeNanos;
        scene.dispatchUpdate(new FrameTime(frameTimeNanos, delta));
        if (resumed) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }
}
