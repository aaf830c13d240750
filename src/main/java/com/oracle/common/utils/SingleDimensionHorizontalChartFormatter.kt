/*
 * Supplies horizontal bar chart labels: each category name comes from labels by entry index, and
 * each X-axis value is cut to a whole number before StringUtils.formatLongValue formats it.
 */
package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter

class SingleDimensionHorizontalChartFormatter(var chartDataModel: ChartDataModel? = null, var labels: MutableList<String> = ArrayList()) : DefaultFormatter(chartDataModel) {
    override fun getAxisEntryLabel(dataIndex: Int, entryIndex: Int) : String {
        // Only &gt; and &lt; are unescaped; entryIndex outside labels throws.
        return labels[entryIndex].replace("&gt;", ">").replace("&lt;", "<")
    }

    override fun formatXAxis(dataIndex: Int, value: Double): String {
        // toLong drops the fraction toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        return StringUtils.formatLongValue(value.toLong())
    }
}
