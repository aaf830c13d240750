package com.oracle.gles3jni;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An EGL surface of an EglCore: made current to draw, swapped to show, read back to save or to
 * tell whether anything has been drawn yet.
 */
public class EglSurfaceBase {

    protected EglCore mEglCore;
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        mEglCore = eglCore;
    }

    public void createWindowSurface(Object surface) {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        mEGLSurface = mEglCore.createWindowSurface(surface);
    }

    public void releaseEglSurface() {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            mEglCore.releaseSurface(mEGLSurface);
        }
        mEGLSurface = EGL14.EGL_NO_SURFACE;
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }

    private ByteBuffer readPixels(int width, int height) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        buffer.rewind();
        return buffer;
    }

    /** True while every pixel of the surface is still black (nothing has been drawn). */
    public boolean checkIfBlack() {
        int width = mEglCore.querySurface(mEGLSurface, EGL14.EGL_WIDTH);
        int height = mEglCore.querySurface(mEGLSurface, EGL14.EGL_HEIGHT);
        ByteBuffer pixels = readPixels(width, height);
        while (pixels.remaining() >= 4) {
            if ((pixels.getInt() & 0x00FFFFFF) != 0) {
                return false;
            }
        }
        return true;
    }

    /** Writes the current frame to file as a PNG. */
    public void saveFrame(File file) throws IOException {
        int width = mEglCore.querySurface(mEGLSurface, EGL14.EGL_WIDTH);
        int height = mEglCore.querySurface(mEGLSurface, EGL14.EGL_HEIGHT);
        Bitmap pixels = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.copyPixelsFromBuffer(readPixels(width, height));
        // GL rows run bottom to top.
        Matrix flip = new Matrix();
        flip.preScale(1f, -1f);
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, 0, width, height, flip, false);
        pixels.recycle();
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } finally {
            bitmap.recycle();
        }
    }
}
