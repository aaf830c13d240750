package com.oracle.common.utils

import com.oracle.common.parser.vo.TableCell
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.gles3jni.ChartDataModel
import kotlin.math.roundToInt

/**
 * Description: Common formatting methods for the chart
 *
 */
class DetailDonutChartFormatter(chartDataModel: ChartDataModel? = null,
                                labels: List<String> = ArrayList(),
                                toolTipsLabels: List<List<List<Any>>>,
                                var dataServiceModel: DataServiceModel): CommonChartFormatter(chartDataModel, toolTipsLabels) {
    override var chartDataModel: ChartDataModel? = chartDataModel
    var labels: List<String> = labels
    override var toolTipsLabels: List<List<List<Any>>> = toolTipsLabels
    /**
     * The total is read once when the formatter is built, and every percentage label divides by
     * that value.
     */
    private val totalSum = dataServiceModel.allMeasuresSum

    /**
     * Formats the axis label of the given entry as its rounded percentage of the sum of all measures.
     */
    override fun getAxisEntryLabel(dataIndex: Int, entryIndex: Int): String {
        val dataEntry = dataServiceModel.data[entryIndex]
        // Uses the entry's first measure cell. Its value must be a Float, or the cast below throws
        // ClassCastException.
        val value = (dataEntry.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)[0] as TableCell<*>).value
        // For example, 25 out of 200 gives 12.5, which rounds to 13%, so the labels need not add
        // up to 100. A zero total with a zero value gives NaN, and roundToInt throws
        // IllegalArgumentException.
        val calculation = value as Float/totalSum * 100
        return calculation.roundToInt().toString() + "%"
    }

    /**
     * Formats a value of the Y axis.
     */
    override fun formatYAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }

    /**
     * Formats the dataset label as the first measure name followed by the rounded sum of all measures.
     */
    override fun getAxisDataSetLabel(dataIndex: Int, dataSetIndex: Int): String {
        // The sum is rounded to a whole number before formatting, so fractions never appear in the
        // dataset label.
        return dataServiceModel.measureHeaders[0].name + "\n" + StringUtils.formatLongValue(dataServiceModel.allMeasuresSum.roundToInt().toDouble())
    }

    /**
     * Returns the label of the given entry with the "&gt;" and "&lt;" entities unescaped.
     */
    override fun getEntryLabel(dataIndex: Int, dataSetIndex: Int, entryIndex: Int): String {
        return labels[entryIndex].replace("&gt;", ">")
                .replace("&lt;", "<")
    }
}
