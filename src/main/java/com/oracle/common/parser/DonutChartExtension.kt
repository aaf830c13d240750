/*
 * Turns the model into donut chart data. Each group from groupDataForRadarChart becomes one data
 * set, and measures are assigned to the groups in turn, wrapping around. With one dimension or one
 * family, every data set and the label list span all rows. Otherwise they span
 * extentOnDataGroupedByLastDimension, and the last dimension is left out of the labels because it
 * does the grouping. Without relations, labels pair values by index. With them, related columns
 * map the index through their relation list.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.CommonDataSet
import com.oracle.common.parser.vo.CommonEntry
import com.oracle.common.parser.vo.Entry
import com.oracle.common.parser.vo.chartdata.DataServiceModel

/**
 * DataServiceModel extensions for the Donut Chart {PieChart}
 */

/**
 * Builds the donut chart data sets and labels.
 */

fun DataServiceModel.getDonutChartData(): CommonChartData {
    return CommonChartData(this.getDonutChartDataSet(), this.getDonutChartLabels())
}

@Suppress("DuplicatedCode")
private fun DataServiceModel.getDonutChartDataSet(): List<CommonDataSet> {

    // Group keys are ignored; only each group's row list is read, in iteration order.
    val groupedDataForPieChart = this.groupDataForRadarChart()

    // -- Get the Dimension and Measure Headers.
    val measureHeaders = this.measureHeaders
    val dimensionsHeaders = this.dimensionsHeaders

    val totalDataSets = groupedDataForPieChart.size
    // Same condition as getDonutChartLabels, so entry and label counts agree.
    val sz = if (dimensionsHeaders.size == 1 || this.dimensionsFamily.size == 1)
        this.data.size
    else
        this.extentOnDataGroupedByLastDimension

    val dataSets = ArrayList<CommonDataSet>(totalDataSets)

    // Cycles through measures per group: 2 measures over 5 groups gives 0,1,0,1,0.
    var measureIndex = 0

    groupedDataForPieChart.forEach { (_, values) ->
        run {

            val entries = mutableListOf<CommonEntry>()
            for (j in 0 until sz) {

                // Each group must hold at least sz rows. From the next lines on, values names the
                // row's measure cells, not the group.
                val row = values[j]

                val dimensions: MutableList<Any> = mutableListOf()
                val labels = row.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
                val values = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)

                // The first measure cell must hold a non-null Float, or the cast throws.
                val entry = Entry(values[0].value as Float)

                dimensions.add(measureHeaders[measureIndex].name) // -- We add the key and value as tooltip  start from this point
                dimensions.add(values[0].value as Float)

                labels.forEachIndexed { index, rowCell ->
                    dimensions.add(dimensionsHeaders[index].name) // -- We add the key and value as tooltip  start from this point
                    dimensions.add(rowCell.value as String)
                }

                entry.toolTipValues = dimensions
                entries.add(entry)
            }

            dataSets.add(CommonDataSet(entries))

            measureIndex += 1
            if (measureIndex >= measureHeaders.size) {
                measureIndex = 0
            }
        }
    }

    return dataSets
}

private fun DataServiceModel.getDonutChartLabels(): List<String> {

    val dimensionsHeader = this.dimensionsHeaders

    // Passing -1 skips no dimension. Otherwise the last dimension, used for grouping, is left out
    // of each label.
    return if (dimensionsHeader.size == 1 || this.dimensionsFamily.size == 1) {
        this.buildDonutLabels(-1)
    } else {
        this.buildDonutLabels(dimensionsHeader.size - 1)
    }

}

private fun DataServiceModel.buildDonutLabels(dimensionUsedForGrouping: Int): List<String> {

    val labels = mutableListOf<String>()
    val dimensionHeaders = this.dimensionsHeaders

    if (dimensionHeaders.isEmpty())
        return labels

    // -- Lets find the maximum run in the largest list of families
    val largestFamily = this.largestFamilyMembers.maxByOrNull { it.size }
    // indexOf compares by equals. Its result is used only in the relation branch, as the header
    // whose value count bounds the relation index.
    val largestRef = this.headers.indexOf(largestFamily)

    // -- Are there dependencies between columns?
    var totalRelations = 0
    // The sum of all relation list sizes. Zero means no column depends on another.
    this.relations.forEach {
        totalRelations += it.value.size
    }

    // Without relations, label i takes value i of every dimension, wrapping on a shorter one;
    // with relations, a related column maps i through its relation list.
    if (totalRelations == 0) {

        // One label per row with a single dimension, otherwise one per value of the second-to-last
        // dimension.
        val sz = if (dimensionHeaders.size == 1) {
            this.data.size
        } else {
            dimensionHeaders[dimensionHeaders.size - 2].values.size
        }

        for (i in 0 until sz) {

            val labelBuilder = StringBuilder()
            dimensionHeaders.forEachIndexed { index, header ->
                if (index != dimensionUsedForGrouping)
                    // Shorter headers wrap: with i = 4 and 3 values, value 1 is used.
                    labelBuilder.append(header.values[i % header.values.size]).append(", ")
            }
            // Cuts the trailing ", " left by the last appended value.
            val labelString = labelBuilder.substring(0, labelBuilder.lastIndexOf(", "))
            labels.add(labelString)
        }
    } else {

        for (i in 0 until this.extentOnDataGroupedByLastDimension) {

            val labelBuilder = StringBuilder()
            dimensionHeaders.forEachIndexed { index, _ ->
                if (index != dimensionUsedForGrouping) {
                    val labelString = if (this.relations.containsKey(index)) {
                        val list = this.relations[index]
                        if (list!!.size > 0) {
                            // The relation list turns label index i into a value index in this
                            // column; i wraps on the value count of the largest-family header.
                            this.headers[index].values[list[i  % this.headers[largestRef].values.size]]
                        } else {
                            // An empty relation list falls back to plain wrapping on the column's
                            // size.
                            this.headers[index].values[i  % this.headers[index].size]
                        }
                    } else {
                        this.headers[index].values[i  % this.headers[index].size]
                    }
                    labelBuilder.append(labelString).append(", ")
                }
            }

            val labelString = labelBuilder.substring(0, labelBuilder.lastIndexOf(", "))
            labels.add(labelString)
        }

    }

    return labels
}
