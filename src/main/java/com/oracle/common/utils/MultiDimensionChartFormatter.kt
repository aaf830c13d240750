/*
 * Shows both X- and Y-axis values through StringUtils.formatLongValue; every other formatting hook
 * keeps DefaultFormatter's behaviour.
 */
package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter

class MultiDimensionChartFormatter constructor(var chartDataModel: ChartDataModel? = null) : DefaultFormatter(chartDataModel) {

    override fun formatXAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }

    override fun formatYAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }
}
