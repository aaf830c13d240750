/*
 * Holds the chart's display settings (switches, sizes, font sizes and ARGB colors) and forwards
 * them to native code through a JNICaller. Every setter stores one field and raises the
 * shouldUpdate flag, and every accessor takes the same lock. A consumer can test shouldUpdated();
 * getAction() clears the flag and returns an ActionInterface. Running that action calls one
 * JNICaller setter per setting, except touchEnabled. Before that, convertColor splits each packed
 * color into four 0–1 float channels.
 */
package com.oracle.gles3jni;

public class ChartConfiguration {
    /**
     * Only read through isTouchEnabled; getAction's action never forwards it to the JNICaller, so
     * changing it affects native state only through other code.
     */
    private boolean touchEnabled = true;
    private boolean legendEnabled = true;
    private boolean axisEnabled = true;
    private boolean xAxisEnabled = true;
    private boolean yAxisEnabled = true;
    private boolean minimapEnabled = true;

    private boolean animationEnabled = true;
    private int legendFontSize = 12;
    private float legendHeight = 40.0f;
    private float maxLegendWidth = 160.0f;
    private float xAxisLabelLength = 80.0f;
    private float yAxisLabelLength = 80.0f;
    private int axisFontSize = 12;
    private float minAttachedTooltipWidth = 60.0f;
    private float maxAttachedTooltipWidth = 120.0f;
    private float minDeattachedTooltipWidth = 160.0f;
    private float maxDeattachedTooltipWidth = 320.0f;
    private float xAxisExtendedLength = 160.0f;
    private float yAxisExtendedLength = 160.0f;
    private int donutFontSize = 12;
    private float rectWidth = 200.0f;
    private float rectHeight = 60.0f;
    private boolean isAxisInverted = false;
    private boolean isAxisSquare = false;

    /**
     * Colors are kept as packed ARGB ints from Color.parseColor and only converted to float
     * channels by convertColor when the action runs.
     */
    private int backgroundColor = android.graphics.Color.parseColor("#FFFFFFFF");
    private int axisFontColor = android.graphics.Color.parseColor("#FF000000");
    private int pieCenterColor = android.graphics.Color.parseColor("#FF000000");
    private int tablePrimaryColor = android.graphics.Color.parseColor("#FFFFFFFF");
    private int tableSecondaryColor = android.graphics.Color.parseColor("#FFE6E6E6");
    private int tableShadowColor = android.graphics.Color.parseColor("#FFCCCCCC");
    private int tableTextColor = android.graphics.Color.parseColor("#FF000000");
    private int tableSelectionColor = android.graphics.Color.parseColor("#80000000");
    /**
     * A six-digit "#RRGGBB" string makes Color.parseColor set full alpha, so this is opaque just
     * like the eight-digit entries.
     */
    private int pieTextColor = android.graphics.Color.parseColor("#FFFFFF");

    /**
     * Guards every setting and shouldUpdate; getters and setters all synchronize on it so a read
     * never sees a half-finished write of the flag and its field.
     */
    private final Object lock = new Object();
    /**
     * Dirty flag: set by every setter and by setShouldUpdate, cleared only in getAction.
     */
    private boolean shouldUpdate = false;

    /**
     * Clears the dirty flag and wraps the push of all settings in an ActionInterface that the
     * caller runs later. Nothing is copied here: the anonymous class captures this object and the
     * JNICaller, so the values sent are the fields as they stand when action() runs, not when
     * getAction was called.
     */
    ActionInterface getAction(JNICaller caller){
        synchronized (lock){
            // Cleared before the action exists, so a setter that runs after this point raises the
            // flag again and the next shouldUpdated() reports it, even if the action has not run
            // yet.
            shouldUpdate = false;
            ActionInterface action = new ActionInterface() {
                @Override
                public void action() {
                    // These reads happen inside action(), outside the synchronized block of
                    // getAction, and action() itself does not take lock.
                    caller.setLegendEnabledJNI(legendEnabled);
                    caller.setAxisEnabledJni(axisEnabled);
                    caller.setXAxisEnabledJNI(xAxisEnabled);
                    caller.setYAxisEnabledJNI(yAxisEnabled);
                    caller.setMinimapEnabledJNI(minimapEnabled);
                    caller.setAnimationEnabledJNI(animationEnabled);
                    caller.setLegendFontSizeJNI(legendFontSize);
                    caller.setLegendHeightJNI(legendHeight);
                    caller.setMaxLegendWidthJNI(maxLegendWidth);
                    caller.setXSizeJNI(xAxisLabelLength);
                    caller.setYSizeJNI(yAxisLabelLength);
                    caller.setAxisFontSizeJNI(axisFontSize);
                    caller.setMinTooltipAttachedWidth(minAttachedTooltipWidth);
                    caller.setMaxTooltipAttachedWidth(maxAttachedTooltipWidth);
                    caller.setMinTooltipDeattachedWidth(minDeattachedTooltipWidth);
                    caller.setMaxTooltipDeattachedWidth(maxDeattachedTooltipWidth);
                    caller.setRectHeight(rectHeight);
                    caller.setRectWidth(rectWidth);
                    caller.setXAxisExtendedLength(xAxisExtendedLength);
                    caller.setYAxisExtendedLength(yAxisExtendedLength);
                    caller.setDonutCenterFontSize(donutFontSize);
                    caller.setAxisInverted(isAxisInverted);
                    caller.setAxisSquare(isAxisSquare);
                    // Each color goes through convertColor and is passed as r, g, b, a; for the
                    // default white background that is 1.0, 1.0, 1.0, 1.0.
                    float[] rgba = convertColor(backgroundColor);
                    caller.setBackgroundColorJNI(rgba[0],rgba[1],rgba[2],rgba[3]);


                    rgba = convertColor(axisFontColor);
                    caller.setAxisFontColorJNI(rgba[0],rgba[1],rgba[2],rgba[3]);

                    rgba = convertColor(pieCenterColor);
                    caller.setPieCenterColorJNI(rgba[0],rgba[1],rgba[2],rgba[3]);

                    rgba = convertColor(tablePrimaryColor);
                    caller.setTablePrimaryColorJNI(rgba[0],rgba[1],rgba[2],rgba[3]);

                    rgba = convertColor(tableSecondaryColor);
                    caller.setTableSecondaryColorJNI(rgba[0],rgba[1],rgba[2],rgba[3]);

                    rgba = convertColor(tableShadowColor);
                    caller.setTableShadowColor(rgba[0],rgba[1],rgba[2],rgba[3]);
                    rgba = convertColor(tableTextColor);

                    // Only the red, green and blue channels are passed for the table text color;
                    // rgba[3] is computed but not sent.
                    caller.setTableTextColorJNI(rgba[0],rgba[1],rgba[2]);

                    // With the default 0x80000000 the channels become 0, 0, 0 and an alpha of
                    // 128/255, about 0.502.
                    rgba = convertColor(tableSelectionColor);
                    caller.setTableSelectedColor(rgba[0],rgba[1],rgba[2],rgba[3]);

                    rgba = convertColor(pieTextColor);
                    caller.setPieTextColor(rgba[0],rgba[1],rgba[2],rgba[3]);

                }
            };
            return action;
        }
    }

    /**
     * Returns true once any setter or setShouldUpdate has run since the last getAction call, and
     * false before the first change.
     */
    boolean shouldUpdated(){
        synchronized (lock) {
            return shouldUpdate;
        }
    }
    /**
     * Raises the flag without changing any value, so the next getAction push re-sends the current
     * settings unchanged.
     */
    void setShouldUpdate(){
        synchronized (lock) {
            shouldUpdate = true;
        }
    }

    /**
     * Splits a packed ARGB int into red, green, blue and alpha, each divided by 255 to the range
     * 0–1. For example, 0xFFE6E6E6 gives 230/255 ≈ 0.902 for each of r, g and b, and 1.0 for
     * alpha. The result order is r, g, b, a, which is the order the action passes to the JNI
     * setters. It reads no field and takes no lock.
     */
    float[] convertColor(int color){
        float[] rgba = {(float)android.graphics.Color.red(color)/255,(float)android.graphics.Color.green(color)/ 255,(float)android.graphics.Color.blue(color)/ 255,(float)android.graphics.Color.alpha(color)/ 255};
        return rgba;
    }
    /**
     * Each setter follows this pattern: under lock it marks the configuration dirty and stores the
     * value. No range or sign check is made on any value.
     */
    void setTouchEnabled(boolean touchEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.touchEnabled = touchEnabled;
        }
    }
    boolean isTouchEnabled(){
        synchronized (lock){
            return this.touchEnabled;
        }
    }
    void setLegendEnabled(boolean legendEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.legendEnabled = legendEnabled;
        }
    }
    boolean isLegendEnabled(){
        synchronized (lock) {
            return this.legendEnabled;
        }
    }

    void setAxisEnabled(boolean axisEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.axisEnabled = axisEnabled;
        }
    }
    boolean isAxisEnabled(){
        synchronized (lock){
            return this.axisEnabled;
        }
    }

    void setXAxisEnabled(boolean xAxisEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.xAxisEnabled = xAxisEnabled;
        }
    }
    boolean isxAxisEnabled(){
        synchronized (lock){
            return this.xAxisEnabled;
        }
    }

    void setYAxisEnabled(boolean yAxisEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.yAxisEnabled = yAxisEnabled;
        }
    }
    boolean isyAxisEnabled(){
        synchronized (lock){
            return this.yAxisEnabled;
        }
    }

    void setMinimapEnabled(boolean minimapEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.minimapEnabled = minimapEnabled;
        }
    }
    boolean isMinimapEnabled(){
        synchronized (lock){
            return this.minimapEnabled;
        }
    }

    void setAnimationEnabled(boolean animationEnabled){
        synchronized (lock) {
            shouldUpdate = true;
            this.animationEnabled = animationEnabled;
        }
    }
    boolean isAnimationEnabled(){
        synchronized (lock){
            return this.animationEnabled;
        }
    }
    /**
     * Font sizes are ints and the lengths below are floats; getAction passes each unchanged to its
     * JNI setter.
     */
    void setLegendFontSize(int legendFontSize){
        synchronized (lock) {
            shouldUpdate = true;
            this.legendFontSize = legendFontSize;
        }
    }
    int getLegendFontSize(){
        synchronized (lock){
            return this.legendFontSize;
        }
    }

    void setLegendHeight(float legendHeight){
        synchronized (lock) {
            shouldUpdate = true;
            this.legendHeight = legendHeight;
        }
    }
    /**
     * There is no matching getter; the value is only read by the action built in getAction.
     */
    void setMaxLegendWidth(float maxLegendWidth){
        synchronized (lock) {
            shouldUpdate = true;
            this.maxLegendWidth = maxLegendWidth;
        }
    }
    float getLegendHeight(){
        synchronized (lock){
            return this.legendHeight;
        }
    }

    void setRectWidth(float rectWidth){
        synchronized (lock) {
            shouldUpdate = true;
            this.rectWidth = rectWidth;
        }
    }

    float getRectWidth(){
        synchronized (lock){
            return rectWidth;
        }
    }

    void setRectHeight(float rectHeight){
        synchronized (lock) {
            shouldUpdate = true;
            this.rectHeight = rectHeight;
        }
    }

    float getRectHeight(){
        synchronized (lock){
            return rectHeight;
        }
    }

    /**
     * Forwarded by the action through setXSizeJNI, and the Y label length through setYSizeJNI.
     */
    void setXAxisLabelLength(float xAxisLabelLength){
        synchronized (lock) {
            shouldUpdate = true;
            this.xAxisLabelLength = xAxisLabelLength;
        }
    }
    float getxAxisLabelLength(){
        synchronized (lock){
            return xAxisLabelLength;
        }
    }

    void setYAxisLabelLength(float yAxisLabelLength){
        synchronized (lock) {
            shouldUpdate = true;
            this.yAxisLabelLength = yAxisLabelLength;
        }
    }
    float getyAxisLabelLength(){
        synchronized (lock){
            return yAxisLabelLength;
        }
    }
    void setAxisFontSize(int axisFontSize){
        synchronized (lock) {
            shouldUpdate = true;
            this.axisFontSize = axisFontSize;
        }
    }
    int getAxisFontSize(){
        synchronized (lock){
            return axisFontSize;
        }
    }
    /**
     * Expects a packed ARGB int such as one from Color.parseColor; the alpha byte becomes the
     * fourth float sent to native code.
     */
    void setBackgroundColor(int backgroundColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.backgroundColor = backgroundColor;
        }
    }
    int getBackgroundColor(){
        synchronized (lock){
            return backgroundColor;
        }
    }
    void setAxisFontColor(int axisFontColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.axisFontColor = axisFontColor;
        }
    }
    int getAxisFontColor(){
        synchronized (lock){
            return axisFontColor;
        }
    }
    void setPieCenterColor(int pieCenterColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.pieCenterColor = pieCenterColor;
        }
    }
    int getPieCenterColor(){
        synchronized (lock){
            return pieCenterColor;
        }
    }
    void setTablePrimaryColor(int tablePrimaryColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.tablePrimaryColor = tablePrimaryColor;
        }
    }
    int getTablePrimaryColor(){
        synchronized (lock){
            return tablePrimaryColor;
        }
    }

    void setTableSecondaryColor(int tableSecondaryColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.tableSecondaryColor = tableSecondaryColor;
        }
    }
    int getTableSecondaryColor(){
        synchronized (lock){
            return tableSecondaryColor;
        }
    }

    void setTableShadowColor(int tableShadowColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.tableShadowColor = tableShadowColor;
        }
    }
    int getTableShadowColor(){
        synchronized (lock){
            return tableShadowColor;
        }
    }
    void setTableSelectionColor(int tableSelectionColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.tableSelectionColor = tableSelectionColor;
        }
    }
    int getTableSelectionColor(){
        synchronized (lock){
            return tableSelectionColor;
        }
    }
    void setTableTextColor(int tableTextColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.tableTextColor = tableTextColor;
        }
    }
    int getTableTextColor(){
        synchronized (lock){
            return tableTextColor;
        }
    }

    /**
     * The four tooltip width setters have no getters and do not check that a minimum stays at or
     * below its maximum; the defaults are 60/120 attached and 160/320 detached.
     */
    void setMinAttachedTooltipWidth(float minAttachedTooltipWidth){
        synchronized (lock) {
            shouldUpdate = true;
            this.minAttachedTooltipWidth = minAttachedTooltipWidth;
        }
    }
    void setMaxAttachedTooltipWidth(float maxAttachedTooltipWidth){
        synchronized (lock) {
            shouldUpdate = true;
            this.maxAttachedTooltipWidth = maxAttachedTooltipWidth;
        }
    }
    void setMinDeattachedTooltipWidth(float minDeattachedTooltipWidth){
        synchronized (lock) {
            shouldUpdate = true;
            this.minDeattachedTooltipWidth = minDeattachedTooltipWidth;
        }
    }
    void setMaxDeattachedTooltipWidth(float maxDeattachedTooltipWidth){
        synchronized (lock) {
            shouldUpdate = true;
            this.maxDeattachedTooltipWidth = maxDeattachedTooltipWidth;
        }
    }
    void setYAxisExtendedLength(float yAxisExtendedLength){
        synchronized (lock) {
            shouldUpdate = true;
            this.yAxisExtendedLength = yAxisExtendedLength;
        }
    }
    float getYAxisExtendedLength(){
        synchronized (lock) {
            return yAxisExtendedLength;
        }
    }
    void setXAxisExtendedLength(float xAxisExtendedLength){
        synchronized (lock) {
            shouldUpdate = true;
            this.xAxisExtendedLength = xAxisExtendedLength;
        }
    }
    float getXAxisExtendedLength(){
        synchronized (lock) {
            return xAxisExtendedLength;
        }
    }
    /**
     * The value and the flag are written in the reverse order of the other setters, which makes no
     * difference because both writes happen while holding lock.
     */
    void setDonutCenterFontSize(int donutFontSize){
        synchronized (lock) {
            this.donutFontSize = donutFontSize;
            shouldUpdate = true;
        }
    }
    int getDonutFontSize(){
        synchronized (lock) {
            return donutFontSize;
        }
    }
    /**
     * Forwarded as-is through setAxisInverted on the JNICaller when the action runs.
     */
    void setAxisInverted(boolean isAxisInverted){
        synchronized (lock) {
            shouldUpdate = true;
            this.isAxisInverted = isAxisInverted;
        }
    }
    boolean getAxisInverted(){
        synchronized (lock) {
            return isAxisInverted;
        }
    }
    void setAxisSquare(boolean isAxisSquare){
        synchronized (lock) {
            shouldUpdate = true;
            this.isAxisSquare = isAxisSquare;
        }
    }
    boolean getAxisSquare(){
        synchronized (lock) {
            return isAxisSquare;
        }
    }

    void setPieTextColor(int pieTextColor){
        synchronized (lock) {
            shouldUpdate = true;
            this.pieTextColor = pieTextColor;
        }
    }
    int getPieTextColor(){
        synchronized (lock){
            return pieTextColor;
        }
    }

}
