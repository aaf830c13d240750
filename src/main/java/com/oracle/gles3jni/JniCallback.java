/*
 * Every method returns a String except isFullscreen and setFullscreen. The renderer passes only
 * indexes and raw values, and the implementation supplies all displayed text.
 */
package com.oracle.gles3jni;

//Callbacks the native code uses for labels, tooltips, value formatting and fullscreen state
public interface JniCallback {
    String getAggregateTooltip(String[] itemsLabel, float value);

    String getTooltip(int dataSetIndex, int index, int dataSize);

    String getDataSetLabel(int multiChartIndex, int dataSetIndex);

    String getValueLabel(int multiChartIndex, int dataSetIndex, int Index);

    String getXLabel(int multiChartIndex, int dataSetIndex, int Index);

    String getYLabel(int multiChartIndex, int dataSetIndex, int Index);

    String formatValue(float value);

    /**
     * Native code picks between the float and double overloads by signature.
     */
    String formatValue(double value);

    String formatTableValue(float value);

    boolean isFullscreen();

    void setFullscreen(boolean fullscreen);
}
