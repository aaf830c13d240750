package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel

/**
 * Description: Common formatting methods for single-dimension charts
 *
 */
class DetailSingleDimensionChartFormatter(chartDataModel: ChartDataModel? = null,
                                          labels: List<String> = ArrayList(),
                                          toolTipsLabels: List<List<List<Any>>>) : CommonChartFormatter(chartDataModel, toolTipsLabels) {
    override var chartDataModel: ChartDataModel? = chartDataModel
    var labels: List<String> = labels
    override var toolTipsLabels: List<List<List<Any>>> = toolTipsLabels

    /**
     * Returns the axis label of the given entry with the "&gt;" and "&lt;" entities unescaped.
     */
    override fun getAxisEntryLabel(dataIndex: Int, entryIndex: Int): String {
        // Labels are indexed by entryIndex alone. The list must have at least as many items as the
        // chart has entries, or IndexOutOfBoundsException is thrown.
        return labels[entryIndex].replace("&gt;", ">")
                .replace("&lt;", "<")
    }

    /**
     * Formats a value of the Y axis.
     */
    override fun formatYAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue((value))
    }
}
