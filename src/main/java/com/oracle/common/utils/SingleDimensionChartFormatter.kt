package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter

/**
 * Labels are read by entryIndex, so it must be below labels.size or this throws.
 */
class SingleDimensionChartFormatter(var chartDataModel: ChartDataModel? = null, var labels: MutableList<String> = ArrayList()) : DefaultFormatter(chartDataModel) {
    override fun getAxisEntryLabel(dataIndex: Int, entryIndex: Int) : String {
        // Only the &gt; and &lt; entities are unescaped; any other entity stays as written.
        return labels[entryIndex].replace("&gt;", ">").replace("&lt;", "<")
    }

    override fun formatYAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }
}
