/*
 * Chart formatter that shows axis values as compact numbers and takes entry labels from a
 * caller-supplied list, turning HTML-escaped angle brackets back into plain characters; tooltip
 * labels are passed to CommonChartFormatter.
 */
package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel

class DetailSingleDimensionHorizontalChartFormatter constructor(override var chartDataModel: ChartDataModel? = null,
                                                                var labels: MutableList<String> = mutableListOf<String>(),
                                                                override var toolTipsLabels: List<List<List<Any>>>) :
        CommonChartFormatter(chartDataModel, toolTipsLabels) {

    override fun formatXAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }

    override fun getAxisEntryLabel(dataIndex: Int, entryIndex: Int): String? {
        // entryIndex must be within labels or the lookup throws; dataIndex is ignored.
        return labels[entryIndex].replace("&gt;", ">").replace("&lt;", "<")
    }
}
