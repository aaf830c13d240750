package com.oracle.singularity.utils;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * Screen size helpers.
 */
public class ViewUtil {

    /**
     * The larger side of the activity's current window in dp. In multi-window mode this is the
     * size of the window, not of the whole screen. For example, a 360x640 dp window gives 640.
     */
    public static int getDeviceLargestWidth(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        return Math.max(configuration.screenWidthDp, configuration.screenHeightDp);
    }
}
