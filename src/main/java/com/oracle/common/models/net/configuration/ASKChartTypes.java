/*
 * Holds string identifiers for chart and view kinds (pie, bar, line, radar, table, pivot,
 * performance tile and others) as static constants, with no behaviour of its own.
 */
package com.oracle.common.models.net.configuration;

/**
 * An application-wide container to hold some configuration constants
 *
 */
public class ASKChartTypes {
    /**
     * Every field here is a static final String initialised with a literal, so Java treats it as a
     * compile-time constant and inlines it into referencing classes; changing a value means
     * recompiling those classes too.
     */
    public static final String PIE_CHART_PLUGIN_TYPE = "PIE_CHART";
    public static final String HORIZONTAL_BAR_PLUGIN_TYPE = "HORIZONTAL_BAR_CHART";
    public static final String BAR_CHART_PLUGIN_TYPE = "BAR_CHART";
    public static final String BUBBLE_CHART_PLUGIN_TYPE = "BUBBLE_CHART";
    public static final String SCATTER_CHART_PLUGIN_TYPE = "SCATTER_CHART";
    public static final String AREA_CHART_PLUGIN_TYPE = "AREA_CHART";
    public static final String LINE_CHART_PLUGIN_TYPE = "LINE_CHART";
    public static final String HORIZONTAL_STACK_BAR_PLUGIN_TYPE = "STACKED_HORIZONTAL_BAR_CHART";
    public static final String STACKED_VERTICAL_BAR_PLUGIN_TYPE = "STACKED_VERTICAL_BAR_CHART";
    public static final String DONUT_CHART = "DONUT_CHART";
    public static final String RADAR_PLUGIN_TYPE = "RADAR_LINE_CHART";
    public static final String TABLE_PLUGIN_TYPE = "TABLE";
    public static final String PIVOT_PLUGIN_TYPE = "PIVOT";
    public static final String PERFORMANCE_TILE_PLUGIN_TYPE = "PERFORMANCE_TILE";
}
