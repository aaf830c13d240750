/*
 * Turns the model into bar chart data. getBarChartDataSets reads columns across the groups from
 * groupDataForBarChart, and data set i collects column i of each group. A holder row becomes an
 * empty entry. Any other row becomes an Entry whose tooltip alternates header names and cell
 * values. getBarChartData then passes the entry count of the first data set to getBarChartLabels,
 * so the labels line up with the bars.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.CommonDataSet
import com.oracle.common.parser.vo.CommonEntry
import com.oracle.common.parser.vo.EmptyEntry
import com.oracle.common.parser.vo.Entry
import com.oracle.common.parser.vo.chartdata.DataServiceModel

/**
 * DataServiceModel extensions for the BarChart.
 */


/**
 * Builds the bar chart data sets and the labels matching the number of entries per data set.
 */
fun DataServiceModel.getBarChartData(): CommonChartData {
    val barChartDataSets = this.getBarChartDataSets()
    // With no data sets the count is 0, which makes the labels fall back to the row-count path.
    val groupedCount = if (barChartDataSets.isNotEmpty()) barChartDataSets.first().entries.size else 0
    val barChartlabels = this.getBarChartLabels(groupedCount)

    return CommonChartData(barChartDataSets, barChartlabels)
}

@Suppress("DuplicatedCode")
private fun DataServiceModel.getBarChartDataSets(): List<CommonDataSet> {

    // -- We'll need to decide the number of member DataSets within the SeriesSet.
    // -- Get the Dimension and Measure Headers.
    val measureHeaders = this.measureHeaders
    val dimensionsHeaders = this.dimensionsHeaders

    val groupedData = this.groupDataForBarChart()

    // With one dimension there is one data set per measure. With more, it is columns per group
    // times measures, where columns = groupedData[0].size / measures. If that exceeds the largest
    // family size, it is replaced by the product of family sizes divided by the first header's
    // size. For example, 6 rows and 2 measures give 3 columns. With a largest family of 2,
    // families sized 2 and 3 and a first header of size 3, this becomes 6 / 3 = 2 columns, so 4
    // data sets.
    val totalDataSets = if (dimensionsHeaders.size > 1) {
        val largestFamily = this.largestFamilyMembers
        var numberOfCols = groupedData[0].size / measureHeaders.size
        numberOfCols = if (numberOfCols > largestFamily.maxByOrNull { it.size }?.size ?: 0)
            largestFamily.asSequence().map { it.size }
                .reduce { acc, i -> acc * i } / dimensionsHeaders[0].size
        else
            numberOfCols
        numberOfCols * measureHeaders.size
    } else
        measureHeaders.size

    // Entries per data set: 0 with no groups. When rows outnumber groups it is the size of the
    // first dimension header, otherwise the row count.
    val sz = if (groupedData.isEmpty()) 0 else if (this.data.size > groupedData.size) dimensionsHeaders.first().size else this.data.size

    val dataSets = mutableListOf<CommonDataSet>()
    for (i in 0 until totalDataSets) {

        val entries = mutableListOf<CommonEntry>()
        for (j in 0 until sz) {

            // Each group must hold at least totalDataSets rows, or this index throws.
            val row = groupedData[j][i]
            // Holder rows are padding, and the empty entry keeps the bars in the same positions
            // across data sets.
            if (row.getRowCellsByType(DataServiceModel.HeaderType.HOLDER).isNotEmpty()) {
                entries.add(EmptyEntry.EMPTY_ENTRY)
            } else {

                val dimensions: MutableList<Any> = mutableListOf()
                val labels = row.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
                val values = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)

                // The first measure cell must hold a non-null Float, or the cast throws.
                val entry = Entry(values[0].value as Float)

                // With several dimensions the measures cycle over data sets: with 2 measures, data
                // set 3 shows measure 1.
                dimensions.add(measureHeaders[if (dimensionsHeaders.size > 1) i % measureHeaders.size else i].name) // -- We add the key and value as tooltip  start from this point
                dimensions.add(values[0].value as Float)

                // Dimension cell index matches the header index, giving name/value pairs after the
                // measure pair.
                labels.forEachIndexed { index, rowCell ->
                    dimensions.add(dimensionsHeaders[index].name) // -- We add the key and value as tooltip  start from this point
                    dimensions.add(rowCell.value as String)
                }

                entry.toolTipValues = dimensions
                entries.add(entry)
            }
        }

        dataSets.add(CommonDataSet(entries))
    }

    return dataSets
}

private fun DataServiceModel.getBarChartLabels(groupedDataCount: Int): List<String> {
    val dimensionsHeaders = this.dimensionsHeaders
    // Same entry-count rule as the data sets, so the label count can match the bars.
    val sz = if (this.data.size > groupedDataCount) dimensionsHeaders[0].size else this.data.size

    return when {
        dimensionsHeaders.isEmpty()             -> listOf()
        // If the first header has more values than bars, only the first groupedDataCount are used.
        // For example, 5 values and 3 grouped entries give the first 3.
        dimensionsHeaders[0].values.size > sz   -> dimensionsHeaders[0].values.subList(0, groupedDataCount)
        else                                    -> dimensionsHeaders[0].values
    }
}
