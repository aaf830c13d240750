/*
 * Holds a chart table in which each body row carries numbers: dimension columns store indexes into
 * a per-dimension label list, and measure columns store the measure values. The class reshapes
 * these rows into keyed groups of TableRow objects for line, bar, stacked bar, bubble and radar
 * charts. Most grouping paths start from groupData or groupDataByMeasures, which decode each row
 * into TableCells by reading columnType. The completion methods then pad each group in place with
 * zero-measure rows, up to a limit taken from extent or from dimension value counts. Those methods
 * read dimensionRelation and extent, so these fields must match dimensions before any grouping
 * call. Parcel and Gson round trips carry all seven fields.
 */
package com.oracle.common.models.chart

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.oracle.common.utils.CollectionsUtils

/**
 * columnType, columnNames and every tableBody row are read with the same column index, so all
 * three must be the same length. dimensions must hold one entry for each DIMENSION column, in
 * column order, because decoding moves a counter through dimensions each time it meets a DIMENSION
 * column. extent acts as a row count and is the default padding limit.
 */
@Deprecated("This model is no longer used. Will be removed soon!")
data class TableData(var columnNames: MutableList<String> = mutableListOf(),
                     //holds the data from VA - without dimension values (holds indexes instead)
                     var tableBody: MutableList<TableRowList> = mutableListOf(),
                     var columnType: MutableList<ColumnType> = mutableListOf(),
                     var dimensions: MutableList<DimensionData> = mutableListOf(),
                     //relation between the first dimension and the other dimensions - in case of any
                     var dimensionRelation: MutableList<TableRowList> = mutableListOf(),
                     //holds the families of related dimensions; key: family name, value: indexes of dimensions, not the names
                     var dimensionsFamily: Map<String, List<Int>> = hashMapOf(),
                     var extent: Int = 0):Parcelable {

    enum class ColumnType(val value: Int) {
        DIMENSION(0),
        MEASURE(1)
    }

    /**
     * Makes a deep copy by writing this object to JSON and parsing it back with Gson, so the
     * nested lists come back as new instances rather than shared references.
     */
    fun copy(): TableData {
        val gson = Gson()
        val originalJson = gson.toJson(this)
        return gson.fromJson(originalJson, this::class.java)
    }

    /**
     * Each number is turned into text with toString, so dimension columns stay as indexes here;
     * getCompleteTableBody swaps them for labels.
     */
    fun getTableBodyAsListOfStrings(): MutableList<MutableList<String>> {
        return tableBody.map { row ->
            row.map { number ->
                number.toString()
            }.toMutableList()
        }.toMutableList()
    }

    fun getColumnsNamesAsListOfStrings(): MutableList<String> {
        return columnNames.map { it.toString() }.toMutableList()
    }

    /**
     * Swaps each dimension index for its label and turns each measure into text. Example:
     * columnType [DIMENSION, MEASURE, DIMENSION] and row [2, 5.5, 0] give
     * [dimensions[0].values[2], "5.5", dimensions[1].values[0]].
     */
    fun getCompleteTableBody(): MutableList<MutableList<String>> {
        val result = mutableListOf<MutableList<String>>()
        for (row in tableBody) {
            val columnValues = mutableListOf<String>()
            // Reset for every row, because the k-th DIMENSION column in a row always maps to
            // dimensions[k].
            var dimensionCounter = 0
            for ((index, value) in row.withIndex()) {
                if (columnType[index] == ColumnType.DIMENSION) {
                    // toInt drops any fraction, and an index outside the label list throws
                    // IndexOutOfBoundsException.
                    columnValues.add(dimensions[dimensionCounter].values[value.toInt()])
                    dimensionCounter++
                } else {
                    columnValues.add(value.toString())
                }
            }
            result.add(columnValues)
        }
        return result
    }

    /**
     * Returns tableBody itself, not a copy, so later changes to the table show through it.
     */
    fun getTableBodyAsListOfListOfNumbers(): List<List<Number>> {
        return tableBody
    }

    override fun describeContents() = 0

    /**
     * The order of writes here must match the order of reads in the Parcel constructor exactly. A
     * change to one side without the other shifts every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(columnNames)
        dest.writeTypedList(tableBody)
        // writeList stores each element through Parcel.writeValue, and an enum constant goes as a
        // Serializable.
        dest.writeList(columnType)
        dest.writeTypedList(dimensions)
        dest.writeTypedList(dimensionRelation)
        // The family map travels as a Bundle built by CollectionsUtils, and the Parcel constructor
        // rebuilds it with the matching CollectionsUtils call.
        dest.writeBundle(CollectionsUtils.mapListIntToBundle(dimensionsFamily))
        dest.writeInt(extent);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. A null list falls back to an empty
     * one, and a missing Bundle falls back to a new empty Bundle.
     */
    constructor(source: Parcel) : this(
            source.createStringArrayList() ?: mutableListOf(),
            source.createTypedArrayList(TableRowList.CREATOR) ?: mutableListOf(),
            ArrayList<ColumnType>().apply { source.readList(this, ColumnType::class.java.classLoader) },
            source.createTypedArrayList(DimensionData.CREATOR) ?: mutableListOf(),
            source.createTypedArrayList(TableRowList.CREATOR) ?: mutableListOf(),
            CollectionsUtils.mapListIntFromBundle(source.readBundle() ?: Bundle()),
            source.readInt())

    /**
     * Maps non-DIMENSION columns to null, then drops the nulls, which keeps the labels in column
     * order. columnNames must be at least as long as columnType.
     */
    fun getDimensionLabels(): MutableList<String> {
        return columnType.mapIndexed { index, columnsType ->
            if (columnsType == ColumnType.DIMENSION) {
                columnNames[index]
            } else null
        }.filterNotNull().toMutableList()
    }

    /**
     * Same filtering as getDimensionLabels, but keeps the MEASURE columns.
     */
    fun getMeasuresLabels(): MutableList<String> {
        return columnType.mapIndexed { index, columnsType ->
            if (columnsType == ColumnType.MEASURE) {
                columnNames[index]
            } else null
        }.filterNotNull().toMutableList()
    }

    /**
     * Transposes the measure columns: the result holds one TableRowList per MEASURE column, filled
     * with that column's value from every body row in order. Example: rows [0, 3] and [1, 4],
     * where column 1 is the only measure, give [[3, 4]].
     */
    fun getAllMeasuresData(): MutableList<TableRowList> {
        val result = mutableListOf<TableRowList>()
        columnType.forEachIndexed { index, columnsType ->
            val list = TableRowList()
            if (columnsType == ColumnType.MEASURE) {
                tableBody.forEach { item ->
                    list.add(item[index])
                }
                result.add(list)
            }
        }
        return result
    }

    /**
     * Builds one list per body row holding only that row's decoded dimension labels. Measure
     * values are left out.
     */
    fun getAllDimensionsData(): MutableList<MutableList<String>> {
        val result = mutableListOf<MutableList<String>>()
        for (row in tableBody) {
            val rowContent = mutableListOf<String>()
            var indexOfDimension = 0
            columnType.forEachIndexed { index, columnsType ->
                if (columnsType == ColumnType.DIMENSION) {
                    rowContent.add(dimensions[indexOfDimension].values[row[index].toInt()])
                    indexOfDimension++
                }
            }
            result.add(rowContent)
        }
        return result
    }

    /**
     * Same as calling the flag overload with false, so padded rows start counting rowIdx from each
     * group's first rowIdx.
     */
    fun getAllDataGroupedByFirstDimension(): MutableMap<String, MutableList<TableRow>> {
        return getAllDataGroupedByFirstDimension(false)
    }

    /**
     * Returns the grouping from groupDataForDimensionsOnFirst with no padding. That grouping can
     * key on a dimension other than dimensions[0].
     */
    fun groupDataByFirstDimension():MutableMap<String, MutableList<TableRow>> {
        return groupDataForDimensionsOnFirst();
    }

    /**
     * With more than one dimension, rows are grouped and then padded to extent, and the flag sets
     * whether padded rowIdx values count from 0. With at most one dimension, every row goes under
     * a single key, the first dimension's name, and nothing is padded.
     */
    fun getAllDataGroupedByFirstDimension(autoCompleteDataFromZero: Boolean): MutableMap<String, MutableList<TableRow>> {
        val dimensionData = if (dimensions.size > 1) {
            groupDataForMultiDimension(autoCompleteDataFromZero)
        } else {
            groupDataForSingleDimension(0)
        }
        return dimensionData
    }

    /**
     * Returns a two-level map: outer keys are measure names, and inner keys are the label of each
     * row's first DIMENSION cell. With one dimension, every inner map is padded to extent.
     */
    fun getAllDataGroupedByMeasureAndDimensionForStackedBarChart(): MutableMap<String, MutableMap<String, MutableList<TableRow>>> {
        val dimensionData = if (dimensions.size > 1) {
            groupedDataForMultiMeasureAndDimensionStackedBar()
        } else {
           groupDataByMeasuresAndFirstDimension()
        }
        return dimensionData
    }

    /**
     * Groups rows by the last dimension and always pads the groups. The reference dimension passed
     * on is lastIndex - 1 when there are three or more dimensions, otherwise lastIndex. Example:
     * three dimensions give 1; two dimensions also give 1.
     */
    fun getAllDataGroupedForBubbleChart(): MutableMap<String, MutableList<TableRow>> {
        return if (dimensions.size > 1) {
            if (dimensions.lastIndex > 1) {
                groupDataByLastDimension(true, dimensions.lastIndex - 1)
            } else {
                groupDataByLastDimension(true, dimensions.lastIndex)
            }
        } else {
            groupDataForSingleDimension(0)
        }
    }

    /**
     * The smallest and largest group sizes default to 0 for an empty map. When completeData is
     * false, padding only runs if the groups differ in size.
     */
    private fun groupDataByLastDimension(completeData: Boolean, dimensionIndexOrder: Int): MutableMap<String, MutableList<TableRow>> {
        val result = groupData(dimensions.size - 1)
        val minElements = result.minBy { it.value.size }?.value?.size ?: 0
        val maxElements = result.maxBy { it.value.size }?.value?.size ?: 0
        if (completeData || minElements != maxElements) {
            completeDataForLastDimensionGrouping(result, dimensionIndexOrder)
        }
        return result
    }

    /**
     * Sorts each group by the label at lastDimensionIndex. It then walks positions 0 until limit
     * against the sorted reference labels and inserts a zero-measure row wherever the group's row
     * at that position lacks the expected label. lastDimensionIndex is the second-to-last
     * dimension when there are three or more dimensions, otherwise the last one. The reference
     * list must have at least limit entries.
     */
    private fun completeDataForLastDimensionGrouping(groupedDataMap: MutableMap<String, MutableList<TableRow>>, dimensionIndexOrder: Int) {
        val lastDimensionIndex = if (dimensions.lastIndex > 1) dimensions.lastIndex - 1 else dimensions.lastIndex
        val limit = getRealExtentForGroupingDataOnLastElement()
        // Duplicates are kept because values are not made distinct, and labels sort as strings.
        val firstDimensions = dimensions[lastDimensionIndex].values.sortedBy {
            it
        }

        // Used as the colIdx of the key cell in every padded row.
        val lastColCelle = dimensions.size - 1
        for ((key, value) in groupedDataMap) {
            if (value.size > 1) {
                value.sortBy {
                    // Rows decoded by groupData carry one dimension cell per dimension, so this
                    // index points at the same dimension as the reference list.
                    it.getRowCellsByType(TableCell.CellType.DIMENSION)[lastDimensionIndex].value
                }
            }
            val measureColumns = getMeasuresLabels()
            // Only groups shorter than limit are padded; groups at or above limit are left as they
            // are.
            if (value.size < limit) {
                for (position in 0 until limit) {
                    // Past the end of the group there is no row to compare with, so the null
                    // comparison below never matches and a row is appended.
                    val previousRow = if (position < value.size) {
                        value[position].getRowCellsByType(TableCell.CellType.DIMENSION)
                    } else {
                        null
                    }
                    // Inserting at position pushes the real rows to the right, so the next
                    // position compares the same real row against the next expected label.
                    // Example: expected [A, B, C] and group [A, C]: position 1 sees C ≠ B and
                    // inserts there, and position 2 then matches C.
                    if (firstDimensions[position] != previousRow?.get(lastDimensionIndex)?.value) {
                        val row = TableRow()
                        // rowIdx -1 sets these padded rows apart from decoded rows, whose rowIdx
                        // is their body index.
                        row.rowIdx = -1
                        row.rowCells = mutableListOf()
                        //dimensions before the last one
                        for (index in 0..dimensions.size - 2) {
                            val dimension = dimensions[index].values.distinct()
                            // When this dimension has exactly limit distinct labels, the cell
                            // takes the reference label at position, not a label from dimension
                            // index.
                            val firstCol = if (dimension.size == limit) {
                                TableCell(firstDimensions[position], TableCell.CellType.DIMENSION, position, index)
                            } else {
                                // relationIndex is index when that relation list is non-empty and
                                // dimensionIndexOrder is at least 0; otherwise it is index + 1.
                                // Calls with -1, such as the one from groupDataByFamily, therefore
                                // always read the next relation list, which must exist.
                                val relationIndex = if (dimensionRelation[index].isNotEmpty() && dimensionIndexOrder >= 0) {
                                    index
                                } else {
                                    index + 1
                                }
                                // Inside the relation list, the label is looked up through the
                                // stored index. Past it, the label cycles through the distinct
                                // labels by position. Example: with 3 distinct labels, position 4
                                // takes the second one.
                                val value = if (position < dimensionRelation[relationIndex].size) {
                                    dimensions[index].values[dimensionRelation[relationIndex][position].toInt()]
                                } else {
                                    dimension[position % dimension.size]
                                }
                                TableCell(value, TableCell.CellType.DIMENSION, position, index)
                            }
                            row.rowCells.add(firstCol)
                        }
                        //last dim
                        row.rowCells.add(TableCell(key, TableCell.CellType.DIMENSION, position, lastColCelle))
                        //measures
                        for (index in measureColumns.indices) {
                            // Measure cells are placed after the dimension columns here, so their
                            // colIdx is offset by dimensions.size.
                            row.rowCells.add(TableCell("0.0", TableCell.CellType.MEASURE, position, index + dimensions.size))
                        }
                        // Positions inside the group are inserted in place, and positions past the
                        // end are appended.
                        if (position < value.size) {
                            value.add(position, row)
                        } else {
                            value.add(row)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the dimension with the most distinct labels; because the test uses a strict >, the
     * earliest one wins ties. It groups by that dimension and pads each group to extent. With no
     * dimensions, idx keeps Integer.MAX_VALUE, which groupData never matches, so every row ends up
     * under groupData's initial key.
     */
    fun getAllDataGroupedByFirstLargestDimension(): MutableMap<String, MutableList<TableRow>> {
        var  idx = Integer.MAX_VALUE
        var max = Integer.MIN_VALUE
        dimensions.forEachIndexed {index, list ->
            val f = list.values.groupingBy { it }.eachCount()
            if (f.size > max) {
                max = f.size
                idx = index
            }
        }
        val firstDimensionData = groupData(idx)
        completeGroupedData(firstDimensionData, extent, false)
        
        return firstDimensionData
    }

    /**
     * Groups and pads without starting rowIdx from 0.
     */
    private fun groupDataForMultiDimension(): MutableMap<String, MutableList<TableRow>> {
        return groupDataForMultiDimension(false)
    }

    /**
     * The grouping dimension is chosen by groupDataForDimensionsOnFirst; every group is then
     * padded to extent.
     */
    private fun groupDataForMultiDimension(initOnZero: Boolean): MutableMap<String, MutableList<TableRow>> {
        val groupedDataMap = groupDataForDimensionsOnFirst()
        completeGroupedData(groupedDataMap, extent, initOnZero)
        return groupedDataMap
    }

    /**
     * If the largest group has one row, which is also the case for an empty map through the
     * default of 1, each group is padded with the one-to-one method up to the distinct label count
     * of dimensions[1]. Otherwise groups are padded to extent.
     */
    private fun groupedDataForMultiDimensionStackedBar(): MutableMap<String, MutableList<TableRow>> {
        val groupedDataMap = groupDataForDimensionsOnFirst()

        when (groupedDataMap.maxBy { it.value.size }?.value?.size ?: 1) {
            1 -> {
                val limit = getRealExtentForDimension(1)
                completeForOneToOneRelation(groupedDataMap, limit)
            }
            else -> {
                completeGroupedData(groupedDataMap, extent, false)
            }
        }
        return groupedDataMap
    }

    /**
     * Takes the measure whose largest inner group is biggest, then counts that measure's inner
     * keys. When that count is 1, each measure's map is padded one-to-one against dimensions[1].
     * Otherwise each map is padded to getRealExtentForGroupingDataOnFirstElement.
     */
    private fun groupedDataForMultiMeasureAndDimensionStackedBar(): MutableMap<String, MutableMap<String, MutableList<TableRow>>> {
        // Grouped without padding, because padding is applied per measure below.
        val measuresData = groupDataByMeasuresAndFirstDimension(false)
        var dimension2MaxData = measuresData.maxBy { it.value.maxBy { it.value.size }?.value?.size ?: 0}?.value?.size ?: 0

        measuresData.entries.forEach {
            when (dimension2MaxData) {
                1 -> {
                    val limit = getRealExtentForDimension(1)
                    completeForOneToOneRelation(it.value, limit)
                }
                else -> {
                    val limit = getRealExtentForGroupingDataOnFirstElement()
                    completeGroupedData(it.value, limit, false)
                }
            }
        }

        return measuresData
    }

    /**
     * Groups by dimensions[0] unless its raw label count exceeds extent. In that case it groups by
     * the dimension with the fewest distinct labels, earliest first on ties. Example: extent 4,
     * dimensions[0] holding 6 labels, and distinct counts [6, 2, 3] group by dimension 1.
     * dimensions must not be empty.
     */
    private fun groupDataForDimensionsOnFirst(): MutableMap<String, MutableList<TableRow>> {
        var dimensionToBeGrouped = 0
        if (dimensions[0].values.size > extent) {
            var min = Integer.MAX_VALUE
            dimensions.forEachIndexed {index, list ->
                val e = list.values.groupingBy { it }.eachCount()
                if (e.size < min) {
                    min = e.size
                    dimensionToBeGrouped = index
                }
            }
        }
        return groupData(dimensionToBeGrouped)
    }

    /**
     * Decodes every body row into cells and files it under the label of the grouping dimension.
     * Each TableRow keeps the body index as rowIdx, and each cell keeps its body column as colIdx.
     * The result is a HashMap, so key order is unspecified, and callers that need an order call
     * toSortedMap.
     */
    private fun groupData(groupingDimensionIdx: Int): MutableMap<String, MutableList<TableRow>> {
        val result = HashMap<String, MutableList<TableRow>>()
        for ((rowsIdx, row) in tableBody.withIndex()) {
            var rowCell = mutableListOf<TableCell>()
            // Stays at this initial value when groupingDimensionIdx matches no dimension.
            var currentRowDimension = ""
            var indexOfDimension = 0
            row.forEachIndexed { colIndex, value ->
                when (columnType[colIndex]) {
                    ColumnType.DIMENSION -> {
                        val toDimension = dimensions[indexOfDimension].values[value.toInt()]
                        if (indexOfDimension == groupingDimensionIdx) {
                            currentRowDimension = toDimension
                        }
                        val cell = TableCell(toDimension, TableCell.CellType.DIMENSION, rowsIdx, colIndex)
                        rowCell.add(cell)
                        indexOfDimension++
                    }
                    ColumnType.MEASURE -> {
                        rowCell.add(TableCell(value.toString(), TableCell.CellType.MEASURE, rowsIdx, colIndex))
                    }
                }
            }
            // Rows are visited in body order, so every group lists its rows with increasing
            // rowIdx. completeGroupedData relies on this when it reads the first and last rowIdx.
            if (result.containsKey(currentRowDimension)) {
                if (result[currentRowDimension]?.size!! - 1 < rowsIdx) {
                    val row = TableRow()
                    row.rowIdx = rowsIdx
                    row.rowCells = rowCell
                    result[currentRowDimension]?.add(row)
                } else {
                    result[currentRowDimension]?.get(rowsIdx)?.rowCells?.addAll(rowCell)
                }
            } else {
                val row = TableRow()
                row.rowIdx = rowsIdx
                row.rowCells = rowCell
                result[currentRowDimension] = mutableListOf(row)
            }
        }
        return result
    }

    /**
     * Pads each group with zero-measure rows until it reaches limit. fakeRowIdx starts at 0 when
     * initOnZero is set, otherwise at the group's first rowIdx. It moves one step per position,
     * and a row is added wherever it falls outside the group's original rowIdx range. Example:
     * rows 3 and 4 with limit 4 give [pad0, pad1, row3, row4] when starting at 0, or [row3, row4,
     * pad5, pad6] otherwise. Each group must be non-empty, because first() throws on an empty
     * list.
     */
    fun completeGroupedData(groupedDataMap: MutableMap<String, MutableList<TableRow>>, limit: Int, initOnZero: Boolean) {
        for ((key, value) in groupedDataMap) {
            val firstPosition = value.first().rowIdx
            val lastPosition = value.last().rowIdx
            val measureColumns = getMeasuresLabels()
            var fakeRowIdx = if (initOnZero) { 0 } else { firstPosition }
            // Groups longer than limit also enter this loop, but every insert needs size < limit,
            // so they are left as they are.
            if (value.size != limit) {
                for (position in 0 until limit) {
                    if (!(fakeRowIdx in firstPosition..lastPosition)) {
                        if (value.size < limit) {
                            val row = TableRow()
                            row.rowIdx = fakeRowIdx
                            // Padded rows here put the measures first: the key cell gets colIdx
                            // measureColumns.size, and the other dimensions follow it.
                            row.rowCells = mutableListOf()
                            //first dim
                            row.rowCells.add(TableCell(key, TableCell.CellType.DIMENSION, fakeRowIdx, measureColumns.size))
                            // we add the rest of dimensions; the first dimension is the main group by
                            for (index in 1 until dimensions.size) {
                                val dimension = dimensions[index].values.distinct()
                                // With exactly limit distinct labels, the raw label at position is
                                // used, so the raw list must hold at least limit entries.
                                val firstCol = if (dimension.size == limit) {
                                    TableCell(dimensions[index].values[position], TableCell.CellType.DIMENSION, fakeRowIdx, index + measureColumns.size)
                                } else {
                                    // Relation lists are read by fakeRowIdx, with
                                    // dimensionRelation[index - 1] serving dimension index. Past
                                    // the end of the relation list, labels cycle through the
                                    // distinct values.
                                    val value = if (fakeRowIdx < dimensionRelation[index - 1].size) {
                                        dimensions[index].values[dimensionRelation[index - 1][fakeRowIdx].toInt()]
                                    } else {
                                        dimension[position % dimension.size]
                                    }
                                    TableCell(value, TableCell.CellType.DIMENSION, fakeRowIdx, index + measureColumns.size)
                                }
                                row.rowCells.add(firstCol)
                            }
                            //measures
                            for (index in measureColumns.indices) {
                                // Padded measures are the text "0.0", with colIdx equal to the
                                // measure's position.
                                row.rowCells.add(TableCell("0.0", TableCell.CellType.MEASURE, fakeRowIdx, index))
                            }
                            if (position < value.size) {
                                value.add(position, row)
                            } else {
                                value.add(row)
                            }
                        }
                    }
                    // Advances on every position, whether or not a row was added, so it stays in
                    // step with position.
                    fakeRowIdx++
                }
            }
        }
    }

    /**
     * If every group has at most one row, the groups are padded one-to-one against dimensions[1].
     * Otherwise a limit is taken as the largest raw label count among dimensions 1 and up, except
     * that a dimension whose distinct count equals the largest group size contributes that
     * distinct count. Example: largest group 3, dimension 1 with 6 raw and 3 distinct labels
     * contributes 3, dimension 2 with 4 raw and 2 distinct contributes 4, so the limit is 4.
     */
    private fun completeGroupedDataForLine(groupedDataMap: MutableMap<String, MutableList<TableRow>>) {
        val dimension1MaxData = groupedDataMap.maxBy { it.value.size }?.value?.size ?: 0

        if (dimension1MaxData == 1) {
            val limit = getRealExtentForDimension(1)
            completeForOneToOneRelation(groupedDataMap, limit)
        } else {
            var allowedExtent = 0
            (1 until dimensions.size).forEach { i ->
                var dimensionExtent = getExtentForDimension(i)
                val realExtent = getRealExtentForDimension(i)
                if (realExtent == dimension1MaxData) {
                    dimensionExtent = realExtent
                }
                if (dimensionExtent > allowedExtent) {
                    allowedExtent = dimensionExtent
                }
            }
            // When the largest group already fills the limit, padding starts from each group's
            // first rowIdx. Otherwise it starts from 0, but only while extent is below 10000.
            if(dimension1MaxData == allowedExtent) {
                completeGroupedData(groupedDataMap, allowedExtent, false)
            } else {
                completeGroupedData(groupedDataMap, allowedExtent, extent < 10000)
            }
        }
    }

    /**
     * The limit is the distinct label count of dimensions[1], or of dimensions[0] when there is a
     * single dimension. If every group holds a single row, one-to-one padding against
     * dimensions[1] is used instead.
     */
    private fun completeGroupedDataForBarChart(groupedDataMap: MutableMap<String, MutableList<TableRow>>) {
        val maxDimensionSize = groupedDataMap.maxBy { it.value.size }?.value?.size ?: 0

        val limit = if (dimensions.size > 1) {
            getRealExtentForDimension(1)
        } else {
            getRealExtentForDimension(0)
        }

        if (maxDimensionSize == 1) {
            completeForOneToOneRelation(groupedDataMap, getRealExtentForDimension(1))
        } else {
            completeGroupedData(groupedDataMap, limit, false)
        }
    }

    /**
     * The reference order is the distinct labels of dimensions[1]: sorted when the first relation
     * list is empty, otherwise in first-seen order. For each group, the first row's dimensions[1]
     * label is compared with every reference position, and each mismatch adds a zero row. Example:
     * reference [a, b, c] and a single row b with rowIdx 1 give [pad a, row b, pad c]. At least
     * two dimensions are required.
     */
    private fun completeForOneToOneRelation(groupedDataMap: MutableMap<String, MutableList<TableRow>>, limit: Int) {
        val firstDimensionOrdered = if (dimensionRelation[0].isEmpty()) {
            dimensions[1].values
                .distinct()
                .sortedBy {
                    it
                }
        } else {
            dimensions[1].values.distinct()
        }
        groupedDataMap.forEach { (key, value) ->
            val firstRow = value.first()
            val measureColumns = getMeasuresLabels()

            for (position in 0 until limit) {
                // Holds a label, not a position: the group's first row's second dimension cell. It
                // is read once per position, and the first row never changes.
                val firstPosition = firstRow.getRowCellsByType(TableCell.CellType.DIMENSION)[1].value
                if (firstPosition != firstDimensionOrdered[position]) {
                    val row = TableRow()
                    row.rowIdx = position
                    row.rowCells = mutableListOf()
                    //firstDim
                    row.rowCells.add(TableCell(key, TableCell.CellType.DIMENSION, position, measureColumns.size))
                    // we add the rest of dimensions; first dimension is the main group by
                    for (index in 1 until dimensions.size) {
                        val dimension = dimensions[index].values.distinct()
                        val firstCol = if (dimension.size == limit) {
                            // When the dimension has exactly limit distinct labels, the cell takes
                            // the sorted distinct label at position, whether or not a relation
                            // exists.
                            TableCell(dimension.sortedBy { it }[position], TableCell.CellType.DIMENSION, position, index + measureColumns.size)
                        } else {
                            val value = if (position < dimensionRelation[index - 1].size) {
                                dimensions[index].values[dimensionRelation[index - 1][position].toInt()]
                            } else {
                                dimension[position % dimension.size]
                            }
                            TableCell(value, TableCell.CellType.DIMENSION, position, index + measureColumns.size)
                        }
                        row.rowCells.add(firstCol)
                    }
                    //measures
                    for (index in measureColumns.indices) {
                        row.rowCells.add(TableCell("0.0", TableCell.CellType.MEASURE, position, index))
                    }
                    // Positions before the first row's rowIdx are inserted at their index, and
                    // later ones are appended.
                    if (position < firstRow.rowIdx) {
                        value.add(position, row)
                    } else {
                        value.add(row)
                    }
                }
            }
        }
    }

    /**
     * Groups here are keyed by the last dimension. For each group, positions before the next real
     * row's rowIdx get an inserted zero row, and positions after the last rowIdx get an appended
     * one. Example: rows with rowIdx 2 and 5 and limit 7 become pads at 0, 1, 3, 4 and 6 around
     * them. This works because earlier inserts make the list index equal to position by the time
     * firstPosition is advanced.
     */
    private fun completeGroupedDataForEndRelation(groupedDataMap: MutableMap<String, MutableList<TableRow>>, limit: Int) {
        for ((key, value) in groupedDataMap) {
            var firstPosition = value.first().rowIdx
            val lastPosition = value.last().rowIdx
            val measureColumns = getMeasuresLabels()
            for (position in 0 until limit) {
                 // When a real row is reached, firstPosition is moved to the rowIdx of the row
                 // right after it in the list. The last real row is not advanced past, since
                 // firstPosition must stay below lastPosition.
                 if (position == firstPosition && firstPosition < lastPosition){
                    firstPosition++
                    firstPosition = value[firstPosition].rowIdx
                } else if (position < firstPosition) {
                     val row = TableRow()
                     row.rowIdx = position
                     row.rowCells = mutableListOf()
                     //last dim
                    row.rowCells.add(TableCell(key, TableCell.CellType.DIMENSION, position, measureColumns.size + dimensions.size - 1))
                    // we add the rest of dimensions; last dimension is the main group by
                    for (indexOfDimension in 0 until dimensions.size - 1) {
                        // The raw label list is used by position when its size equals limit.
                        // Otherwise dimensionRelation[indexOfDimension] must hold more than
                        // position entries, because there is no cycling fallback here.
                        val firstCol = if (dimensions[indexOfDimension].values.size == limit) {
                            TableCell(dimensions[indexOfDimension].values[position], TableCell.CellType.DIMENSION, position, indexOfDimension + measureColumns.size)
                        } else {
                            val value = dimensions[indexOfDimension].values[dimensionRelation[indexOfDimension][position].toInt()]
                            TableCell(value, TableCell.CellType.DIMENSION, position, indexOfDimension + measureColumns.size)
                        }
                        row.rowCells.add(firstCol)
                    }
                    //measures
                    for (index in measureColumns.indices) {
                        val cell = TableCell("0.0", TableCell.CellType.MEASURE, position, index)
                        row.rowCells.add(cell)
                    }
                    value.add(position, row)
                } else if (position > lastPosition) {
                     val row = TableRow()
                     row.rowIdx = position
                     row.rowCells = mutableListOf()
                     //last dim
                     row.rowCells.add(TableCell(key, TableCell.CellType.DIMENSION, position, 0))
                     // we add the rest of dimensions; last dimension is the main group by
                     for (indexOfDimension in 0 until dimensions.size - 1) {
                         val firstCol = if (dimensions[indexOfDimension].values.size == limit) {
                             TableCell(dimensions[indexOfDimension].values[position], TableCell.CellType.DIMENSION, position, indexOfDimension)
                         } else {
                             val value = dimensions[indexOfDimension].values[dimensionRelation[indexOfDimension][position].toInt()]
                             TableCell(value, TableCell.CellType.DIMENSION, position, indexOfDimension + measureColumns.size)
                         }
                         row.rowCells.add(firstCol)
                     }
                     //measures
                     for (index in measureColumns.indices) {
                         val cell = TableCell("0.0", TableCell.CellType.MEASURE, position, index)
                         row.rowCells.add(cell)
                     }
                     value.add(row)
                 }
            }
        }
    }

    /**
     * For every MEASURE column, files a full decoded copy of every body row under that column's
     * name, so each key holds the whole table. If two measure columns share a name, the second
     * pass appends its cells to the rows stored at the same index instead of adding new rows.
     */
    private fun groupDataByMeasures(): MutableMap<String, MutableList<TableRow>> {
        val result = HashMap<String, MutableList<TableRow>>()
        columnType.mapIndexed { index, columnType ->
            if (columnType == ColumnType.MEASURE) {
                index
            } else null
        }.filterNotNull().forEach { measureIndex ->
            for ((rowsIdx, row) in tableBody.withIndex()) {
                var rowCell = mutableListOf<TableCell>()
                val measureName = columnNames[measureIndex]
                var indexOfDimension = 0
                row.forEachIndexed { colIndex, value ->
                    when (columnType[colIndex]) {
                        ColumnType.DIMENSION -> {
                            val toDimension = dimensions[indexOfDimension].values[value.toInt()]
                            val cell = TableCell(toDimension, TableCell.CellType.DIMENSION, rowsIdx, colIndex)
                            rowCell.add(cell)
                            indexOfDimension++
                        }
                        ColumnType.MEASURE -> {
                            rowCell.add(TableCell(value.toString(), TableCell.CellType.MEASURE, rowsIdx, colIndex))
                        }
                    }
                }
                if (result.containsKey(measureName)) {
                    if (result[measureName]?.size!! - 1 < rowsIdx) {
                        val row = TableRow()
                        row.rowIdx = rowsIdx
                        row.rowCells = rowCell
                        result[measureName]?.add(row)
                    } else {
                        result[measureName]?.get(rowsIdx)?.rowCells?.addAll(rowCell)
                    }
                } else {
                    val row = TableRow()
                    row.rowIdx = rowsIdx
                    row.rowCells = rowCell
                    result[measureName] = mutableListOf(row)
                }
            }
        }
        return result
    }

    /**
     * Splits each measure's rows by the label of their first DIMENSION cell and can pad each split
     * map to extent. A row without any DIMENSION cell makes first throw NoSuchElementException.
     */
    fun groupDataByMeasuresAndFirstDimension(completeData: Boolean): MutableMap<String, MutableMap<String, MutableList<TableRow>>> {
        val measuresData = groupDataByMeasures()
        val result = HashMap<String, MutableMap<String, MutableList<TableRow>>>(measuresData.size)
        measuresData.entries.forEach {
            val dimensionData = hashMapOf<String, MutableList<TableRow>>()
            it.value.forEach { row ->
                val dimensionCell = row.rowCells.first { it.cellType == TableCell.CellType.DIMENSION }
                if (dimensionData.containsKey(dimensionCell.value)) {
                    dimensionData[dimensionCell.value]?.add(row)
                } else {
                    dimensionData[dimensionCell.value] = mutableListOf(row)
                }
            }
            if (completeData) {
                completeGroupedData(dimensionData, extent, false)
            }
            result[it.key] = dimensionData
        }
        return result
    }

    /**
     * The no-argument overload always pads the split maps.
     */
    private fun groupDataByMeasuresAndFirstDimension(): MutableMap<String, MutableMap<String, MutableList<TableRow>>> {
        return groupDataByMeasuresAndFirstDimension(true)
    }

    /**
     * Groups by dimension, with sorted keys, only when more than one dimension has labels;
     * otherwise groups by measure name. Padding is then applied whenever dimensions.size is above
     * 1, and the rows in each group are sorted afterwards.
     */
    fun groupDataForLineChart(): MutableMap<String, MutableList<TableRow>> {
        val tempDimensions = mutableListOf<String>()
        dimensions.forEach { dimension ->
            if (dimension.values.isNotEmpty()) {
                tempDimensions.add(dimension.name.toString())
            }
        }
        val result = if (tempDimensions.size > 1) {
            groupDataByFirstDimension().toSortedMap()
        } else {
            groupDataByMeasures()
        }

        // Measured before padding, so the choice of sort key below reflects the ungrouped shape of
        // the data.
        val maxRows = result.maxBy { it.value.size }?.value?.size ?: 0
        if (dimensions.size > 1) {
            completeGroupedDataForLine(result)
        }


        // With one row per group, rows sort by the last dimension's label. Otherwise they sort by
        // the labels of every dimension after the first, joined with ", ". Labels compare as
        // strings, so "10" sorts before "9".
        if (maxRows == 1) {
            result.entries.forEach {
                if (it.value.size > 1) {
                    it.value.sortBy {
                        it.getRowCellsByType(TableCell.CellType.DIMENSION)[dimensions.lastIndex].value
                    }
                }
            }
        } else {
            result.entries.forEach {
                if (it.value.size > 1) {
                    it.value.sortBy { tableRow ->
                        tableRow.getRowCellsByType(TableCell.CellType.DIMENSION)
                                .subList(1, tableRow.getRowCellsByType(TableCell.CellType.DIMENSION).size)
                                .joinToString { it.value }
                    }
                }
            }
        }

        return result
    }

    /**
     * Groups by the first dimension with sorted keys. With two or more dimensions, groups are
     * padded and their rows sorted by the second dimension's label. Each group is then flattened
     * into pairs of a running index and a row holding all dimension cells plus exactly one measure
     * cell. Example: 2 rows and 2 measures give indexes 0 to 3, ordered row0 measure0, row0
     * measure1, row1 measure0, row1 measure1.
     */
    fun groupDataForBarChart(): MutableList<MutableList<Pair<Int, TableRow>>> {
        val result = groupDataByFirstDimension().toSortedMap()

        if (dimensions.size > 1) {
            completeGroupedDataForBarChart(result)
            result.entries.forEach { entry ->
                if (entry.value.size > 1) {
                    // Rows sort first by the second label read as a number; labels that do not
                    // parse give null, which compareBy places before numbers. The plain label then
                    // breaks ties.
                    entry.value.sortWith(compareBy<TableRow>({ row ->
                        row.getRowCellsByType(TableCell.CellType.DIMENSION)[1].value.toFloatOrNull()
                    }, { row ->
                        row.getRowCellsByType(TableCell.CellType.DIMENSION)[1].value
                    }))
                }
            }
        }
        val groupedRowsResult = mutableListOf<MutableList<Pair<Int, TableRow>>>()
        // Every row must carry at least this many measure cells, because each is read by index
        // below.
        val numberOfMeasures = getMeasuresLabels().size
        result.entries.forEach { entry ->
            val singleRow = mutableListOf<Pair<Int, TableRow>>()
            var measureCurrentIndex = 0
            entry.value.forEach { row ->
                val measureCells = row.getRowCellsByType(TableCell.CellType.MEASURE)
                val dimensionCells = row.getRowCellsByType(TableCell.CellType.DIMENSION)
                (0 until numberOfMeasures).forEach { measureIndex ->
                    val singleRowWithOnlyOneMeasureCell = TableRow(mutableListOf())
                    singleRowWithOnlyOneMeasureCell.rowCells.addAll(dimensionCells)
                    // Copies the measure cell's value, rowIdx and colIdx; cellType is left to
                    // TableCell's default.
                    singleRowWithOnlyOneMeasureCell.rowCells.add(TableCell(value = measureCells[measureIndex].value, rowIdx = measureCells[measureIndex].rowIdx, colIdx = measureCells[measureIndex].colIdx))
                    singleRow.add(Pair(measureCurrentIndex, singleRowWithOnlyOneMeasureCell))
                    measureCurrentIndex++
                }
            }
            groupedRowsResult.add(singleRow)
        }
        return groupedRowsResult
    }

    /**
     * Rows are grouped by measure when there is more than one measure, or when all families share
     * one size above 1. In that case, with two or more dimensions, rows sort by the cell in the
     * body column whose index equals the measure count. A single family of one size also groups by
     * measure, without sorting. Any other case, including an empty family map, groups by the last
     * dimension.
     */
    fun groupDataForRadarChart(): MutableMap<String, MutableList<TableRow>> {
        val minFamilySize = dimensionsFamily.minBy { it.value.size }?.value?.size ?: 0
        val maxFamilySize = dimensionsFamily.maxBy { it.value.size }?.value?.size ?: 0

        val result: MutableMap<String, MutableList<TableRow>>
        if (getMeasuresLabels().size > 1 || (maxFamilySize > 1 && minFamilySize == maxFamilySize)) {
            result = groupDataByMeasures()
            if (dimensions.size > 1) {
                result.entries.forEach {
                    if (it.value.size > 1) {
                        it.value.sortBy { row ->
                            row.rowCells.first {
                                // first throws NoSuchElementException if a row has no cell with
                                // this colIdx.
                                it.colIdx == getMeasuresLabels().size
                            }.value
                        }
                    }
                }
            }
        } else {
            if (dimensionsFamily.size == 1 && minFamilySize == maxFamilySize) {
                result = groupDataByMeasures()
            } else {
                result = groupDataByFamily(dimensionsFamily.maxBy { it.value.max() ?: 0 })
            }
        }
        return result
    }

    /**
     * Uses the same branch tests as groupDataForRadarChart so that labels line up with its groups.
     * The measure branches keep every dimension and use extent, while the last-dimension branch
     * leaves out the last dimension and uses the last-element limit.
     */
    fun getLabelsForRadarChart(): MutableList<String> {
        val minFamilySize = dimensionsFamily.minBy { it.value.size }?.value?.size ?: 0
        val maxFamilySize = dimensionsFamily.maxBy { it.value.size }?.value?.size ?: 0

        val result: MutableList<String>
        if (getMeasuresLabels().size > 1 || (maxFamilySize > 1 && minFamilySize == maxFamilySize)) {
            result = buildRadarLabels(-1, extent)
        } else {
            if (dimensionsFamily.size == 1 && minFamilySize == maxFamilySize) {
                result = buildRadarLabels(-1, extent)
            } else {
                result = buildRadarLabels(dimensions.size - 1, getRealExtentForGroupingDataOnLastElement())
            }
        }
        return result
    }

    /**
     * Builds limit labels, each one the value at i of every dimension except
     * dimensionUsedForGrouping, joined with ", ". Example: dimensions [x, y] and [p, q] with limit
     * 2 give "x, p" and "y, q". minDim and maxDim compare raw label counts of the dimensions that
     * are kept.
     */
    private fun buildRadarLabels(dimensionUsedForGrouping: Int, limit: Int): MutableList<String> {
        val last = mutableListOf<String>()
        val numberOfDimensions = dimensions.size
        var maxDim = 0
        var minDim = Int.MAX_VALUE
        (0 until numberOfDimensions).forEach { indexOfDimension ->
            val dimension = dimensions[indexOfDimension]
            if (indexOfDimension != dimensionUsedForGrouping) {
                if (dimension.values.size < minDim) {
                    minDim = dimension.values.size
                }
                if (dimension.values.size > maxDim) {
                    maxDim = dimension.values.size
                }
            }
        }

        var dimensionsRelationSum = 0
        dimensionRelation.forEach {
            dimensionsRelationSum += it.size
        }
        // Relation-based labels are used only when some relation list is non-empty and the kept
        // dimensions differ in raw size. Otherwise every label list is read directly at i.
        if (dimensionsRelationSum != 0 && minDim != maxDim) {
            if (limit == extent) {
                (0 until limit).forEach { i ->
                    val responseBuilder = StringBuilder()
                    // The k-th relation list is read as the relation for dimensions[k]; an empty
                    // list falls back to the raw label at i.
                    dimensionRelation.forEachIndexed { indexOfDimensionRelation, relation ->
                        if (dimensionUsedForGrouping != indexOfDimensionRelation) {
                            if (relation.size > 0) {
                                responseBuilder.append(dimensions[indexOfDimensionRelation].values[relation[i].toInt()]).append(", ")
                            } else {
                                responseBuilder.append(dimensions[indexOfDimensionRelation].values[i]).append(", ")
                            }
                        }
                    }
                    // Cuts the trailing ", ". When no dimension contributed, lastIndexOf gives -1
                    // and substring throws.
                    last.add(responseBuilder.substring(0, responseBuilder.lastIndexOf(", ")))
                }
            } else {
                (0 until limit).forEach { i ->
                    val responseBuilder = StringBuilder()
                    (0 until numberOfDimensions).forEach { indexOfDimension ->
                        val dimension = dimensions[indexOfDimension]
                        if (indexOfDimension != dimensionUsedForGrouping) {
                            val smallestExtent = dimension.values.distinct().size
                            // The raw list is indexed by i modulo its distinct count. Example: 2
                            // distinct labels and i = 3 read values[1].
                            responseBuilder.append(dimension.values[i % smallestExtent]).append(", ")
                        }
                    }
                    last.add(responseBuilder.substring(0, responseBuilder.lastIndexOf(", ")))
                }
            }
        } else {
            (0 until limit).forEach { i ->
                val responseBuilder = StringBuilder()
                (0 until numberOfDimensions).forEach { indexOfDimension ->
                    val dimension = dimensions[indexOfDimension]
                    if (indexOfDimension != dimensionUsedForGrouping) {
                        responseBuilder.append(dimension.values[i]).append(", ")
                    }
                }
                last.add(responseBuilder.substring(0, responseBuilder.lastIndexOf(", ")))
            }
        }

        return last
    }

    /**
     * Groups by the last dimension and pads only if the groups differ in size, with relation
     * lookups shifted to the next list. Keys are sorted, and with two or more dimensions rows sort
     * by their first dimension label.
     */
    private fun groupDataByFamily(groupingFamily: Map.Entry<String, List<Int>>?): MutableMap<String, MutableList<TableRow>> {
            val result = groupDataByLastDimension(false, -1).toSortedMap()

            if (dimensions.size > 1) {
                result.entries.forEach {
                    if (it.value.size > 1) {
                        it.value.sortBy { row ->
                            row.getRowCellsByType(TableCell.CellType.DIMENSION).first().value
                        }
                    }
                }
            }
            return result
    }

    /**
     * True when the groups differ in size; an empty map gives 0 and 0 and so false.
     */
    fun doesDataMapNeedToBeCompleted(groupedDataMap: MutableMap<String, MutableList<TableRow>>): Boolean {
        val minElements = groupedDataMap.minBy { it.value.size }?.value?.size ?: 0
        val maxElements = groupedDataMap.maxBy { it.value.size }?.value?.size ?: 0
        return minElements != maxElements
    }

    /**
     * Returns true as soon as any inner map has groups of unequal size.
     */
    fun doesGroupedDataNeedToBeCompleted(groupedData: MutableMap<String, MutableMap<String, MutableList<TableRow>>>): Boolean {
        for ((key, value) in groupedData) {
            if (doesDataMapNeedToBeCompleted(value)) {
                return true
            }
        }
        return false
    }

    /**
     * Pads every inner map to extent, with rowIdx counting from each group's first row.
     */
    fun completeGroupedData(groupedData: MutableMap<String, MutableMap<String, MutableList<TableRow>>>) {
        for ((key, value) in groupedData) {
            completeGroupedData(value, extent, false)
        }
    }

    /**
     * Like the first-dimension variant, but it keys each measure's rows by their last DIMENSION
     * cell and always pads through completeGroupedDataForEndRelation up to extent.
     */
    fun groupDataByMeasuresAndLastDimension(): MutableMap<String, MutableMap<String, MutableList<TableRow>>> {
        val measuresData = groupDataByMeasures()
        val result = HashMap<String, MutableMap<String, MutableList<TableRow>>>(measuresData.size)
        measuresData.entries.forEach {
            val dimensionData = hashMapOf<String, MutableList<TableRow>>()
            it.value.forEach { row ->
                val dimensionCell = row.rowCells.last { it.cellType == TableCell.CellType.DIMENSION }
                if (dimensionData.containsKey(dimensionCell.value)) {
                    dimensionData[dimensionCell.value]?.add(row)
                } else {
                    dimensionData[dimensionCell.value] = mutableListOf(row)
                }
            }
            completeGroupedDataForEndRelation(dimensionData, extent)
            result[it.key] = dimensionData
        }
        return result
   }

    /**
     * Files every decoded row, in body order, under the single key dimensions[idx].name. Nothing
     * is grouped or padded, and an empty body leaves that key mapped to an empty list.
     */
    private fun groupDataForSingleDimension(idx: Int): MutableMap<String, MutableList<TableRow>> {
        val result = HashMap<String, MutableList<TableRow>>()
        val firstDimensionName = dimensions[idx].name.toString()
        result[firstDimensionName] = mutableListOf()

        for ((rowsIdx, row) in tableBody.withIndex()) {
            var rowCell = mutableListOf<TableCell>()
            var indexOfDimension = 0
            row.forEachIndexed { colIndex, value ->
                when (columnType[colIndex]) {
                    ColumnType.DIMENSION -> {
                        val toDimension = dimensions[indexOfDimension].values[value.toInt()]
                        rowCell.add(TableCell(toDimension, TableCell.CellType.DIMENSION, rowsIdx, colIndex))
                        indexOfDimension++
                    }
                    ColumnType.MEASURE -> {
                        rowCell.add(TableCell(value.toString(), TableCell.CellType.MEASURE, rowsIdx, colIndex))
                    }
                }
            }
            val row = TableRow()
            row.rowIdx = rowsIdx
            row.rowCells = rowCell
            result[firstDimensionName]?.add(row)
        }
        return result
    }


    /**
     * Builds the same single-key map as groupDataForSingleDimension.
     */
    private fun groupDataForMeasureAndSingleDimension(idx: Int): MutableMap<String, MutableList<TableRow>> {
        val result = HashMap<String, MutableList<TableRow>>()
        val firstDimensionName = dimensions[idx].name.toString()
        result[firstDimensionName] = mutableListOf()

        for ((rowsIdx, row) in tableBody.withIndex()) {
            var rowCell = mutableListOf<TableCell>()
            var indexOfDimension = 0
            row.forEachIndexed { colIndex, value ->
                when (columnType[colIndex]) {
                    ColumnType.DIMENSION -> {
                        val toDimension = dimensions[indexOfDimension].values[value.toInt()]
                        rowCell.add(TableCell(toDimension, TableCell.CellType.DIMENSION, rowsIdx, colIndex))
                        indexOfDimension++
                    }
                    ColumnType.MEASURE -> {
                        rowCell.add(TableCell(value.toString(), TableCell.CellType.MEASURE, rowsIdx, colIndex))
                    }
                }
            }
            val row = TableRow()
            row.rowIdx = rowsIdx
            row.rowCells = rowCell
            result[firstDimensionName]?.add(row)
        }
        return result
    }

    /**
     * Adds every measure value in the body as Float, one column sum at a time; with no measures or
     * rows it returns 0.
     */
    fun getAllMeasuresSum() : Float {
        val allMeasuresData = getAllMeasuresData()
        val sumForAllRows: MutableList<Float> = mutableListOf()
        allMeasuresData.forEach {
            sumForAllRows.add(it.map { it.toFloat() }.sum())
        }
        return sumForAllRows.sum()
    }

    /**
     * Returns the body's row count and leaves extent unchanged.
     */
    fun getAndResetExtent(): Int {
        return tableBody.size
    }

    /**
     * Returns the largest distinct label count among dimensions, or extent when there are no
     * dimensions. Example: distinct counts [3, 5] give 5.
     */
    fun getRealExtent(): Int {
        val group = dimensions.maxBy {
            it.values.distinct().size
        }
        
        if (group != null) {
            return group.values.distinct().size
        }
        return extent
    }

    /**
     * Counts distinct labels, while getExtentForDimension counts raw entries. Example: [a, a, b]
     * gives 2 here and 3 there.
     */
    fun getRealExtentForDimension(dimensionIdx: Int): Int {
        return dimensions[dimensionIdx].values.distinct().size
    }

    fun getExtentForDimension(dimensionIdx: Int):Int {
        return dimensions[dimensionIdx].values.size
    }

    /**
     * Takes the smallest and largest raw label counts among dimensions whose name differs from the
     * first one's; the scores 10000 and 0 keep those same-named dimensions out of the pick. Equal
     * counts give that count. Otherwise the result is the product of the distinct counts of
     * dimensions 1 and up, capped at the largest raw count. Example: distinct counts 3 and 4 with
     * raw sizes 4 and 6 give 12, capped to 6.
     */
    fun getRealExtentForGroupingDataOnFirstElement(): Int {
        val minDimension = dimensions.minBy {
            if(it.name != dimensions.first().name) {
                return@minBy it.values.size
            }
            10000
        }?.values?.size ?: 0


        val maxDimension = dimensions.maxBy {
            if(it.name != dimensions.first().name) {
            return@maxBy it.values.size }
            0
        }?.values?.size ?: 0
        var limit = minDimension
        if (minDimension != maxDimension) {
            limit = 1
            for (i in 1 until dimensions.size) {
                limit *= dimensions[i].values.distinct().size
            }
            if (limit > maxDimension) {
                limit = maxDimension
            }
        }
        return limit
    }

    /**
     * Mirrors the first-element version but leaves out dimensions named like the last one, and
     * multiplies distinct counts over every dimension except the last.
     */
    fun getRealExtentForGroupingDataOnLastElement(): Int {
        val minDimension = dimensions.minBy {
            if(it.name != dimensions.last().name) { return@minBy it.values.size }
            10000
        }?.values?.size ?: 0
        val maxDimension = dimensions.maxBy {
            if(it.name != dimensions.last().name) { return@maxBy it.values.size }
            0
        }?.values?.size ?: 0
        var limit = minDimension
        if (minDimension != maxDimension) {
            limit = 1
            for (i in 0 until dimensions.size - 1) {
                limit *= dimensions[i].values.distinct().size
            }
            if (limit > maxDimension) {
                limit = maxDimension
            }
        }
        return limit
    }

    /**
     * Only MEASURE columns are checked, so negative dimension indexes never count. It stops at the
     * first negative value, and an empty body gives false.
     */
    fun isANegativeValueContainedOnData(): Boolean {
        tableBody.forEach {
            it.forEachIndexed { index, value ->
                if (columnType[index] == ColumnType.MEASURE && value.toDouble() < 0.0f) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Stops at the first positive measure. Zero does not count as positive, so an all-zero or
     * empty body gives true.
     */
    fun isAllValuesNegativeOnData(): Boolean {
        tableBody.forEach {
            it.forEachIndexed { index, value ->
                if (columnType[index] == ColumnType.MEASURE && value.toDouble() > 0.0f) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * When there is more than one dimension and dimensions[0] holds fewer than two raw labels,
     * builds a new TableData without that dimension. Its label list, first relation list, first
     * DIMENSION column, column name and cells are removed, and family indexes are renumbered. In
     * any other case it returns a TableData with every field at its default, not a copy of this
     * one. The lists are shallow copies, so dimension objects are shared.
     */
    fun filterOutSingleColumnValues(): TableData {
        val result = TableData()
        if (dimensions.size > 1 && dimensions[0].values.size < 2) {
            val cloneForDimensions = dimensions.toMutableList()
            cloneForDimensions.removeAt(0)
            result.dimensions = cloneForDimensions

            val cloneForDimensionsRelation = dimensionRelation.toMutableList()
            cloneForDimensionsRelation.removeAt(0)
            result.dimensionRelation = cloneForDimensionsRelation

            val cloneForColumnType = columnType.toMutableList()
            // The first DIMENSION column is taken to be dimensions[0], which matches the decoding
            // order. With no DIMENSION column the index is -1, and removeAt throws.
            val index = columnType.indexOfFirst {
                it == ColumnType.DIMENSION
            }
            cloneForColumnType.removeAt(index)
            result.columnType = cloneForColumnType

            val cloneForColumnNames = columnNames.toMutableList()
            cloneForColumnNames.removeAt(index)
            result.columnNames = cloneForColumnNames

            val cloneForTableBody = mutableListOf<TableRowList>()
            tableBody.forEach {
                val item = TableRowList(it.size)
                it.forEachIndexed { index1, number ->
                    if (index1 != index) {
                        item.add(number)
                    }
                }
                cloneForTableBody.add(item)
            }
            result.tableBody = cloneForTableBody

            val cloneForDimensionsFamily = HashMap<String, List<Int>>(dimensionsFamily.size)
            dimensionsFamily.entries.forEach {
                val factor = ArrayList<Int>(it.value.size)
                // A family entry equal to 0, the removed dimension's index, is dropped, and every
                // other entry is lowered by one. For example, the family [0, 2] becomes [1]. A family
                // left empty is removed.
                it.value.forEach {
                    var position = it
                    if (position != 0) {
                        position--
                        factor.add(position)
                    }
                }
                if (factor.size > 0) {
                    cloneForDimensionsFamily[it.key] = factor
                }
            }
            result.dimensionsFamily = cloneForDimensionsFamily
            // extent is copied unchanged, because no rows are removed, only one column.
            result.extent = extent

        }
        return result
    }

    companion object {
        const val MAX_NUMBER_OF_ROWS_FROM_VA = 10000
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableData> {
            override fun createFromParcel(source: Parcel): TableData = TableData(source)
            override fun newArray(size: Int): Array<TableData?> = arrayOfNulls(size)
        }
    }
}
