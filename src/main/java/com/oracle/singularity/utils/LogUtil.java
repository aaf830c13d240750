/*
 * Logging helpers that tag each message with the calling class, method and line. Every method
 * first checks isDebug, which returns false here, so calls return without logging. The overloads
 * taking an exception also skip a null one.
 */
package com.oracle.singularity.utils;

import android.util.Log;

public class LogUtil {

    /**
     * Stack frame index taken as the caller of the public method. Each public method calls getTag
     * directly, and an extra call level in between would tag the wrong frame.
     */
    private static final int STACK_POS = 4;

    public static void d(String message) {

        if (!isDebug()) return;

        String tag = getTag();
        Log.d(tag, message);
    }

    public static void d(String message, Exception exception) {

        if (!isDebug()) return;

        if (exception == null) return;

        String tag = getTag();
        Log.d(tag, message, exception);
    }

    public static void e(String message) {

        if (!isDebug()) return;

        String tag = getTag();
        Log.e(tag, message);
    }

    public static void e(Exception exception) {

        if (!isDebug()) return;

        if (exception == null) return;

        String tag = getTag();
        Log.e(tag, "", exception);

    }

    public static void i(String message) {

        if (!isDebug()) return;

        String tag = getTag();
        Log.i(tag, message);

    }

    public static void v(String message) {

        if (!isDebug()) return;

        String tag = getTag();
        Log.v(tag, message);

    }

    public static void w(String message) {

        if (!isDebug()) return;

        String tag = getTag();
        Log.w(tag, message);

    }

    public static void wtf(String message) {

        if (!isDebug()) return;

        String tag = getTag();
        Log.wtf(tag, message);

    }


    private static boolean isDebug() {

        return false;

    }

    private static String getTag() {

        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[STACK_POS];
        String path = stackTraceElement.getClassName();
        int index = path.lastIndexOf(".");
        String classPath = stackTraceElement.getClassName().substring(index + 1);
        return classPath + "." + stackTraceElement.getMethodName() + "() Line: " + stackTraceElement.getLineNumber();

    }
}
