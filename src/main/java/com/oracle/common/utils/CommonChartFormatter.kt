package com.oracle.common.utils

import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter

/**
 * Description: Common implementation with common formatting methods for different chart types
 */
open class CommonChartFormatter(chartDataModel: ChartDataModel? = null, toolTipsLabels: List<List<List<Any>>>)
    : DefaultFormatter(chartDataModel) {

    open var chartDataModel: ChartDataModel? = chartDataModel

    open var toolTipsLabels: List<List<List<Any>>> = toolTipsLabels

    /**
     * Builds the tooltip of the given entry in the given dataset from its name/value pairs,
     * one "name: value" line per pair.
     *
     * @param dataIndex The data index being formatted.
     * @param dataSetIndex The data set index being formatted.
     * @param entryIndex The entry index being formatted.
     * @return The formatted string to display.
     */
    override fun getEntryTooltip(dataIndex: Int, dataSetIndex: Int, entryIndex: Int): String {
        val stringBuilder = StringBuilder()
        // A dataset with no tooltip entries gives an empty tooltip.
        if (toolTipsLabels[dataSetIndex].isNotEmpty()) {
            val tooltipData = toolTipsLabels[dataSetIndex][entryIndex]
            // The tooltip data is a flat list of alternating names and values. For example,
            // ["Region", "East", "Sales", 1200.0] gives two lines. An odd size throws
            // IndexOutOfBoundsException at it + 1.
            for (it in 0 until tooltipData.size step 2) {
                val name = tooltipData[it]
                val value = tooltipData[it + 1]

                // Appends the formatted name and value of the tooltip
                stringBuilder.append(getValue(name))
                stringBuilder.append(": ")
                stringBuilder.append(getValue(value))
                stringBuilder.append("\n")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Only String, Float, Double and Int are handled. Any other type, such as Long, renders as an
     * empty string.
     */
    fun getValue(it: Any): String {
        return when (it) {
            is String -> {
                // Only the &gt; and &lt; entities are unescaped, and other entities are kept as
                // they are.
                it.replace("&gt;", ">")
                    .replace("&lt;", "<")
            }
            is Float -> {
                StringUtils.formatLongValue(it.toDouble())
            }
            is Double -> {
                StringUtils.formatLongValue(it)
            }
            is Int -> {
                StringUtils.formatLongValue(it.toDouble())
            }
            else -> ""
        }
    }


}
