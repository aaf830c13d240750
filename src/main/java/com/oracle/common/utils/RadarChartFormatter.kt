/*
 * Formats radar charts: axis values go through StringUtils.formatLongValue, and each entry's label
 * is taken from labels by entry index.
 */
package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter

class RadarChartFormatter constructor(var chartDataModel: ChartDataModel? = null,
                                      var labels: MutableList<String> = mutableListOf<String>()) : DefaultFormatter(chartDataModel) {

    override fun formatRadarAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }

    override fun getEntryLabel(dataIndex: Int, dataSetIndex: Int, entryIndex: Int): String? {
        // Turns &gt; and &lt; back into angle brackets; dataIndex and dataSetIndex are ignored.
        return labels[entryIndex].replace("&gt;", ">").replace("&lt;", "<")
    }
}
