/*
 * Labels a donut chart from a DataServiceModel: each slice shows its first measure's share of the
 * sum of all measures, and the dataset label shows the first measure header's name above the
 * rounded sum.
 */
package com.oracle.common.utils

import com.oracle.common.parser.vo.TableCell
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.DefaultFormatter
import kotlin.math.roundToInt

class DonutChartFormatter constructor(var chartDataModel: ChartDataModel? = null,
                                      var labels: MutableList<String> = mutableListOf<String>(),
                                      var dataServiceModel: DataServiceModel) : DefaultFormatter(chartDataModel) {

    /**
     * Read once at construction, so every percentage uses this captured sum.
     */
    private val totalSum = dataServiceModel.allMeasuresSum

    override fun formatYAxis(dataIndex: Int, value: Double): String {
        return StringUtils.formatLongValue(value)
    }

    override fun getAxisEntryLabel(dataIndex: Int, entryIndex: Int) : String? {
        val cell: TableCell<*> = dataServiceModel.data[entryIndex].getRowCellsByType(DataServiceModel.HeaderType.MEASURE)[0]
        // Example: a Float cell value of 25 against a sum of 200 gives 12.5, which rounds to
        // "13%".
        return ((cell.value as Float / totalSum) * 100).roundToInt().toString() + "%"
    }

    override fun getAxisDataSetLabel(dataIndex: Int, dataSetIndex: Int): String {
        return dataServiceModel.measureHeaders[0].name + "\n" + StringUtils.formatLongValue(dataServiceModel.allMeasuresSum.roundToInt().toDouble())
    }
}
