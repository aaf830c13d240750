package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel

/**
 * Description: Common formatting methods for the radar chart
 *
 */
class DetailRadarChartFormatter(chartDataModel: ChartDataModel? = null,
                                labels: List<String> = ArrayList(),
                                toolTipsLabels: List<List<List<Any>>>) : CommonChartFormatter(chartDataModel, toolTipsLabels) {
    override var chartDataModel: ChartDataModel? = chartDataModel
    var labels: List<String> = labels
    override var toolTipsLabels: List<List<List<Any>>> = toolTipsLabels

    /**
     * Radial value displayed of the radar chart
     */
    override fun formatRadarAxis(dataIndex: Int, value: Double): String {
        // Radial values use the same formatting as the other chart formatters' axis values.
        return StringUtils.formatLongValue(value)
    }

    /**
     * Returns the label of the given entry with the "&gt;" and "&lt;" entities unescaped.
     *
     * @return The formatted string to display.
     */
    override fun getEntryLabel(dataIndex: Int, dataSetIndex: Int, entryIndex: Int): String {
        // Labels are indexed by entryIndex only, so every dataset shares one list. An entry past
        // the end of labels throws IndexOutOfBoundsException.
        return labels[entryIndex].replace("&gt;", ">")
                .replace("&lt;", "<")
    }
}
