/*
 * Holds chart data sets with their labels and reports counts across them.
 */
package com.oracle.common.parser.vo

data class CommonChartData(var dataSets: List<CommonDataSet> = mutableListOf(),
                           var labels: List<String> = mutableListOf()) {

    fun getEntryCount(): Int {
        // Adds up the entries of every set, so the result is zero when there are no sets.
        return dataSets.sumBy { it.entries.size }
    }

    fun getDataSetCount(): Int {
        return dataSets.size
    }
}
