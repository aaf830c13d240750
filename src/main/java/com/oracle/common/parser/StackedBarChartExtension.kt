/*
 * Builds stacked-bar CommonChartData from a DataServiceModel as a grid of data sets, one per stack
 * segment, each holding one entry per bar. Every cell starts as Entry(0f) and is then filled from
 * groupDataForBarChart, indexed by group (bar) and then row (segment). A cell becomes an empty
 * entry for HOLDER rows, or otherwise a measure Entry with a tooltip. Labels take the first
 * dimension's values, cut by the same bar-count rule as the grid so that they line up with the
 * bars.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.CommonDataSet
import com.oracle.common.parser.vo.CommonEntry
import com.oracle.common.parser.vo.EmptyEntry
import com.oracle.common.parser.vo.Entry
import com.oracle.common.parser.vo.TableRow
import com.oracle.common.parser.vo.chartdata.DataServiceModel

fun DataServiceModel.getStackedBarChart(): CommonChartData {
    // The label count is derived from the grouped data, matching the number of bars.
    val chartData = CommonChartData()
    chartData.dataSets = getStackedBarDataSets()
    chartData.labels = getStackedBarChartLabels(groupDataForBarChart().size)
    return chartData
}

private fun DataServiceModel.getStackedBarDataSets(): MutableList<CommonDataSet> {
    val measureHeaders = getMeasureHeaders()
    val dimensionHeaders = getDimensionsHeaders()
    val groupedData = groupDataForBarChart()

    // This gives the number of segments per measure. With several dimensions, if a group holds
    // more rows per measure than the largest member size from getLargestFamilyMembers, the result
    // is the product of all member sizes divided by the first dimension header's size; otherwise
    // it is the second dimension header's size. For example, sizes 3 and 4 with a first dimension
    // of size 3 give 12 / 3 = 4. A single dimension gives one.
    val entriesWrapperSize = if (dimensionHeaders.size > 1) {
        val largestFamilyMembers = getLargestFamilyMembers()
        val familySizeOnPreprocessedData = groupedData[0].size / measureHeaders.size
        val familySizeInModel = largestFamilyMembers.maxByOrNull { it.size }?.size ?: 0
        if(familySizeOnPreprocessedData > familySizeInModel) {
            largestFamilyMembers.asSequence().map { it.size }.reduce { l1, l2 -> l1 * l2 } / dimensionHeaders[0].size
        }else{
            dimensionHeaders[1].size
        }
    } else {
        1
    }
    // For example, 2 measures and 4 segments per measure give 8 data sets.
    val entryValuesSize = entriesWrapperSize * measureHeaders.size
    val entriesContainerSize = if (data.size > groupedData.size && dimensionHeaders.isNotEmpty())dimensionHeaders[0].size else data.size//number of bars


    val chartDataSets =
        (0 until entryValuesSize).mapIndexed { _, _ ->
            CommonDataSet(entries = (0 until entriesContainerSize).mapIndexedTo(ArrayList<CommonEntry>(entryValuesSize)) { _, _ ->
                Entry(0f)
            })
        }


    (0 until entriesContainerSize).forEachIndexed { index, nextInt ->
        (0 until entryValuesSize).forEachIndexed { iEntry, nextInt1 ->
            try {
                val row: TableRow = groupedData[nextInt][nextInt1]
                if (!row.getRowCellsByType(DataServiceModel.HeaderType.HOLDER).isEmpty()) {
                    chartDataSets[iEntry].entries[index] = EmptyEntry.EMPTY_ENTRY
                } else {
                    val tooltipValues = mutableListOf<Any>()
                    val dimensionCells = row.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
                    val measureCell = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)[0].value as Float
                    val entry = Entry(measureCell)

                    // Measure headers repeat once per dimension combination
                    var iTooltip = nextInt1
                    // With several dimensions the rows cycle through the measures, so segment 5
                    // with 2 measures takes header 1. With one dimension the segment index already
                    // stays below the measure count.
                    if(dimensionHeaders.size > 1){
                        iTooltip %= measureHeaders.size
                    }
                    tooltipValues.add(measureHeaders[iTooltip].name)
                    tooltipValues.add(measureCell)
                    dimensionCells.forEachIndexed { index, cell ->
                        tooltipValues.add(dimensionHeaders[index].name)
                        tooltipValues.add(cell.value as String)
                    }
                    entry.toolTipValues = tooltipValues
                    chartDataSets[iEntry].entries[index] = entry

                }
            } catch (e: Exception) {
                val entry = Entry(0f)
                chartDataSets[iEntry].entries[index] = entry
            }
        }
    }
    return chartDataSets.toMutableList()
}


/**
 * groupedDataSize receives the grouped data count; longer first-dimension value lists are cut to
 * the number of bars.
 */
private fun DataServiceModel.getStackedBarChartLabels(groupedDataSize: Int): List<String> {
    val dimensionsHeaders = getDimensionsHeaders()
    val dimensionLabelSize = if (data.size > groupedDataSize && dimensionsHeaders.isNotEmpty()) dimensionsHeaders[0].size else data.size
    return when {
        dimensionsHeaders.isEmpty() -> emptyList()
        dimensionsHeaders[0].values.size > dimensionLabelSize -> dimensionsHeaders[0].values.subList(
            0,
            dimensionLabelSize
        )
        else -> {
            dimensionsHeaders[0].values
        }
    }

}
