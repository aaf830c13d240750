package com.oracle.archarts.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build

object SupportVerifier {
    private const val MIN_OPEN_GL_VERSION = 3.1

    fun checkIsSupportedDevice(activity: Activity): Boolean {
        //support if only API version > 23
        if ((Build.VERSION.SDK_INT) < 24) {
            return false
        }

        //support if only open gl version greater or equal 3.1
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo = activityManager.deviceConfigurationInfo

        // glEsVersion is a dotted string such as "3.0", parsed as a double, so 3.0 fails and 3.1
        // passes.
        return !(configurationInfo.glEsVersion.toDouble() < MIN_OPEN_GL_VERSION)
    }
}
