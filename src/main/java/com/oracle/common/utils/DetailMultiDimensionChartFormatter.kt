package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel

/**
 * Description: Common formatting methods for multi-dimension charts
 *
 */
class DetailMultiDimensionChartFormatter(chartDataModel: ChartDataModel? = null,
                                         toolTipsLabels: List<List<List<Any>>>) : CommonChartFormatter(chartDataModel, toolTipsLabels) {
    override var chartDataModel: ChartDataModel? = chartDataModel
    override var toolTipsLabels: List<List<List<Any>>> = toolTipsLabels

    /**
     * Formats a value of the X axis.
     */
    override fun formatXAxis(dataIndex: Int, value: Double): String {
        // Both axes go through StringUtils.formatLongValue, so the same number reads alike on X
        // and Y.
        return StringUtils.formatLongValue(value)
    }

    /**
     * Formats a value of the Y axis.
     */
    override fun formatYAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }
}
