package com.oracle.remotedisplay.impl;

import android.graphics.Bitmap;

/**
 * Implement this interface in order to support mirroring
 */
public interface MirrorImpl {

    /**
     * Mirror a given Bitmap
     *
     * @param bitmap the bitmap to mirror
     */
    public void update(Bitmap bitmap);
}
