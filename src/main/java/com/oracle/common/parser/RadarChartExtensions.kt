/*
 * Builds radar chart data from a DataServiceModel. Each group from groupDataForRadarChart becomes
 * one data set whose entries hold a measure value and a tooltip. Labels are built separately by
 * joining dimension values for each position. With more than one dimension and more than one
 * family, the last dimension does the grouping: it is left out of the labels, and the extent comes
 * from extentOnDataGroupedByLastDimension. Otherwise every data row is used.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.CommonDataSet
import com.oracle.common.parser.vo.CommonEntry
import com.oracle.common.parser.vo.EmptyEntry.Companion.EMPTY_ENTRY
import com.oracle.common.parser.vo.Entry
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.parser.vo.chartdata.DataServiceModel.HeaderType
import com.oracle.common.parser.vo.chartdata.Header

fun DataServiceModel.getRadarChartData(): CommonChartData {
    val dataSets = this.getRadarChartDataSets()
    val labels = this.getRadarChartLabels()

    return CommonChartData(dataSets, labels)
}

private fun DataServiceModel.getRadarChartDataSets(): List<CommonDataSet> {
    val groupedBySetsOfData = this.groupDataForRadarChart()

    val measureHeaders: List<Header> = this.measureHeaders
    val dimensionHeaders: List<Header> = this.dimensionsHeaders
    // A single dimension or a single family means no grouping dimension, so each data set spans
    // all data rows.
    val extentOnDataGroupedByLastDimension: Int =
            if (dimensionHeaders.size == 1 || dimensionsFamily.size == 1) {
                this.data.size
            } else {
                this.extentOnDataGroupedByLastDimension
            }

    // Index of the measure for the current data set; it wraps, so 2 measures over 3 groups give
    // measures 0, 1, 0. The tooltip loop below declares its own i, which shadows this counter
    // without changing it.
    var i = 0
    return groupedBySetsOfData.map {

        val entries: MutableList<CommonEntry> =
                (0 until extentOnDataGroupedByLastDimension).map { count ->
                    val entry = it.value[count]
                    // Placeholder rows become empty entries, so every data set keeps one entry per
                    // position.
                    if (entry.getRowCellsByType(HeaderType.HOLDER).isNotEmpty()) {
                        EMPTY_ENTRY
                    } else {
                        val toolTipValues = mutableListOf<Any>()
                        val dmsr = entry.getRowCellsByType(HeaderType.DIMENSION)
                        val msr = entry.getRowCellsByType(HeaderType.MEASURE)
                        val y = msr[0].value as Float
                        val commonEntry = Entry(y)

                        toolTipValues.add(measureHeaders[i].name) //  Measure name
                        toolTipValues.add(y) // Measure value
                        for (i in dmsr.indices) {
                            toolTipValues.add(dimensionHeaders[i].name)
                            toolTipValues.add(dmsr[i].value as String)
                        }

                        commonEntry.toolTipValues = toolTipValues
                        commonEntry
                    }
                }.toMutableList()

        // Cycle through the measures, one per data set.
        i++
        if (i >= measureHeaders.size) {
            i = 0
        }

        CommonDataSet(entries)
    }
}

private fun DataServiceModel.getRadarChartLabels(): List<String> {
    // -1 matches no dimension index, so every dimension goes into each label; otherwise the last
    // dimension, used for grouping, is skipped.
    return if (dimensionsHeaders.size == 1 || dimensionsFamily.size == 1) buildRadarLabels(-1) else buildRadarLabels(dimensionsHeaders.lastIndex)
}

private fun DataServiceModel.buildRadarLabels(dimensionUsedForGrouping: Int): List<String> {
    val labels: MutableList<String> = mutableListOf()
    val relationsMap = this.createRelationsMap()
    val dimensionHeaders = this.dimensionsHeaders
    val atlastLevelMember = this.largestFamilyMembers.maxByOrNull { it.size }
    // The cycle length for related lookups below is the value count of the header at this
    // position.
    val atlastLevelHeader = this.headers.indexOf(atlastLevelMember)

    // Without any relations between dimensions, each dimension's values are cycled independently
    var num = 0
    // relationsMap holds, per dimension index, the value indexes used to pick that dimension's
    // value; num totals them to learn whether any relation exists.
    relationsMap.forEach { num += it.value.size }
    if (num == 0) {
        // Without relations, each dimension cycles on its own; e.g. dimensions of 2, 3 and 4
        // values with the last one grouping give 3 labels: A0, B0 then A1, B1 then A0, B2.
        val dimensionExtent: Int =
                if (dimensionHeaders.size == 1) {
                    this.data.size
                } else {
                    dimensionHeaders[dimensionHeaders.size - 2].values.size
                }

        for (extent in 0 until dimensionExtent) {
            val stringBuilder = StringBuilder()

            for (familyMember in 0 until dimensionHeaders.size) {
                val header: Header = dimensionHeaders[familyMember]
                if (familyMember != dimensionUsedForGrouping) {
                    val dimValue = header.values[extent % header.size]
                    stringBuilder.append(dimValue).append(", ")
                }
            }
            // Cutting at the last separator drops the trailing ", ".
            var labelValue: String = stringBuilder.substring(0, stringBuilder.lastIndexOf(", "))
            labels.add(labelValue)
        }
    } else {
        for (extent in 0 until this.extentOnDataGroupedByLastDimension) {
            val stringBuilder = StringBuilder()

            for (familyMember in 0 until dimensionHeaders.size) {
                if (familyMember != dimensionUsedForGrouping) {
                    // A dimension with a non-empty relation list takes the value whose index is
                    // stored in that list at extent modulo the largest member's value count; other
                    // dimensions cycle through their own values.
                    var dimValue: String = if (relationsMap.containsKey(familyMember)) {
                        if (relationsMap[familyMember]!!.size > 0) {
                            val indexOfDimensionMember = relationsMap[familyMember]!![extent % headers[atlastLevelHeader].values.size]
                            headers[familyMember].values[indexOfDimensionMember]
                        } else {
                            headers[familyMember].values[extent % headers[familyMember].size]
                        }
                    } else {
                        headers[familyMember].values[extent % headers[familyMember].size]
                    }
                    stringBuilder.append(dimValue).append(", ")
                }
            }
            var labelValue: String = stringBuilder.substring(0, stringBuilder.lastIndexOf(", "))
            labels.add(labelValue)
        }
    }

    return labels
}
