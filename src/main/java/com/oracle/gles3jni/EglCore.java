/*
 * Sets up EGL on the default display and creates one rendering context, then lends that display,
 * config and context to window surfaces. A surface is created, made current, drawn, swapped and
 * destroyed through the methods here. The constructor tries GLES versions downward from
 * firstGlVersion (at least 2) until both a config and a context are found, so mEGLConfig and
 * mEGLContext are set together. Each surface method uses the shared display and config, so it must
 * be called before release().
 */
package com.oracle.gles3jni;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

/**
 * Holds the EGL display, config and a GLES 3 (or 2) context that the chart renders with.
 * firstGlVersion is the GLES version to ask for first: 3 falls back to 2 when no GLES 3 config exists.
 */
public class EglCore {

    /**
     * An extension attribute that asks for configs whose surfaces can be recorded; getConfig
     * passes it alongside the colour sizes.
     */
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    /**
     * These sentinel values let release() and the constructor's loop tell a set display or context
     * from an unset one.
     */
    private EGLDisplay mEGLDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext mEGLContext = EGL14.EGL_NO_CONTEXT;
    /**
     * Stays null until a context is created; it then holds the config that context was made with,
     * which createWindowSurface must use.
     */
    private EGLConfig mEGLConfig;

    public EglCore(EGLContext sharedContext, int firstGlVersion) {
        if (sharedContext == null) {
            // A null sharedContext means the new context shares nothing.
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("unable to get EGL14 display");
        }
        int[] version = new int[2];
        // The major and minor versions go into version[0] and version[1] and are not read again.
        // On failure the display is reset, so a later release() skips eglTerminate.
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            mEGLDisplay = EGL14.EGL_NO_DISPLAY;
            throw new RuntimeException("unable to initialize EGL14");
        }
        // With firstGlVersion 3 the loop tries 3, then 2 if 3 fails; with 0 or 1 it is clamped to
        // a single try at 2; with 4 it tries 4, 3 and 2. It stops as soon as a context is set.
        for (int glVersion = Math.max(firstGlVersion, 2); glVersion >= 2 && mEGLContext == EGL14.EGL_NO_CONTEXT; glVersion--) {
            EGLConfig config = getConfig(glVersion);
            if (config == null) {
                continue;
            }
            int[] attributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL14.EGL_NONE};
            EGLContext context = EGL14.eglCreateContext(mEGLDisplay, config, sharedContext, attributes, 0);
            // A context counts only when EGL raised no error and a non-null handle came back;
            // otherwise the next lower version is tried.
            if (EGL14.eglGetError() == EGL14.EGL_SUCCESS && context != null) {
                mEGLConfig = config;
                mEGLContext = context;
            }
        }
        // Reached when each version from the first one down to 2 lacked either a config or a
        // context.
        if (mEGLContext == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("unable to create an EGL context");
        }
    }

    private EGLConfig getConfig(int glVersion) {
        // Any version of 3 or above asks for the GLES 3 bit.
        int renderableType = glVersion >= 3 ? EGLExt.EGL_OPENGL_ES3_BIT_KHR : EGL14.EGL_OPENGL_ES2_BIT;
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE
        };
        // Only the first matching config is requested, and count[0] tells whether any matched at
        // all.
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        if (!EGL14.eglChooseConfig(mEGLDisplay, attributes, 0, configs, 0, configs.length, count, 0) || count[0] == 0) {
            return null;
        }
        return configs[0];
    }

    public void release() {
        if (mEGLDisplay != EGL14.EGL_NO_DISPLAY) {
            // Detaches the context from this thread before it is destroyed.
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        // The fields are reset even when no display was set, so a second release() call does
        // nothing.
        mEGLDisplay = EGL14.EGL_NO_DISPLAY;
        mEGLContext = EGL14.EGL_NO_CONTEXT;
        mEGLConfig = null;
    }

    EGLSurface createWindowSurface(Object surface) {
        int[] attributes = {EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, attributes, 0);
        if (eglSurface == null || EGL14.eglGetError() != EGL14.EGL_SUCCESS) {
            throw new RuntimeException("unable to create an EGL window surface");
        }
        return eglSurface;
    }

    void releaseSurface(EGLSurface eglSurface) {
        EGL14.eglDestroySurface(mEGLDisplay, eglSurface);
    }

    void makeCurrent(EGLSurface eglSurface) {
        // The same surface is bound for both drawing and reading.
        if (!EGL14.eglMakeCurrent(mEGLDisplay, eglSurface, eglSurface, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    boolean swapBuffers(EGLSurface eglSurface) {
        // A failed swap returns false instead of throwing, and the caller decides what to do.
        return EGL14.eglSwapBuffers(mEGLDisplay, eglSurface);
    }

    int querySurface(EGLSurface eglSurface, int what) {
        int[] value = new int[1];
        // The return value of eglQuerySurface is ignored, so a failed query gives 0, for example a
        // width of 0.
        EGL14.eglQuerySurface(mEGLDisplay, eglSurface, what, value, 0);
        return value[0];
    }
}
