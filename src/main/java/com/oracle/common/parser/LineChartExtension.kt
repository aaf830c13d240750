/*
 * Builds line chart data from a DataServiceModel. The rows from groupDataForLineChart are read
 * column by column, giving one data set per column and one entry per row. Labels come from the
 * first dimension's values, cut to the entry count of the first data set, so the data sets must be
 * built before the labels.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.CommonDataSet
import com.oracle.common.parser.vo.EmptyEntry.Companion.EMPTY_ENTRY
import com.oracle.common.parser.vo.Entry
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.parser.vo.chartdata.DataServiceModel.HeaderType

fun DataServiceModel.getLineChartData(): CommonChartData {
    val dataSets = getLineChartDataSets()
    // Every data set is built over the same row count, so the first one gives the label count, and
    // no data sets gives zero.
    val groupedDataSize = if (dataSets.isEmpty()) 0 else dataSets.first().entries.size

    return CommonChartData(dataSets, getLineChartLabels(groupedDataSize))
}

private fun DataServiceModel.getLineChartDataSets(): List<CommonDataSet> {
    val measureHeaders = measureHeaders
    val dimensionHeaders = this.dimensionsHeaders
    val groupedData = this.groupDataForLineChart()
    // With several dimensions the count is measures times dimension combinations; e.g. 2 measures,
    // grouped rows of 10 cells (extent 5) and member sizes 3 and 4: 5 > 4, so 3*4/3 = 4, times 2
    // gives 8 data sets.
    val dataSetCount: Int = if (dimensionHeaders.size > 1) {
        val familyMembers = largestFamilyMembers
        val dimensionExtent = groupedData[0].size / measureHeaders.size
        val maximumLargestFamilyMemberSize = familyMembers.maxByOrNull { sz -> sz.size }
        val largestMemberSize = maximumLargestFamilyMemberSize?.size ?: 0
        if (dimensionExtent > largestMemberSize) {
            val totalNumberOfMembers = familyMembers.map { hd -> hd.size }.reduce { tot, sz -> tot * sz }
            val maximumExtent = totalNumberOfMembers / dimensionHeaders[0].size
            maximumExtent * measureHeaders.size
        } else {
            dimensionExtent * measureHeaders.size
        }
    } else {
        measureHeaders.size
    }
    // Rows per data set are the first dimension's size when data holds more rows than were
    // grouped, else all data rows.
    val groupedDataSize: Int =
            if (groupedData.isEmpty()) {
                0
            } else if (data.size > groupedData.size) {
                dimensionHeaders.first().size
            } else {
                data.size
            }

    return (0 until dataSetCount).map { index ->
        val group = (0 until groupedDataSize).map { count ->
            val entry = groupedData[count][index]
            // Placeholder rows keep their slot as an empty entry, so the data sets stay aligned
            // row by row.
            if (entry.getRowCellsByType(HeaderType.HOLDER).isNotEmpty()) {
                EMPTY_ENTRY
            } else {
                val toolTipValues = mutableListOf<Any>()
                val dmsr = entry.getRowCellsByType(HeaderType.DIMENSION)
                val msr = entry.getRowCellsByType(HeaderType.MEASURE)
                val y = msr[0].value as Float
                val commonEntry = Entry(y)

                // With several dimensions the columns repeat the measures in turn, so the index
                // modulo the measure count names the measure.
                toolTipValues.add(measureHeaders[if (dimensionHeaders.size > 1) index % measureHeaders.size else index].name) // Measure name
                toolTipValues.add(y) // Measure value
                for (i in dmsr.indices) {
                    toolTipValues.add(dimensionHeaders[i].name)
                    toolTipValues.add(dmsr[i].value as String)
                }

                commonEntry.toolTipValues = toolTipValues
                commonEntry
            }

        }

        CommonDataSet(entries = group.toMutableList())
    }
}

private fun DataServiceModel.getLineChartLabels(groupedDataSize: Int): List<String> {
    val dimensionHeaders = this.dimensionsHeaders
    val dimensionExtentsSize: Int = if (data.size > groupedDataSize) {
        dimensionHeaders[0].size
    } else {
        data.size
    }

    return if (dimensionHeaders.isEmpty()) {
        listOf()
    } else if (dimensionHeaders.first().values.size > dimensionExtentsSize) {
        // E.g. 12 first-dimension values with 5 data rows and 5 entries give just the first 5
        // values.
        dimensionHeaders.first().values.subList(0, groupedDataSize)
    } else {
        dimensionHeaders.first().values
    }
}
