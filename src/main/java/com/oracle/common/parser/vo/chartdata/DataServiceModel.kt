package com.oracle.common.parser.vo.chartdata

import com.oracle.common.parser.vo.TableCell
import com.oracle.common.parser.vo.TableRow
import kotlin.comparisons.compareBy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTreeParser
import kotlinx.serialization.json.content
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int

/**
 * Chart data model built from the headers, facts and relations of a JSON response
 */
data class DataServiceModel(
    var relations: Map<Int, List<Int>> = emptyMap(),
    var headers: List<Header> = emptyList(),
    var data: List<TableRow> = emptyList(),
    var dimensionsFamily: Map<String, List<Int>> = hashMapOf(),
) {

    /**
     * value is the text matched against a header's type in JSON.
     */
    enum class HeaderType(var value: String) {
        DIMENSION("dimension"),
        MEASURE("measure"),
        HOLDER("holder")
    }

    /**
     * Cached result of getNumberOfDataPointsByDimension; null means it has to be computed.
     */
    private var dataPointsByDimensions: Int? = null

    private var _headers : List<Header> = headers
        set(value) {
            this.dataPointsByDimensions = null
            field = value
        }

    private var _data : List<TableRow> = data
        set(value) {
            this.dataPointsByDimensions = null
            field = value
        }

    // Cells used to fill the rows that are missing on the grouped data
    private val dimensionHolder = TableCell("", HeaderType.HOLDER, -1, -1)
    /**
     * The -1 indexes mark cells not taken from the facts, and the same two instances are shared by
     * every holder row.
     */
    private val measureHolder = TableCell(0.0f, HeaderType.HOLDER, -1, -1)

    companion object {
        fun parseFromJSON(response: String?): DataServiceModel {
            val model = DataServiceModel()

            if (response != null) {
                // A root that is not a JSON object leaves the model empty, as does a null
                // response.
                val parsed = JsonTreeParser(response).readFully() as? JsonObject

                parsed?.let {
                    model.parseJSON(it)
                }
            }

            return model
        }
    }

    fun getMeasuresNames(): List<String> {
        return this.headers
            .filter { header -> header.type == HeaderType.MEASURE }
            .map { header -> header.name }
    }

    fun getMeasureHeaders(): MutableList<Header> {
        return this.headers
            .filter { header -> header.type == HeaderType.MEASURE }.toMutableList()
    }

    fun getDimensionsNames(): List<String> {
        return this.headers
            .filter { header -> header.type == HeaderType.DIMENSION }
            .map { header -> header.name }
    }

    /**
     * idx is the position among measure headers, not among all headers, and each insight gets the
     * whole data table.
     */
    fun getInsights(): MutableList<kInsight> {
        val measureHeaders = getMeasureHeaders()
        val dimensionsHeaders = getDimensionsHeaders()
        val insights = mutableListOf<kInsight>()
        // Any date, time or date-time dimension marks every insight as time series.
        var isDimensionDatetime = false

        dimensionsHeaders.forEach {
            if (it.dataType == Header.DataType.DATE_TIME || it.dataType == Header.DataType.DATE || it.dataType == Header.DataType.TIME) {
                isDimensionDatetime = true
            }
        }

        for (i in measureHeaders.indices) {
            insights.add(
                kInsight(
                    measureIndex = i,
                    largestDimensionIdx = getDimensionsNames().size,
                    data = this.data,
                    measureName = measureHeaders[i].name,
                    isDateTime = isDimensionDatetime
                )
            )
        }

        return insights
    }

    fun getDimensionsHeaders(): MutableList<Header> {
        return this.headers
            .filter { header -> header.type == HeaderType.DIMENSION }
            .toMutableList()
    }

    /**
     * Method responsible for group the data that will be used in the bar chart
     * @return One list of rows for each value of the first dimension
     */
    fun groupDataForBarChart(): MutableList<MutableList<TableRow>> {
        val groupedDataMap =
            groupDataByFirstDimension()

        // Series are completed with holder rows only when there is more than one dimension.
        if (getDimensionsHeaders().size > 1) {
            this.completeGroupedDataForBarChart(groupedDataMap)
        }

        val listOfEventsLists = mutableListOf<MutableList<TableRow>>()
        // Generate the rows according to the amount of series that is necessary
        groupedDataMap.forEach { (_, rows) ->
            val validatedRows = mutableListOf<TableRow>()
            val measureNamesSize = getMeasuresNames().size
            var rowIdxByMeasure = 0
            // A row with holder cells is split into one row per measure. Every non-number cell is
            // kept, along with only the numeric cell whose position among numeric cells equals the
            // measure's position. Holder dimension cells hold an empty string and are kept, while
            // measure holders hold 0 and count as numbers.
            rows.forEach { row ->
                if (row.getRowCellsByType(HeaderType.HOLDER).isNotEmpty()) {
                    for (measureColIdx in getMeasuresNames().indices) {
                        val newRow = TableRow(ArrayList(row.rowCells.size))
                        var measureIdx = 0
                        for (i in row.rowCells.indices) {
                            val cell = row.rowCells[i]
                            if (cell.value is Number) {
                                if (measureColIdx == measureIdx++) {
                                    newRow.rowCells.add(cell)
                                }
                            } else {
                                newRow.rowCells.add(cell)
                            }
                        }
                        newRow.rowIdx = rowIdxByMeasure
                        validatedRows.add(newRow)
                        // With 2 measures, rowIdx runs 0, 2, 6, 14; with 1 measure, 0, 1, 2. The
                        // counter carries over between rows of the same series.
                        rowIdxByMeasure = (rowIdxByMeasure + 1) * measureNamesSize
                    }
                } else {
                    // Get the measures and dimensions from de single row
                    val measureCells = row.getRowCellsByType(HeaderType.MEASURE)
                    val dimensionCells = row.getRowCellsByType(HeaderType.DIMENSION)

                    for (cell in measureCells) {
                        val newRow = TableRow(ArrayList(row.rowCells.size))
                        newRow.rowCells.addAll(dimensionCells)
                        // Other rows become one row per measure cell: all dimension cells followed
                        // by a copy of that measure, which keeps its row and column indexes. The
                        // value must be a Float.
                        newRow.rowCells.add(
                            TableCell(
                                cell.value as Float,
                                HeaderType.MEASURE,
                                cell.rowIdx,
                                cell.colIdx
                            )
                        )
                        validatedRows.add(newRow)
                    }

                }
            }
            listOfEventsLists.add(validatedRows)
        }

        return listOfEventsLists
    }

    /**
     * Method responsible for group the data that will be used in the line chart
     * @return One list of rows for each value of the first dimension
     */
    fun groupDataForLineChart(): MutableList<MutableList<TableRow>> {
        val groupedDataMap =
            groupDataByFirstDimension()

        if (getDimensionsHeaders().size > 1) {
            this.completeGroupedDataForBarChart(groupedDataMap)
        }

        val listOfEventsLists = mutableListOf<MutableList<TableRow>>()

        groupedDataMap.forEach { (_, rows) ->
            val validatedRows = mutableListOf<TableRow>()
            rows.forEach { row ->
                if (row.getRowCellsByType(HeaderType.HOLDER).isNotEmpty()) {
                    var rowIdxByMeasure = 0
                    for (measureColIdx in 0 until getMeasuresNames().size) {
                        val measureNamesSize = getMeasuresNames().size
                        var measureIdx = 0
                        val newRow = TableRow(ArrayList(row.rowCells.size))
                        for (i in row.rowCells.indices) {
                            val cell = row.rowCells[i]
                            if (cell.value is Number) {
                                if (measureColIdx == measureIdx++) {
                                    newRow.rowCells.add(cell)
                                }
                            } else {
                                newRow.rowCells.add(cell)
                            }
                        }
                        newRow.rowIdx = rowIdxByMeasure
                        validatedRows.add(newRow)
                        // With 2 measures, rowIdx runs 0, 2, 6. It restarts at 0 for each holder
                        // row.
                        rowIdxByMeasure = (rowIdxByMeasure + 1) * measureNamesSize
                    }
                } else {
                    // Get the measures and dimensions from de single row
                    val measuresCells = row.getRowCellsByType(HeaderType.MEASURE)
                    val dimensionsCells = row.getRowCellsByType(HeaderType.DIMENSION)

                    // Will create multiple events with all of other dimensions and a
                    // single measure
                    measuresCells.forEach { cell ->
                        val newRow = TableRow(ArrayList(row.rowCells.size))
                        newRow.rowCells.addAll(dimensionsCells)
                        newRow.rowCells.add(
                            TableCell(
                                cell.value as Float,
                                HeaderType.MEASURE,
                                cell.rowIdx,
                                cell.colIdx
                            )
                        )
                        validatedRows.add(newRow)
                    }
                }
            }
            listOfEventsLists.add(validatedRows)
        }

        return listOfEventsLists
    }

    /**
     * Method responsible for group the data that will be used in RadarChart
     *
     * @return The complete grouped data where keys are the series names
     */
    fun groupDataForRadarChart(): MutableMap<String, MutableList<TableRow>> {
        // Check if has just a single dimension
        return if (getDimensionsHeaders().size == 1 || dimensionsFamily.size == 1) {
            this.groupDataByMeasures()
        } else {
            this.groupDataByLastDimension(true)
        }
    }

    /**
     * Method responsible for group the data that will be used in DonutChart
     *
     * @return The complete grouped data where keys are the series names
     */
    fun groupDataForDonutChart(): MutableMap<String, MutableList<TableRow>> {
        // Check if has just a single dimension
        val dimensionsHeaders = getDimensionsHeaders()
        val groupedData =
            if (dimensionsHeaders.size == 1 || dimensionsFamily.size == 1) {
                this.groupDataByMeasures()
            } else {
                this.groupDataByLastDimension(true)
            }

        // Applying sort when has more than one dimension
        if (dimensionsHeaders.size > 1) {
            groupedData.forEach { (_, rows) ->
                if (rows.size > 1) {
                    // Rows in each series are ordered by the string of their first dimension cell,
                    // compared by character code.
                    rows.sortWith(Comparator { row1, row2 ->
                        val firstValue = row1.rowCells.firstOrNull { tableCell ->
                            tableCell.type == HeaderType.DIMENSION
                        }?.value as? String ?: ""
                        val secondValue = row2.rowCells.firstOrNull { tableCell ->
                            tableCell.type == HeaderType.DIMENSION
                        }?.value as? String ?: ""

                        return@Comparator firstValue.compareTo(secondValue)
                    })
                }
            }
        }

        return groupedData
    }

    /**
     * Method responsible for group the data that will be used in ScatterChart and Bubble chart
     *
     * @return The complete grouped data where keys are the series names
     */
    fun groupDataForBubbleAndScatterChart(): MutableMap<String, MutableList<TableRow>> {
        // Check if has just a single dimension
        val dimensionsHeaders = getDimensionsHeaders()

        // More than one dimension groups by the last dimension's values, one dimension gives a
        // single series, and no dimension gives an empty map.
        return if (dimensionsHeaders.size > 1) {
            this.groupDataByLastDimension(true)
        } else if (dimensionsHeaders.size == 1) {
            this.groupDataForSingleDimension(0)
        } else {
            mutableMapOf()
        }
    }

    /**
     * This method group the data by measure and it will be used for the following Chart Types:
     * - Radar chart
     * - Donut chart
     *
     * @return The complete grouped data where keys are Measures (the value of the events that will belong to the series)
     */
    private fun groupDataByMeasures(): MutableMap<String, MutableList<TableRow>> {
        // HashMap, so the order of the series is not kept.
        val groupedData = hashMapOf<String, MutableList<TableRow>>()
        var rowCells: MutableList<TableCell<*>>

        this.headers.indices
            .filter { idx -> this.headers[idx].type == HeaderType.MEASURE}
            .forEach { measureColIdx ->
                this.data.forEachIndexed { index, row ->
                    rowCells = mutableListOf()
                    val seriesName = this.headers[measureColIdx].name

                    // Cells are typed by the header at their position, so row cells must line up
                    // with headers.
                    row.rowCells.forEachIndexed { idx, cell ->
                        when (this.headers[idx].type) {
                            HeaderType.DIMENSION -> rowCells.add(cell)
                            HeaderType.MEASURE -> {
                                if (cell.colIdx == measureColIdx) {
                                    rowCells.add(cell)
                                }
                            }
                            else -> {}
                        }
                    }

                    // A second measure with the same name finds rows already made for each index
                    // and appends its cells to them.
                    if (groupedData.containsKey(seriesName)) {
                        val seriesGroupSize = groupedData[seriesName]?.size!!

                        if (seriesGroupSize - 1 < index) {
                            val newRow = TableRow()
                            newRow.rowIdx = index
                            newRow.rowCells = rowCells

                            groupedData[seriesName]?.add(newRow)
                        } else {
                            groupedData[seriesName]?.get(index)?.rowCells?.addAll(rowCells)
                        }
                    } else {
                        val newRow = TableRow()
                        newRow.rowIdx = index
                        newRow.rowCells = rowCells
                        groupedData[seriesName] = mutableListOf(newRow)
                    }

                }
            }

        return groupedData
    }

    /**
     * This method group the data by first dimension and it will be used for the following Chart Types:
     * - Bar chart
     * - Line chart
     *
     * @return The complete grouped data where keys are the first dimension values (the categories that will belong to the series)
     */
    private fun groupDataByFirstDimension(): MutableMap<String, MutableList<TableRow>> {
        val dimensions = this.getDimensionsHeaders()

        val colIdxForGrouping = if (dimensions.isEmpty()) {
            -1
        } else {
            this.headers.indexOf(dimensions[0])
        }

        return this.groupDataByDimension(colIdxForGrouping)
    }

    private fun groupDataByDimension(idx: Int): MutableMap<String, MutableList<TableRow>> {
        var rowCells: MutableList<TableCell<*>>
        // LinkedHashMap keeps series in the order in which their first row appears.
        val groupedData = linkedMapOf<String, MutableList<TableRow>>()

        // Primarily validation
        // if the index for grouping the data is < 0, that means there is
        // not dimensions to be grouped, so, the empty map is returned
        if (idx < 0) return groupedData

        this.data.forEachIndexed { index, row ->
            rowCells = mutableListOf()
            // A row whose cell at idx is not a dimension goes into the series keyed by the empty
            // string.
            var seriesName = ""

            // Add the dimension value on the series_name variable
            // Then we can classify if it exists or not
            row.rowCells.forEachIndexed { rowCellIdx, cell ->
                if (rowCellIdx == idx && cell.type == HeaderType.DIMENSION) {
                    seriesName = cell.value as String
                }
                // The row's own cell objects are reused in a new list.
                rowCells.add(cell)
            }

            // Append the row into the right series
            // or create a new serie to group it
            if (groupedData.containsKey(seriesName)) {
                val seriesGroup = groupedData[seriesName]
                val seriesIdx = (seriesGroup?.size ?: 0) - 1

                if (seriesIdx < index) {
                    val newRow = TableRow()
                    // rowIdx keeps the row's position in data, so indexes within a series can
                    // skip.
                    newRow.rowIdx = index
                    newRow.rowCells = rowCells

                    groupedData[seriesName]?.add(newRow)
                } else {
                    groupedData[seriesName]?.get(index)?.rowCells?.addAll(rowCells)
                }

            } else {
                val newRow = TableRow()
                newRow.rowIdx = index
                newRow.rowCells = rowCells
                groupedData[seriesName] = mutableListOf(newRow)
            }
        }

        return groupedData
    }

    /**
     * This method group the data when has data has just a single dimension
     *
     * @param dimensionIdx - The index of the dimension whose name will be the key of the grouped data
     * @return The grouped data where the single key is the dimension name
     */
    private fun groupDataForSingleDimension(dimensionIdx: Int): MutableMap<String, MutableList<TableRow>> {
        var rowCells: MutableList<TableCell<*>>
        // The single key is the dimension's name, not one of its values; holder cells are dropped.
        val dimensionName = this.getDimensionsNames()[dimensionIdx]
        val groupedData = hashMapOf<String, MutableList<TableRow>>()
        groupedData[dimensionName] = mutableListOf()

        this.data.forEachIndexed { rowIdx, row ->
            rowCells = mutableListOf()

            row.rowCells.forEach{ cell ->
                when (cell.type) {
                    HeaderType.DIMENSION -> rowCells.add(cell)
                    HeaderType.MEASURE -> rowCells.add(cell)
                    else -> {}
                }
            }

            val newRow = TableRow()
            newRow.rowIdx = rowIdx
            newRow.rowCells = rowCells
            groupedData[dimensionName]?.add(newRow)
        }

        return groupedData
    }

    private fun groupDataByFamily(): Map<String, MutableList<TableRow>> {
        val groupedDataByLastDim = this.groupDataByLastDimension(false)
        // sorting the keys of the map
        val groupedData = groupedDataByLastDim.toList().sortedWith(Comparator { pair1, pair2 ->
            pair1.first.compareTo(pair2.first)
        }).toMap()

        // Applying sort when has more than one dimension
        if (this.getDimensionsHeaders().size > 1) {
            groupedData.forEach { (_, rows) ->
                if (rows.size > 1) {
                    rows.sortWith(Comparator { row1, row2 ->
                        val firstValue = row1.getRowCellsByType(HeaderType.DIMENSION)[0].value as String
                        val secondValue = row2.getRowCellsByType(HeaderType.DIMENSION)[0].value as String

                        return@Comparator firstValue.compareTo(secondValue)
                    })
                }
            }
        }

        return groupedData
    }

    /**
     * This method group the data by the last dimension and it will be used for the following Chart Types:
     * - Radar chart
     * - Donut chart
     * - Bubble and Scatter charts
     *
     * @return The grouped data where keys are the last dimension values
     */
    private fun groupDataByLastDimension(completeData: Boolean): MutableMap<String, MutableList<TableRow>> {
        val colIdxForGrouping = this.headers.indexOfLast { header ->
            header.type == HeaderType.DIMENSION
        }

        val groupedData = this.groupDataByDimension(
            colIdxForGrouping
        )
        // Getting the smallest series
        val smallestSerie = groupedData.minByOrNull { entries ->
            entries.value.size
        }
        // Getting series sizes
        val smallestSerieSize = smallestSerie?.value?.size ?: 0
        val biggestSerieSize = groupedData.maxByOrNull {
            it.value.size
        }?.value?.size ?: 0

        // Check if the grouping will occur or
        // even if it already happened is necessary to fill the
        // series
        if (groupedData.isNotEmpty() && (completeData || smallestSerieSize != biggestSerieSize)) {
            this.completeGroupedDataByLastDimension(groupedData)
        }

        return groupedData
    }

    private fun completeGroupedDataByLastDimension(
        groupedDataMap: MutableMap<String, MutableList<TableRow>>
    ) {
        val dimensionsHeaders = this.getDimensionsHeaders()
        // These are positions among the dimension headers: with three dimensions, 1 and 2. With a
        // single dimension, both are 0.
        val colIdxForGrouping = if (dimensionsHeaders.lastIndex > 0) {
            dimensionsHeaders.lastIndex - 1
        } else {
            dimensionsHeaders.lastIndex
        }
        val colIdxForCheckingAndCompletion = dimensionsHeaders.lastIndex
        val holdersAmount = this.getExtentOnDataGroupedByLastDimension()

        // completeGroupedData receives the last dimension's position as its grouping column and
        // the one before it as the checked column.
        this.completeGroupedData(groupedDataMap, colIdxForCheckingAndCompletion, colIdxForGrouping, holdersAmount, false)
    }

    /**
     * Fills the grouped data of the bar and line charts with holder rows
     *
     * @param groupedData - The data grouped by the first dimension.
     */
    private fun completeGroupedDataForBarChart(
        groupedData: MutableMap<String, MutableList<TableRow>>
    ) {
        val dimensionsHeaders = this.headers.filter {
            it.type == HeaderType.DIMENSION
        }
        // Getting series sizes
        var biggestSerieSize = 0
        var smallestSerieSize = Int.MAX_VALUE

        groupedData.forEach { (_, events) ->
            if (events.size > biggestSerieSize) {
                biggestSerieSize = events.size
            }

            if (events.size < smallestSerieSize) {
                smallestSerieSize = events.size
            }
        }

        // Check if the grouping will occur or
        // even if it already happened is necessary to fill the
        // series
        if (biggestSerieSize == 1 || biggestSerieSize != smallestSerieSize) {
            // Header index 1 is the column checked, and the first dimension is the grouping
            // column.
            val colIdxForCheckingAndCompletion = 1
            val largestFamilyMembers = this.getLargestFamilyMembers()
            val familyBiggestSerieSize = largestFamilyMembers.maxByOrNull { header ->
                header.size
            }?.size ?: 0
            // When the biggest series outgrows the largest family member, holdersAmount is the
            // product of the families' largest member sizes, divided by the first dimension's size
            // with integer division. Sizes 3 and 4 with a first dimension of size 3 give 4.
            // Otherwise it is the second dimension's size. Both read the size field of Header, and
            // index 1 exists because both callers run this only with more than one dimension.
            val holdersAmount = if (biggestSerieSize > familyBiggestSerieSize) {
                largestFamilyMembers.asSequence().map { header ->
                    header.size
                }.reduce {
                    sizeA, sizeB -> sizeA * sizeB
                } / dimensionsHeaders[0].size
            } else {
                dimensionsHeaders[1].size
            }
            // When holdersAmount equals the second dimension's size, only that column decides
            // whether a slot is filled.
            val completeByOneDimOnly = holdersAmount == dimensionsHeaders[1].size

            this.completeGroupedData(
                groupedData, 0, colIdxForCheckingAndCompletion,
                holdersAmount, completeByOneDimOnly
            )
        }
    }

    private fun completeGroupedData(
        groupedDataMap: MutableMap<String, MutableList<TableRow>>,
        colIdxForGrouping: Int,
        colIdxForCheckingAndCompletion: Int,
        holdersAmount: Int,
        completeByOneDimOnly: Boolean
    ) {
        var currentDimensionRow: TableRow
        // globalIdx keeps counting across series, so slot j of series k is checked as combination
        // k * holdersAmount + j. With holdersAmount 3, the second slot of the second series is
        // combination 4.
        var globalIdx = 0
        var holderRowIdx: Int
        val dimensionsHeaders = this.headers.filter {
            it.type == HeaderType.DIMENSION
        }
        // colIdxForGrouping is a position among the dimension headers. This turns it into a
        // position in headers, so it can be compared with header indexes.
        val colIdxToBeEvaluated = this.headers.indexOf(dimensionsHeaders[colIdxForGrouping])

        // tableRows[0] is read, so every series must have a row; groupDataByDimension only creates
        // a series when it adds a row to it.
        groupedDataMap.forEach { (_, tableRows) ->
            currentDimensionRow = tableRows[0]

            // Each series is walked over exactly holdersAmount slots. Where the row at a slot does
            // not hold the expected dimension values, a holder row is inserted there, which pushes
            // the unmatched real row to the next slot.
            for (holderIdx in 0 until holdersAmount) {
                if (!this.checkIfCurrentRowIsSameCell(
                        colIdxToBeEvaluated, colIdxForCheckingAndCompletion,
                        globalIdx, currentDimensionRow, holdersAmount, completeByOneDimOnly
                    )
                ) {
                    holderRowIdx = holderIdx
                    val holderRow = TableRow()
                    // A holder's rowIdx is its slot within the series, not a row of data.
                    holderRow.rowIdx = holderRowIdx
                    val cells = mutableListOf<TableCell<*>>()

                    // Holder cells copy the dimension or measure layout of the candidate row, one
                    // per header, so that row must have at least as many cells as there are
                    // headers.
                    for (i in this.headers.indices) {
                        cells.add(
                            if (currentDimensionRow.rowCells[i].type == HeaderType.DIMENSION) {
                                this.dimensionHolder
                            } else {
                                this.measureHolder
                            }
                        )
                    }

                    holderRow.rowCells = cells
                    // Insertion keeps the slot position; past the end of the list the holder is
                    // appended instead.
                    if (holderIdx < tableRows.size) {
                        tableRows.add(holderIdx, holderRow)
                    } else {
                        tableRows.add(holderRow)
                    }
                    // Updates the current row to fill empty rows trying to reuse the dimensions data
                } else if (holderIdx + 1 < tableRows.size) {
                    // The candidate moves forward only after a match. After an insertion, the same
                    // real row now sits at holderIdx + 1 and is checked against the next slot.
                    currentDimensionRow = tableRows[holderIdx + 1]
                }
                globalIdx++
            }
        }

    }

    /**
     * Tells whether tableRow holds the dimension values expected at combination position rowIdx.
     * When no column is left to check, the result is true.
     */
    private fun checkIfCurrentRowIsSameCell(
        colIdxForGrouping: Int,
        colIdxForCheckingAndCompletion: Int,
        rowIdx: Int, tableRow: TableRow, currentDimValuesSize: Int, completeByOneDimOnly: Boolean
    ): Boolean {
        var isSameCell: Boolean
        val x = rowIdx
        val secondDimension = this.getLargestFamilyMembers()
        val biggestDimension = secondDimension.maxByOrNull { header ->
            header.size
        }
        val biggestDimensionIdx = if (biggestDimension != null) {
            this.headers.indexOf(biggestDimension)
        } else {
            -1
        }

        // Only dimension columns other than the grouping column are checked. With
        // completeByOneDimOnly, only the header at colIdxForCheckingAndCompletion is checked. The
        // first mismatch returns false.
        for (idx in this.headers.indices) {
            // Condition to complete the chart
            // by just one dimension
            if (colIdxForCheckingAndCompletion != idx && completeByOneDimOnly) {
                continue
            }
            // Get just Dimension headers in order to iterate over all dimensions values
            if (this.headers[idx].type != HeaderType.DIMENSION || idx == colIdxForGrouping) {
                continue
            }
            // secondDimension holds the largest member of each family, and biggestDimension the
            // largest of those. A column that is one of those members, but not biggestDimension,
            // advances once per block of biggestDimension's size: with size 4, position 9 gives 2.
            // This does not apply when biggestDimension is the grouping column.
            val rowDimIdx = if (this.headers[idx].name != biggestDimension?.name &&
                secondDimension.contains(this.headers[idx]) && biggestDimensionIdx != colIdxForGrouping) {
                // Case for dimension that is not the bigger child dimension
                x / (biggestDimension?.size ?: 1)
            } else {
                x
            }
            // Testing if the joined data exist and if it is equal
            val row = if (this.relations.containsKey(idx) && this.relations.getValue(idx).size > 0 &&
                currentDimValuesSize == this.relations.getValue(idx).size) {
                // In case the number of dimensions equals the number of one dimension
                // I can not make assumptions and I will need to use the bigger dimension
                // to create the holders.
                val biggerDimension = if (currentDimValuesSize < (biggestDimension?.size ?: 1)) {
                    val idxToBeevaluated = rowDimIdx % this.headers[idx].values.size
                    this.relations.getValue(idx)[idxToBeevaluated]
                } else {
                    val idxToBeevaluated = rowDimIdx % this.headers[biggestDimensionIdx].values.size
                    this.relations.getValue(idx)[idxToBeevaluated]
                }

                this.headers[idx].values[biggerDimension]
            } else {
                // Without a usable relation, the expected value cycles through values by the
                // header's size field: size 3 and position 7 give values[1].
                this.headers[idx].values[rowDimIdx % this.headers[idx].size]
            }

            // Values are compared as strings; a holder dimension cell holds an empty string.
            isSameCell = row == tableRow.rowCells[idx].value.toString()

            if (!isSameCell) {
                return false
            }
        }
        return true
    }

    private fun getDimensionByIndex(colIdx: Int, rowIdx: Int): String {
        return if (this.relations.containsKey(colIdx) && this.relations.getValue(colIdx).size > 0) {
            val indexValues = this.headers[colIdx].values
            val resumedIdx = this.relations.getValue(colIdx)[rowIdx % this.headers[colIdx].values.size]

            indexValues[resumedIdx]
        } else {
            this.headers[colIdx].values[rowIdx % this.headers[colIdx].size]
        }
    }

    /**
     * Number of slots per series when grouping by the last dimension, computed from every
     * dimension except the last.
     */
    fun getExtentOnDataGroupedByLastDimension(): Int {

        val dimensionsHeaders = this.getDimensionsHeaders()
        var smallestDimensionSize = 1
        // Value count of the earlier dimension with the smallest size field, or 0 when there is
        // only one dimension.
        var smallestDimension = dimensionsHeaders
            .subList(0, dimensionsHeaders.size - 1)
            .minByOrNull { header ->
                header.size
            }?.values?.size ?: 0
        val largestFamilyMembers = this.getLargestFamilyMembers().filter { header ->
            header.name != dimensionsHeaders.last().name
        }

        // With more than one family member left after dropping the last dimension, this is the
        // product of their value counts. Otherwise it is the value count of the earlier dimension
        // with the largest size field.
        val biggestDimension = if (largestFamilyMembers.size > 1) {
            largestFamilyMembers.map { header ->
                    header.values.size
            }.reduce { sizeA, sizeB -> sizeA * sizeB }
        } else {
            dimensionsHeaders
                .subList(0, dimensionsHeaders.size - 1)
                .maxByOrNull { header ->
                header.size
            }?.values?.size ?: 0
        }

        // When the two differ, the result is the product of the value counts of all dimensions but
        // the last, capped at biggestDimension: counts 2 and 3 with biggestDimension 4 give 4.
        // When they are equal, the smallest count is returned.
        if (smallestDimension != biggestDimension) {
            for (i in 0 until (dimensionsHeaders.size - 1)) {
                smallestDimensionSize *= dimensionsHeaders[i].values.size
            }
            smallestDimension = if (smallestDimensionSize <= biggestDimension) {
                smallestDimensionSize
            } else {
                biggestDimension
            }
        }

        return smallestDimension
    }

    /**
     * One header per family: the member with the largest size field, in the iteration order of
     * dimensionsFamily.
     */
    fun getLargestFamilyMembers(): MutableList<Header> {
        val headers = mutableListOf<Header>()

        this.dimensionsFamily.entries.map {
            val maxHeaderIdx = it.value.maxByOrNull { idx ->
                this.headers[idx].size
            } ?: 0
            headers.add(this.headers[maxHeaderIdx])
        }

        return headers
    }

    /**
     * Headers are read before facts, since each fact column is parsed by its header's type, and
     * families are built from the headers. A missing key leaves that property as it was.
     */
    fun parseJSON(root: JsonObject) {

        root["relations"]?.let {
            this.relations = buildRelationsList(it.jsonObject)
        }

        root["headers"]?.let {
            this.headers = buildHeadersList(it.jsonArray)
        }

        this.dimensionsFamily = buildDimensionsHeadersFamilyMap(headers)

        root["facts"]?.let {
            this.data = buildDataTable(it.jsonArray)
        }

    }

    private fun buildRelationsList(jsonObject: JsonObject): MutableMap<Int, MutableList<Int>> {
        val relationsTmp = hashMapOf<Int, MutableList<Int>>()

        jsonObject.forEach { (key, value) ->
            val listInts = mutableListOf<Int>()
            value.jsonArray.forEach {
                listInts.add(it.int)
            }

            // Keys are header indexes written as strings; a non-numeric key makes toInt throw
            // NumberFormatException.
            relationsTmp[key.toInt()] = listInts
        }

        return  relationsTmp
    }

    private fun buildHeadersList(jsonArray: JsonArray): MutableList<Header> {
        val headersTmp = mutableListOf<Header>()

        jsonArray.forEach { item ->
            val jsonItem = item as JsonObject

            val headerValues = mutableListOf<String>()
            if (jsonItem.containsKey("values")) {
                // Add header values
                jsonItem["values"]?.jsonArray?.forEach {
                    headerValues.add(it.content)
                }
            }

            // Header type
            val headerType = if (jsonItem["type"]?.content.equals(HeaderType.DIMENSION.value, ignoreCase = true)) {
                HeaderType.DIMENSION
            } else {
                HeaderType.MEASURE
            }

            var dataType: Header.DataType = Header.DataType.STRING
            if (jsonItem.containsKey("dataType")) {
                dataType = getDataType(jsonItem["dataType"]?.content.toString())
            }

            // A missing family or name becomes the string "null", and a missing size becomes -1.
            val header = Header(
                family = jsonItem["family"]?.content.toString(),
                name = jsonItem["name"]?.content.toString(),
                size = jsonItem["size"]?.int ?: -1,
                type = headerType,
                dataType = dataType,
                values = headerValues
            )
            headersTmp.add(header)
        }

        return headersTmp
    }

    /**
     * Matching is exact, and unknown values fall back to STRING.
     */
    private fun getDataType(dataType: String): Header.DataType {
        return when (dataType) {
            Header.DataType.DATE.value -> Header.DataType.DATE
            Header.DataType.DATE_TIME.value -> Header.DataType.DATE_TIME
            Header.DataType.DECIMAL.value -> Header.DataType.DECIMAL
            Header.DataType.INTEGER.value -> Header.DataType.INTEGER
            Header.DataType.TIME.value -> Header.DataType.TIME
            else -> Header.DataType.STRING
        }
    }

    /**
     * Dimension facts are indexes into the header's values, and measures are read as floats.
     * Column i is typed by headers[i], so a row longer than headers throws.
     */
    private fun buildDataTable(jsonArray: JsonArray): MutableList<TableRow> {
        val data: MutableList<TableRow>
        val listedData = mutableListOf<MutableList<Number>>()

        jsonArray.forEach { it2 ->
            val row = it2 as JsonArray
            val rowData = mutableListOf<Number>()

            row.forEachIndexed { colIdx, data ->
                when {
                    this.headers[colIdx].type == HeaderType.DIMENSION -> {
                        rowData.add(data.int)
                    }
                    this.headers[colIdx].type == HeaderType.MEASURE -> {
                        rowData.add(data.float)
                    }
                    else -> {
                        rowData.add(data.int)
                    }
                }
            }

            listedData.add(rowData)
        }

        val firstList = listedData.firstOrNull().orEmpty()
        val comparators: ArrayList<Function1<List<Number>, Int>> = ArrayList()
        for (idx in firstList.indices) {
            if (this.headers[idx].type == HeaderType.DIMENSION) {
                comparators.add { values: List<Number> -> values[idx] as Int }
            }
        }

        // Rows are sorted by their dimension indexes in header order, but only with at least two
        // dimensions: [1,0], [0,2], [0,1] become [0,1], [0,2], [1,0].
        if (comparators.size > 1) {
            listedData.sortWith(compareBy<List<Number>>(*comparators.toTypedArray()))
        }

        // Row and cell indexes follow the sorted order.
        data = MutableList(jsonArray.size) { row ->
            val list = listedData[row]
            val tableRow = TableRow()
            tableRow.rowIdx = row

            tableRow.rowCells.addAll(
                list.mapIndexed { idx, dataValue ->
                    return@mapIndexed when {
                        this.headers[idx].type == HeaderType.DIMENSION -> {
                            // A value index outside the header's values throws
                            // IndexOutOfBoundsException.
                            val cellValue = this.headers[idx].values[dataValue as Int]

                            TableCell(
                                value = cellValue,
                                type = HeaderType.DIMENSION,
                                rowIdx = row,
                                colIdx = idx
                            )
                        }
                        this.headers[idx].type == HeaderType.MEASURE -> {
                            TableCell(
                                value = dataValue,
                                type = HeaderType.MEASURE,
                                rowIdx = row,
                                colIdx = idx
                            )
                        }
                        else -> {
                            TableCell(
                                value = "",
                                type = HeaderType.DIMENSION,
                                rowIdx = row,
                                colIdx = idx
                            )
                        }
                    }
                }
            )
            tableRow
        }

        return data
    }

    fun buildDimensionsHeadersFamilyMap(headers: List<Header>): MutableMap<String, MutableList<Int>> {
        val dimsFamily = hashMapOf<String, MutableList<Int>>()
        headers.forEachIndexed { index, header ->
            // Check if it is a dimension header
            if (header.type == HeaderType.DIMENSION) {
                // Get the family name in order to group headers by their header name
                val familyName = header.family.split("\\.".toRegex()).let {
                    if (it.size >= 2) {
                        it[1]
                    } else {
                        header.family
                    }
                }
                // Add the header into the right family group
                if (dimsFamily.containsKey(familyName)) {
                    dimsFamily[familyName]?.add(index)
                } else {
                    dimsFamily[familyName] = mutableListOf(index)
                }
            }
        }
        return dimsFamily
    }

    /**
     * Stops at the first negative measure; empty data gives false. Measure values must be Float.
     */
    fun isANegativeValueContainedOnData(): Boolean {
        this.data.forEach { row ->
            row.getRowCellsByType(HeaderType.MEASURE).forEach {
                if ((it.value as Float) < 0) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Zero does not count as positive, so all-zero or empty data gives true.
     */
    fun isAllValuesNegativeOnData(): Boolean {
        this.data.forEach { row ->
            row.getRowCellsByType(HeaderType.MEASURE).forEach {
                if ((it.value as Float) > 0) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Empty data sums to 0.
     */
    fun getAllMeasuresSum(): Float {
        val axisYMeasures: List<Float> = this.data.map { row ->
            row.getRowCellsByType(HeaderType.MEASURE).map { measure ->
                measure.value as Float
            }.sum()
        }
        return axisYMeasures.sum()
    }

    /**
     * @return The relations map built from the facts table of the current data
     */
    fun createRelationsMap(): MutableMap<Int, List<Int>> {
        val factsTable = this.createFactsTable()
        return this.createRelationsMap(factsTable)
    }

    /**
     * This method will use all the available data to mold the pattern that these dimensions
     * are always following.
     *
     * For each dimension whose family has more rows with distinct values than the dimension has values,
     * the value indexes of the dimension on those rows are collected.
     *
     * @param facts - The table with all the data to be evaluated
     * @return A map from the dimension header index to the value indexes found on the family rows
     */
    fun createRelationsMap(facts: MutableList<MutableList<Number>>): MutableMap<Int, List<Int>> {
        val relationsMap = mutableMapOf<Int, List<Int>>()
        val largestDimensionsByFamily = this.getLargestDimensionsByFamily()

        for (i in this.headers.indices) {
            if (this.headers[i].type == HeaderType.DIMENSION) {
                val values = this.headers[i].values
                // Every dimension header registers its family in largestDimensionsByFamily, so
                // this cast finds an array for dimension columns.
                val rows = largestDimensionsByFamily[this.headers[i].family] as IntArray
                val relationRows = mutableListOf<Int>()

                // Basically to fill the "superior key"
                // the judgements is based on the following
                // assumptions, the "superior key" is not a dimension
                // in sql language them it cannot be a primary key, just a
                // foreign one. So, that leads us to the first validation
                // the dimension must be a family dimension. Then a family
                // containing more than one child
                if (largestDimensionsByFamily.containsKey(this.headers[i].family) &&
                    rows.size > values.size) {

                    var posIdx = 0

                    for (rowIdx in rows) {
                        // Row indexes come from this.data, so facts must list rows in the same
                        // order, as createFactsTable does.
                        relationRows.add(posIdx, facts[rowIdx][i] as Int)
                        posIdx++
                    }
                }

                relationsMap[i] = if (relationRows.size > 0) {
                    relationRows
                } else {
                    emptyList()
                }
            }
        }

        return relationsMap
    }

    /**
     * Maps each family to the indexes of the rows where the values of its
     * dimension with the most distinct values appear for the first time
     *
     */
    private fun getLargestDimensionsByFamily(): MutableMap<String, IntArray> {
        // Keyed by the full family string, unlike dimensionsFamily, which uses the second
        // dot-separated segment.
        val dimensionsMap = mutableMapOf<String, IntArray>()

        for (i in this.headers.indices) {
            val dimensionsCount = mutableMapOf<String, Int>()
            val dimensionsLargestRowsIndexes = mutableListOf<Int>()

            val family = this.headers[i].family
            val dimension = dimensionsMap[family]

            if (this.headers[i].type == HeaderType.DIMENSION) {
                for (rowIdx in this.data.indices) {
                    val dimensionValue = this.data[rowIdx].rowCells[i].value.toString()

                    if (!dimensionsCount.containsKey(dimensionValue)) {
                        dimensionsCount[dimensionValue] = 1
                        // Keep the row where the value appears for the first time
                        dimensionsLargestRowsIndexes.add(rowIdx)
                    }
                }

                // Keep the dimension with the most distinct values of the family
                if (dimension == null || dimension.size < dimensionsCount.size) {

                    dimensionsMap[family] = dimensionsLargestRowsIndexes.toIntArray()
                }
            }

        }

        return dimensionsMap
    }

    /**
     * This method will generate a table based on the
     * list of headers and its data where the cell value
     * has been parsed to Number object which the value will
     * be the index of the value or the float value from it is
     * a *Measure* header
     *
     * @return The table that just contains numbers
     */
    fun createFactsTable(): MutableList<MutableList<Number>> {
        // Reverses the cell building of buildDataTable. A dimension value becomes its index in the
        // header's values, or -1 if absent, and lookups use the cell's colIdx.
        val facts = ArrayList<MutableList<Number>>(this.data.size)

        for (rowData in this.data) {
            val cellData = ArrayList<Number>(this.headers.size)

            for (cell in rowData.rowCells) {
                if (cell.type == HeaderType.MEASURE) {
                    cellData.add(cell.value as Float)
                } else {
                    cellData.add(
                        this.headers[cell.colIdx]
                            .values.indexOf(cell.value.toString())
                    )
                }
            }

            facts.add(cellData)
        }

        return facts
    }

    fun getDataByOrder(): MutableList<TableRow> {
        return this.getDataByOrder(
            this.createFactsTable()
        )
    }

    /**
     * Sorts facts in place, so the caller's list is reordered, then rebuilds rows numbered from 0
     * in the new order.
     */
    fun getDataByOrder(facts: MutableList<MutableList<Number>>): MutableList<TableRow> {
        val comparators: ArrayList<Function1<List<Number>, Int>> = ArrayList()
        val firstList = facts.first()
        for (idx in firstList.indices) {
            if (this.headers[idx].type == HeaderType.DIMENSION) {
                comparators.add { values: List<Number> -> values[idx] as Int }
            }
        }

        if (comparators.size > 1) {
            facts.sortWith(compareBy<List<Number>>(*comparators.toTypedArray()))
        }

        return MutableList(facts.size) { rowIdx ->
            val rowData = facts[rowIdx]
            val tableRow = TableRow()
            tableRow.rowIdx = rowIdx

            tableRow.rowCells.addAll(
                rowData.mapIndexed { cellIdx, dataValue ->
                    return@mapIndexed when {
                        this.headers[cellIdx].type == HeaderType.DIMENSION -> {
                            val cellValue = this.headers[cellIdx].values[dataValue as Int]

                            TableCell(
                                value = cellValue,
                                type = HeaderType.DIMENSION,
                                rowIdx = rowIdx,
                                colIdx = cellIdx
                            )
                        }
                        this.headers[cellIdx].type == HeaderType.MEASURE -> {
                            TableCell(
                                value = dataValue,
                                type = HeaderType.MEASURE,
                                rowIdx = rowIdx,
                                colIdx = cellIdx
                            )
                        }
                        else -> {
                            TableCell(
                                value = "",
                                type = HeaderType.DIMENSION,
                                rowIdx = rowIdx,
                                colIdx = cellIdx
                            )
                        }
                    }
                }
            )
            tableRow
        }
    }

    /**
     * Product of the dimension headers' size fields, for example 3 and 4 give 12. With no
     * dimensions, it is the row count. The value is kept in dataPointsByDimensions after the first
     * call.
     */
    fun getNumberOfDataPointsByDimension(): Int {
        if (this._headers !== this.headers || this._data !== this.data) {
            this._headers = this.headers
            this._data = this.data
        }
        if (this.dataPointsByDimensions == null) {
            val dimensions = this.getDimensionsHeaders()
            this.dataPointsByDimensions = if (dimensions.isNotEmpty()) {
                dimensions.map {
                    it.size
                }.reduce { sizeA, sizeB -> sizeA * sizeB }
            } else {
                this.data.size
            }
        }

        return this.dataPointsByDimensions ?: this.data.size
    }

    fun getNumberOfDataPointsByData(): Int {
        return this.data.size
    }

    // Kotlin callers read these getters as properties.
    val measureHeaders @JvmName("measureHeadersProperty") get() = getMeasureHeaders()
    val dimensionsHeaders @JvmName("dimensionsHeadersProperty") get() = getDimensionsHeaders()
    val measuresNames @JvmName("measuresNamesProperty") get() = getMeasuresNames()
    val dimensionsNames @JvmName("dimensionsNamesProperty") get() = getDimensionsNames()
    val extentOnDataGroupedByLastDimension @JvmName("extentProperty") get() = getExtentOnDataGroupedByLastDimension()
    val largestFamilyMembers @JvmName("largestFamilyMembersProperty") get() = getLargestFamilyMembers()
    val numberOfDataPointsByDimension @JvmName("numberOfDataPointsByDimensionProperty") get() = getNumberOfDataPointsByDimension()
    val allMeasuresSum @JvmName("allMeasuresSumProperty") get() = getAllMeasuresSum()
}

