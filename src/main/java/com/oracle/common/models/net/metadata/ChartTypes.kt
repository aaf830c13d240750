/*
 * Gathers the string identifiers for chart kinds, so code can compare a chart type field against
 * these constants instead of repeating literal strings in many places.
 */
package com.oracle.common.models.net.metadata

object ChartTypes {
    const val BAR = "BAR_CHART"
    const val STACKBAR = "STACKED_VERTICAL_BAR_CHART"
    const val LINE = "LINE_CHART"
    const val AREA = "AREA_CHART"
    const val PIE = "PIE_CHART"
    const val RADAR = "RADAR_LINE_CHART"
    const val DONUT = "DONUT_CHART"
    const val ERROR = "ERRROR"
    const val BUBBLE = "BUBBLE_CHART"
    const val TABLE = "TABLE"
    const val SCATTER = "SCATTER_CHART"
    const val BARHORIZONTAL = "HORIZONTAL_BAR_CHART"
    const val STACKBARHORIZONTAL = "STACKED_HORIZONTAL_BAR_CHART"
    const val PIVOT = "PIVOT"
    const val PERFOMANCE = "PERFORMANCE_TILE"
}
