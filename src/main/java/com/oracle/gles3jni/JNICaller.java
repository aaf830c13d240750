/*
 * Declares the Java side of the native chart renderer. setAssetManagerJNI is static and is called
 * from GenericChartView for each new view. Every other member is an instance method, so native
 * code can reach per-chart fields such as nativeHandle and formatter. Colours are passed as
 * separate float r, g, b, a components. setTableTextColorJNI is the exception and takes no alpha.
 * Calling any native method before its library is loaded throws UnsatisfiedLinkError.
 */
package com.oracle.gles3jni;

import android.content.res.AssetManager;

import com.oracle.gles3jni.data.MultiChartData;

class JNICaller {
    /**
     * Starts at -1 before any handle is stored. setDataJNI returns a long, and
     * destroyChartByHandle takes one.
     */
    long nativeHandle = -1;
    TextDelegate formatter;

    public static native void setAssetManagerJNI(AssetManager assetManager);

    /**
     * Width and height are whole pixels, while density is a float scale.
     */
    native long setDataJNI(MultiChartData chartData, int type, int width, int height, float density);

    native void setAnimationEnabledJNI(boolean animationEnabled);

    native void setXSizeJNI(float sizeX);

    native void setYSizeJNI(float sizeY);

    native void clearBackground(float r, float g, float b, float a);

    native void setXAxisEnabledJNI(boolean xAxisEnabled);

    native void setYAxisEnabledJNI(boolean yAxisEnabled);

    native void setXAxisExtendedLength(float extendedLength);

    native void setYAxisExtendedLength(float extendedLength);

    native void refreshViewJNI();

    native void setAxisEnabledJni(boolean axisEnabled);

    native void setAxisFontColorJNI(float r, float g, float b, float a);

    native void setAxisFontSizeJNI(int size);

    native void setLegendEnabledJNI(boolean legendEnabled);

    native void setMinimapEnabledJNI(boolean minimapEnabled);

    native void setLegendFontSizeJNI(int size);

    native void setLegendHeightJNI(float height);

    native void setMaxLegendWidthJNI(float width);

    native void setPieCenterColorJNI(float r, float g, float b, float a);

    native void setPieTextColor(float r, float g, float b, float a);

    native void setDonutCenterFontSize(int size);

    native void setRectWidth(float width);

    native void setRectHeight(float height);

    native void setMinTooltipAttachedWidth(float width);

    native void setMinTooltipDeattachedWidth(float width);

    native void setMaxTooltipAttachedWidth(float width);

    native void setMaxTooltipDeattachedWidth(float width);

    native void setTitleLabelsJNI(String title, String description);

    native void setTablePrimaryColorJNI(float r, float g, float b, float a);

    native void setTableSecondaryColorJNI(float r, float g, float b, float a);

    native void setTableTextColorJNI(float r, float g, float b);

    native void setTableSelectedColor(float r, float g, float b, float a);

    native void setTableShadowColor(float r, float g, float b, float a);

    native void setAxisSquare(boolean square);

    native void setAxisInverted(boolean inverted);

    native void setBackgroundColorJNI(float r, float g, float b, float a);

    native void loadInitialBuffer();

    /**
     * Takes the elapsed time and current surface size for each frame, and returns a boolean
     * result.
     */
    native boolean updateAndDraw(float secondsPassed, int width, int height);

    native void destroyChartJNI();

    native void destroyChartByHandle(long handle);

    native void flushGLJNI();

    native void onTouchJNI(float x, float y);

    native void onTouchStartJNI(float x, float y);

    native void onTouchEndJNI(float x, float y);

    native void onLongPressJNI(float x, float y);

    /**
     * Takes both endpoints of a drag plus an inertia flag and velocity, matching the values
     * TouchEventAction carries for scrolls.
     */
    native void onDragJNI(float x0, float y0, float x1, float y1, boolean inertia, float velocityX, float velocityY);

    native void onDoubleTapJNI(float x, float y);

    native void onResizeJNI(int width, int height);

    /**
     * Carries two touch points, the start and current pinch distances, a state flag and an angle.
     */
    native void onZoomPinchJNI(float x, float y, float startDistance, float currentDistance, float x2, float y2, boolean state, float angle);

}
