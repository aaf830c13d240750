/*
 * Static helpers that read the display configuration and metrics of a Context and the JVM heap
 * figures. Screen checks mask the size bits of screenLayout, dp and pixel conversions scale by
 * densityDpi against the 160-dpi baseline, and the heap figures subtract used memory from the
 * maximum heap. getAvailableMemory instead asks ActivityManager for memory information on the
 * whole device.
 */
package com.oracle.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DeviceUtils {

    public static boolean isTablet(Context context) {
        // SIZE_LARGE is 3 and SIZE_XLARGE is 4, so this is true for both large and xlarge screens,
        // while isXLargeTablet is true for xlarge only.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
	
	public static boolean isXLargeTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // At 160 dpi the factor is 1; at 480 dpi it is 3, so 10 dp gives 30 px.
        return dp * (metrics.densityDpi / 160f);
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / (metrics.densityDpi / 160f);
    }

    public static long getAvailableHeapSizeInMB() {
        Runtime runtime = Runtime.getRuntime();
        // Used memory is allocated heap minus its free part. The result also counts heap not yet
        // allocated up to maxMemory. Each figure is floored to whole MB before subtracting, so the
        // result can differ by one from getAvailableHeapSizeInBytes divided by 1024 * 1024.
        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        long maxHeapSizeInMB = runtime.maxMemory() / (1024 * 1024);
        return maxHeapSizeInMB - usedMemInMB;
    }

    public static long getAvailableHeapSizeInBytes() {
        Runtime runtime = Runtime.getRuntime();
        long usedMem = (runtime.totalMemory() - runtime.freeMemory());
        long maxHeapSize = runtime.maxMemory();
        return maxHeapSize - usedMem;
    }

    private ActivityManager.MemoryInfo getAvailableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
