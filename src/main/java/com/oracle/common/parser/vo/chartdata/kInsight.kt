/*
 * Computes summary statistics for one measure column of a table. On construction, init gathers the
 * Float values of the chosen measure from every row, derives max, min, mean, sum, median, growth
 * and count, ranks rows by value into summary items, and then derives five percentiles from that
 * ranking. setHighLowItems must run before setPercentiles, because valueForProbability reads
 * sortedValues, which only setHighLowItems fills. measureRows pairs each measureData entry with
 * its source row, so labels can be built from that row's cells.
 */
package com.oracle.common.parser.vo.chartdata

import com.oracle.common.parser.vo.TableRow

data class kInsight(
    var measureIndex: Int = -1,
    var largestDimensionIdx: Int = -1,

    var data: List<TableRow> = emptyList(),

    var measureData: MutableList<Double> = mutableListOf(),
    var measureName: String = "measureName",

    var max: Double = 0.0,
    var min: Double = 0.0,
    var mean: Double = 0.0,
    var median: Double = 0.0,
    var sum: Double = 0.0,
    var growth: Double = 0.0,
    var count: Double = 0.0,
    var isDateTime: Boolean = false,
    var percentiles: DoubleArray = doubleArrayOf(0.0, 25.0, 50.0, 75.0, 100.0),

    var summaryItemLowest: MutableList<kSummaryItem> = mutableListOf(),
    var summaryItemHighest: MutableList<kSummaryItem> = mutableListOf(),

    var summaryItemsSorted: MutableList<kSummaryItem> = mutableListOf(),
    private var sortedValues: List<Pair<Int, Double>> = emptyList()
){
    /**
     * Parallel to measureData: entry i is the row in data that measureData[i] came from.
     */
    private var measureRows: MutableList<Int> = mutableListOf()

    // statistics are computed only when data is present and a measure index is given
    // measureIndex has a default value of -1 - should be provided on creation
    init {
        if (data.size > 0 && measureIndex >= 0) {
            getMeasureDataFromIndex(measureIndex)
            // measureData keeps only Float cells, so it can be empty even when data has rows;
            // the statistics then keep their defaults.
            if (measureData.isNotEmpty()) {
            max = measureData.max()!!
            min = measureData.min()!!
            mean = measureData.average()
            sum = measureData.sum()
            // Sorts a copy, so measureData stays in row order, which growth relies on for its
            // first and last values.
            median = median(measureData.sorted().toMutableList())

            // Change from the first value in percent, e.g. first 200 and last 150 give -25. A
            // first value of 0 keeps the default growth.
            if (measureData.first() != 0.0) growth = ((measureData.last() - measureData.first()) / measureData.first()) * 100
            count = measureData.size.toDouble()
            setHighLowItems()
            percentiles = setPercentiles()
            }

        }

    }

    /**
     * Expects a sorted, non-empty list. For example, [1, 3, 5, 7] has middle 2, giving (3 + 5) / 2
     * = 4; [1, 3, 5] gives values[1] = 3.
     */
    private fun median(values: MutableList<Double>): Double {
        val middle = values.size / 2
        val median = if (values.size % 2 == 0)
            (values[middle - 1] + values[middle]) / 2
        else
            (values[middle] )
        return median
    }

    private fun setPercentiles(): DoubleArray {

        return doubleArrayOf(
            valueForProbability(0.0),
            valueForProbability(0.25),
            valueForProbability(0.5),
            valueForProbability(0.75),
            valueForProbability(1.0)
        )
    }

    // interpolates between neighbouring sorted values
    private fun valueForProbability(inpProb: Double): Double {
        val n = measureData.size
        // r is a 1-based rank. With n = 5 and p = 0.25, r = 1.25 + 0.75 = 2.0, so ir = 2, kr = 0,
        // and the second smallest value is returned. With n = 4 and p = 0.5, r = 2.5, which
        // averages the second and third values.
        val r = inpProb * n + (1 - inpProb)
        val ir = r.toInt() // index value
        val kr = r - ir // just the fractional part of the index

        if (r < 1)
            return sortedValues.first().second

        // p = 1.0 gives r = n, so the largest value is returned.
        return if (r >= sortedValues.size)
            sortedValues.last().second
        else
            (1 - kr) * sortedValues[ir - 1].second + kr * sortedValues[ir].second
    }

    private fun setHighLowItems(){
        // Keyed by row index, so each row gives one entry and sortedValues has as many entries as
        // measureData.
        val mappedForLabel: MutableMap<Int, Double> = mutableMapOf<Int, Double>()
        for(i in 0..measureData.size-1){
            mappedForLabel[measureRows[i]] = measureData[i]
        }

        val sortedArray = mappedForLabel.toList().sortedBy { (_, value) -> value }
        sortedValues = sortedArray
        val loopSize = if(sortedArray.size>5) 5 else sortedArray.size
        // With fewer than 10 values, every item goes into summaryItemsSorted in descending order.
        // Otherwise the five lowest go into summaryItemLowest in ascending order and the five
        // highest into summaryItemHighest in descending order.
        if(sortedArray.size<10){
            for(j in 0..sortedArray.size-1){
                val row = data.get(sortedArray.get(sortedArray.size-1-j).first)
                var label =""
                // The label joins the first largestDimensionIdx cells of the row with ", ". At the
                // default of -1, or at 0, the label stays empty.
                for(i in 0..largestDimensionIdx-1){
                    if(i == largestDimensionIdx-1)
                        label = label + row.rowCells[i].value
                    else
                        label = label + row.rowCells[i].value + ", "
                }

                val value = sortedArray.get(sortedArray.size-1-j).second
                // The second value is a percent of max: a value of 50 with max 200 gives 25. The
                // last value is the source row index as a Double.
                summaryItemsSorted.add(kSummaryItem(label, (100*value/max), value, sortedArray.get(sortedArray.size-1-j).first.toDouble()))
            }
        }
        else{
            for(j in 0..loopSize-1){
                val row1 = data.get(sortedArray.get(j).first)
                val row2 = data.get(sortedArray.get(sortedArray.size-1-j).first)
                var label1 =""
                var label2 =""
                for(i in 0..largestDimensionIdx-1){
                    if(i == largestDimensionIdx-1){
                        label1 = label1  + row1.rowCells[i].value
                        label2 = label2  + row2.rowCells[i].value
                    }
                    else{
                        label1 = label1 + row1.rowCells[i].value + ", "
                        label2 = label2 + row2.rowCells[i].value + ", "
                    }
                }

                val lowValue = sortedArray.get(j).second
                summaryItemLowest.add(kSummaryItem(label1, (100*lowValue/max), lowValue, sortedArray.get(j).first.toDouble()))

                val highValue = sortedArray.get(sortedArray.size-1-j).second
                summaryItemHighest.add(kSummaryItem(label2, (100*highValue/max), highValue, sortedArray.get(sortedArray.size-1-j).first.toDouble()))
            }
        }

    }


    private fun getMeasureDataFromIndex(idx: Int) {
        val list: MutableList<Double> = mutableListOf<Double>()
        val rows: MutableList<Int> = mutableListOf<Int>()

        for (i in 0..data.size-1) {
            val row = data[i]
            // idx counts only the row's measure-type cells, not its position among all cells.
            val j  = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE).get(idx).value

            // Cells whose value is not a Float are skipped, so those rows leave no entry in either
            // list.
            if (j is Float) {
                list.add(j.toDouble())
                rows.add(i)
            }
        }
        measureData = list
        measureRows = rows
    }

}
