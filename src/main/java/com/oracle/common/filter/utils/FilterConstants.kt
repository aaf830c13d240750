/*
 * Column-kind codes (2 dimension, 4 measure), matching the column and sort types in
 * QueryGenerator, plus the chart kinds it checks.
 */
package com.oracle.common.filter.utils

object FilterConstants {

    const val DIMENSION = 2
    const val MEASURE = 4

    enum class ChartTypes {
        BAR,
        HORIZONTAL_BAR,
        PIE,
        LINE,
        SCATTER,
        BUBBLE,
        DONUT,
        STACKED_BAR,
        STACKED_HORIZONTAL_BAR,
        AREA,
        RADAR,
        TABLE,
        DEFAULT_C,
        WORLD_CLOUD,
        BOX_PLOT,
        AGGREGATE_TREE_MAP,
        TREE_MAP,
        AGGREGATE_BAR,
        OTHER
    }
}
