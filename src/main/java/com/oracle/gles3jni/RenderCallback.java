/*
 * Two no-argument hooks with no return value, for rendering and for detach.
 */
package com.oracle.gles3jni;

public interface RenderCallback {
    void onRenderCallback();

    void onDettachCallback();
}
