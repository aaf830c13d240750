/*
 * Turns a DataServiceModel into CommonChartData for scatter and bubble charts, each built from a
 * data-set list and a label list. Rows grouped by groupDataForBubbleAndScatterChart yield one data
 * set per group. The first entriesSize rows of each group become its entries: an empty entry for
 * rows holding HOLDER cells, otherwise an Entry built from the measure cells with a tooltip list.
 * Tooltips alternate header name and value, measures first and then dimensions, pairing cells with
 * headers by position. Labels come from the last dimension's values, sorted for bubble charts but
 * kept in model order for scatter charts.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.CommonDataSet
import com.oracle.common.parser.vo.CommonEntry
import com.oracle.common.parser.vo.EmptyEntry
import com.oracle.common.parser.vo.Entry
import com.oracle.common.parser.vo.TableRow
import com.oracle.common.parser.vo.chartdata.DataServiceModel

fun DataServiceModel.getScatterChartData(): CommonChartData {
    return CommonChartData(
        dataSets = getScatterChartDataSets(),
        labels = getScatterChartLabels()
    )
}

fun DataServiceModel.getBubbleChartData(): CommonChartData {
    return CommonChartData(
        dataSets = getBubbleChartDataSets(),
        labels = getBubbleChartLabels()
    )
}

private fun DataServiceModel.getBubbleChartDataSets(): MutableList<CommonDataSet> {
    val dataSets = mutableListOf<CommonDataSet>()
    val preprocessedData = groupDataForBubbleAndScatterChart()
    val measureHeaders = getMeasureHeaders()
    val dimensionHeaders = getDimensionsHeaders()
    // Entries per data set are none without dimensions, one per value of the only dimension, or
    // the extent reported for data grouped by the last dimension when there are several. Each
    // group must hold at least this many rows, or the indexing below throws.
    val entriesSize = when {
        dimensionHeaders.isEmpty() -> 0
        dimensionHeaders.size > 1 -> getExtentOnDataGroupedByLastDimension()
        else -> dimensionHeaders[0].values.size
    }


    preprocessedData.entries.forEach { (_, treeListTableRow) ->
        val entries = (0 until entriesSize).mapTo(ArrayList<CommonEntry>(entriesSize)) { nextInt ->
            val row = treeListTableRow[nextInt]
            // A row carrying any HOLDER cell is a placeholder, so its slot holds an empty entry
            // and the data set stays aligned with the labels.
            if (row.getRowCellsByType(DataServiceModel.HeaderType.HOLDER).isNotEmpty()) {
                EmptyEntry.EMPTY_ENTRY
            } else {
                val tooltipValues = mutableListOf<Any>()
                val dimensionCells = row.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
                val measureCells = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)
                // Bubble entries need at least three measure cells, each holding a Float, and take
                // the first three in order; fewer cells throw an index error and other value types
                // throw a cast error.
                val mainEntry = Entry(
                    measureCells[0].value as Float,
                    measureCells[1].value as Float,
                    measureCells[2].value as Float
                )

                // Measure cell i is named by measureHeaders[i], so the cell order must match the
                // header order; the same holds for dimension cells below.
                measureCells.forEachIndexed { index, cell ->
                    tooltipValues.add(measureHeaders[index].name)
                    tooltipValues.add(cell.value as Float)
                }
                dimensionCells.forEachIndexed { index, cell ->
                    tooltipValues.add(dimensionHeaders[index].name)
                    tooltipValues.add(cell.value as String)
                }
                mainEntry.toolTipValues = tooltipValues
                mainEntry
            }


        }
        dataSets.add(CommonDataSet(entries))
    }
    return dataSets
}

private fun DataServiceModel.getBubbleChartLabels(): List<String> {
    // No dimension headers yields no labels; else labels are the last dimension's values, sorted.
    return getDimensionsHeaders().lastOrNull()?.values?.sorted() ?: emptyList()
}

private fun DataServiceModel.getScatterChartDataSets(): MutableList<CommonDataSet> {
    val dataSets = mutableListOf<CommonDataSet>()
    val groupedData = groupDataForBubbleAndScatterChart()
    val measureHeaders = getMeasureHeaders()
    val dimensionHeaders = getDimensionsHeaders()
    val entriesSize = when {
        dimensionHeaders.size > 1 -> {
            getExtentOnDataGroupedByLastDimension()
        }
        dimensionHeaders.size == 1 -> {
            dimensionHeaders[0].values.size
        }
        else -> {
            0
        }
    }

    // One EmptyEntry instance is shared by every placeholder slot in this call, whereas the bubble
    // path uses EmptyEntry.EMPTY_ENTRY.
    val emptyEntry = EmptyEntry()
    for ((_, treeListTableRow) in groupedData) {
        val entries = mutableListOf<CommonEntry>()
        (0 until entriesSize).forEach { nextInt ->
            val row: TableRow = treeListTableRow[nextInt]
            if (row.getRowCellsByType(DataServiceModel.HeaderType.HOLDER).isNotEmpty()) {
                entries.add(emptyEntry)
            } else {
                val tooltipValues = mutableListOf<Any>()
                val dimensionCells = row.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
                val measureCells = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)
                // With a single measure, it is plotted against 0
                val y = if (measureCells.size > 1) measureCells[0].value as Float else 0f
                // For example, measures 5 and 7 give Entry(5, 7), and a single measure 5 gives
                // Entry(0, 5).
                val x = if (measureCells.size > 1) measureCells[1].value as Float else measureCells[0].value as Float
                val entry = Entry(y, x)
                measureCells.forEachIndexed { index, cell ->
                    tooltipValues.add(measureHeaders[index].name)
                    tooltipValues.add(cell.value as Float)
                }
                dimensionCells.forEachIndexed { index, cell ->
                    tooltipValues.add(dimensionHeaders[index].name)
                    tooltipValues.add(cell.value as String)
                }
                entry.toolTipValues = tooltipValues
                entries.add(entry)

            }

        }
        dataSets.add(CommonDataSet(entries))
    }
    return dataSets
}

private fun DataServiceModel.getScatterChartLabels(): List<String> {
    val dimensionsHeaders = getDimensionsHeaders()
    return when {
        dimensionsHeaders.isEmpty() -> emptyList()
        else -> dimensionsHeaders.last().values
    }

}
