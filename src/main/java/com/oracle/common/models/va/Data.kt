/*
 * Holds multidimensional table data read from JSON and answers lookups on it. The data has a list
 * of physical edges (row, column, page, section, data), each made of layers of slices; a shared
 * string table in keys that slice and cell IDs index into; and a body of cells stored either dense
 * or sparse. getValue with PhysicalEdge.DATA reads a cell from body. Any other edge goes through
 * getSlice, which maps a position to a slice through the layer's elsm map and resolves the slice's
 * text through keys. Nearly every edge query starts at getEdge, which drops layers with repeated
 * names, DESCRIPTOR_IDOF names and indices listed in columnsToFilter, so the layer indices callers
 * pass refer to that filtered list. The class is parsed by Gson and passed as an Android
 * Parcelable; the Parcel constructor must read fields in the same order that writeToParcel writes
 * them.
 */
package com.oracle.common.models.va

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.oracle.common.utils.CollectionsUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

data class Data(
    @SerializedName("edges")
    var edges: List<Edge> = mutableListOf(),
    @SerializedName("keys")
    var keys: List<String> = mutableListOf(),
    @SerializedName("body")
    var body: List<BodyList> = mutableListOf(),
    @SerializedName("bodyKeys")
    var bodyKeys: List<String>? = mutableListOf(),
    @SerializedName("columns")
    var columns: List<String> = mutableListOf(),
    @SerializedName("dataBodySparse")
    var isDataBodySparse: Boolean = false,
    @Transient
    var columnsToFilter: List<Int> = mutableListOf(),
    @Transient
    var columnsFamilies: Map<String, List<String>> = HashMap(),
) : Parcelable {

    private var _nRows: Int = 0
    private var _nCols: Int = 0
    private var _aEdges: MutableList<Edge> = mutableListOf()
    private var _aaValues: MutableList<String> = mutableListOf()

    /**
     * Reads the fields in the exact order writeToParcel writes them. A null list in the Parcel,
     * such as a null bodyKeys, comes back as an empty list, and the Int flag is turned back into a
     * Boolean.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(Edge.CREATOR) ?: emptyList(),
        source.createStringArrayList() ?: emptyList(),
        source.createTypedArrayList(BodyList.CREATOR) ?: emptyList(),
        source.createStringArrayList() ?: emptyList(),
        source.createStringArrayList() ?: emptyList(),
        1 == source.readInt(),
        source.createIntArray()?.toList() ?: emptyList(),
        CollectionsUtils.mapListFromBundle(source.readBundle() ?: Bundle())
    )

    /**
     * Used by getLabelsTypes to tag each kept layer of an edge as a measure or a dimension.
     */
    enum class LabelType(val value: Int) {
        MEASURE(0),
        DIMENSION(1)
    }

    /**
     * Counts rows in body. In sparse mode it also counts rows that hold no stored cells.
     */
    private val nRows: Int
        get() {
            return body.size
        }

    /**
     * Takes the width of the first row as the width of every row. getCellPopulated checks nRow
     * against nRows first, so body[0] exists whenever this is read.
     */
    private val nCols: Int
        get() {
            return body[0].size
        }

    private val aEdges: List<Edge>
        get() {
            return edges
        }

    private val aaValues: List<String>
        get() {
            return keys
        }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(edges)
        writeStringList(keys)
        writeTypedList(body)
        writeStringList(bodyKeys)
        writeStringList(columns)
        writeInt(if (isDataBodySparse) 1 else 0)
        writeIntArray(columnsToFilter.toIntArray())
        writeBundle(CollectionsUtils.mapListToBundle(columnsFamilies))
        Unit
    }

    /**
     * Each value is the index of that edge in edges. DATA is handled apart by getValue and reads
     * body rather than edge slices.
     */
    enum class PhysicalEdge(val value: Int) {
        ROW(0),
        COLUMN(1),
        PAGE(2),
        SECTION(3),
        DATA(4)
    }

    /**
     * For DATA the two numbers are a row and a column of body. For other edges they are a layer
     * index in the filtered getEdge list and a slice position. A missing slice gives "" rather
     * than null.
     */
    fun getValue(physicalEdge: PhysicalEdge, nLayerOrRow: Int, nSliceOrCol: Int): String {
        return if (physicalEdge == PhysicalEdge.DATA) {
            getDisplayValue(nLayerOrRow, nSliceOrCol)
        } else {
            getSliceValue(physicalEdge, nLayerOrRow, nSliceOrCol) ?: ""
        }
    }

    /**
     * Prefers the formatted value fv and falls back to the raw value r. A missing cell, or one
     * with both empty, gives "".
     */
    private fun getDisplayValue(nRow: Int, nCol: Int): String {
        val cell = getCell(nRow, nCol)
        if (cell != null) {
            if (!cell.fv.isNullOrEmpty())
                return cell.fv.orEmpty()
            if (!cell.r.isNullOrEmpty())
                return cell.r.orEmpty()
        }
        return ""
    }

    private fun getCell(nRow: Int, nCol: Int): Cell? {
        return if (isDataBodySparse) {
            getCellSparse(nRow, nCol)
        } else {
            getCellPopulated(nRow, nCol)
        }
    }

    /**
     * Walks the row's stored entries in order and stops at the first index above nCol, so entries
     * must be sorted by ascending index. For example, with stored indices 0, 2, 5, a request for
     * column 3 stops at 5 and returns null.
     */
    private fun getCellSparse(nRow: Int, nCol: Int): Cell? {
        if (nRow >= nRows) return null
        val rowSparse: BodyList = body[nRow]
        for (i in 0 until rowSparse.size) {
            val cellSparse: Body = rowSparse[i]
            if (cellSparse.index == nCol) {
                return rowSparse[i].cell
            } else if (cellSparse.index > nCol) {
                return null
            }
        }
        return null
    }

    /**
     * Checking the row first means nCols only reads body[0] when body is not empty.
     */
    private fun getCellPopulated(nRow: Int, nCol: Int): Cell? {
        if (nRow >= nRows) return null
        if (nCol >= nCols) return null
        return body[nRow][nCol].cell
    }


    private fun getSliceValue(physicalEdge: PhysicalEdge, indexEdge: Int, indexSlice: Int): String? {
        val sliceLayer: SliceLayer? = getSlice(physicalEdge, indexEdge, indexSlice)
        return sliceLayer?.let { getSliceValue(it) }
    }


    /**
     * An explicit text a takes priority. Otherwise fv, and then r, is treated as an ID and
     * resolved through keys; when all three are empty the result is null.
     */
    private fun getSliceValue(slice: SliceLayer): String? {
        return if (slice.a.isNullOrEmpty()) {
            if (!slice.fv.isNullOrEmpty()) {
                getValueByID(slice.fv!!).toString()
            } else {
                slice.r?.let { getValueByID(it) }
            }
        } else {
            slice.a
        }
    }


    /**
     * Treats the ID as an index into keys and returns the ID text itself when keys is too short.
     * For example, with three keys, "5" returns "5". A non-numeric ID makes toInt throw
     * NumberFormatException.
     */
    private fun getValueByID(nID: String): String {
        val nIndex: Int = nID.toInt()

        return if (aaValues.size > nIndex) {
            aaValues[nIndex]
        } else {
            nID
        }
    }

    /**
     * Picks the layer by its index in the filtered edge, then maps the slice position through that
     * layer's elsm map, which repeats a slice index once for each position the slice spans. An
     * empty map means positions and slice indices are the same.
     */
    private fun getSlice(physicalEdge: PhysicalEdge, nLayer: Int, nSlice: Int): SliceLayer? {
        val oEdge = getEdge(physicalEdge)
        val oLayer = if (oEdge.size > nLayer) oEdge[nLayer] else null

        oLayer?.let { layer ->
            var oAllLayersMap = getEdgeAllLayersMap(physicalEdge)
            // Runs only when the edge has no elam. The map is then built from the slices' e
            // counts.
            if (oAllLayersMap == null) oAllLayersMap = _buildAllLayersMap(oEdge, physicalEdge)
            val oLayerMap = oAllLayersMap?.get(nLayer)
            val aSliceMap: MutableList<Int>? = oLayerMap?.elsm?.toMutableList()
            aSliceMap?.let {
                if (aSliceMap.isEmpty()) return layer.s[nSlice]
                val nLayerSlice = aSliceMap[nSlice] ?: return null
                return layer.s[nLayerSlice]
            }
        }
        return null
    }

    /**
     * Returns the first dimension layer with the most slices; when counts tie, the earlier layer
     * wins. There must be at least one dimension layer, otherwise edges[-1] throws.
     */
    fun getEdgeWithMaximunCardinality(physicalEdge: PhysicalEdge): EdgeLayer {
        val edges = getDimensionsLayers(physicalEdge)
        var maxIndex = -1
        var maxCardinality = -1
        edges.forEachIndexed { index, edge ->
            val cardinality = edge.s.size
            if (cardinality > maxCardinality) {
                maxCardinality = cardinality
                maxIndex = index
            }
        }
        return edges[maxIndex]
    }

    /**
     * Returns null as soon as a layer's slice count equals the smallest count seen so far, and
     * also when there are no dimension layers. Counts [4, 2, 5] give the layer at index 1, while
     * [3, 3, 1] give null at the second layer.
     */
    fun getEdgeWithMinimumCardinality(physicalEdge: PhysicalEdge): EdgeLayer? {
        val edges = getDimensionsLayers(physicalEdge)
        var minIndex = -1
        var minCardinality = Int.MAX_VALUE
        edges.forEachIndexed { index, edge ->
            val cardinality = edge.s.size
            if (cardinality < minCardinality) {
                minCardinality = cardinality
                minIndex = index
            } else if (cardinality == minCardinality) {
                return null
            }
        }
        return edges.getOrNull(minIndex)
    }

    /**
     * Returns a new list holding the edge's own EdgeLayer objects. Layers are deduplicated by
     * name, keeping the first; all null-named layers count as one name. Positions in
     * columnsToFilter refer to the deduplicated list, before descriptor layers are removed.
     */
    fun getEdge(physicalEdge: PhysicalEdge): MutableList<EdgeLayer> {
        val ed: MutableList<EdgeLayer> = aEdges[physicalEdge.value].ed
        val seen = HashSet<String?>()
        val edeuplicated = ed.filter { seen.add(getLayerName(it)) }.toMutableList()
        val filteredEd = edeuplicated.filterIndexed { index, layer ->
            !isDescriptorColumn(getLayerName(layer)) && !isEdgeFiltered(index)
        }
        return filteredEd.toMutableList()
    }

    /**
     * Matches anywhere in the name, and a null name is tested as "". The pattern is compiled again
     * on every call.
     */
    private fun isDescriptorColumn(layerName: String?): Boolean {
        val pattern = Pattern.compile("DESCRIPTOR_IDOF\\((.+)\\)")
        val matcher: Matcher = pattern.matcher(layerName.orEmpty())
        return matcher.find()
    }

    private fun isEdgeFiltered(columnId: Int) = columnsToFilter.contains(columnId)

    /**
     * A null id gives "". An id outside keys throws.
     */
    private fun getColumnId(edgeLayer: EdgeLayer): String = edgeLayer.id?.let {
        keys[it]
    } ?: ""

    /**
     * Returns the edge's own list, so changes made through it change this object.
     */
    fun getNotFilteredEdge(physicalEdge: PhysicalEdge): MutableList<EdgeLayer> {
        return aEdges[physicalEdge.value].ed
    }

    /**
     * A missing ex, or an edge index past the end of edges, gives 0.
     */
    fun getEdgeExtent(physicalEdge: PhysicalEdge): Int {
        return if (aEdges.size > physicalEdge.value)
            aEdges[physicalEdge.value].ex ?: 0
        else
            0
    }


    /**
     * Filters elam with the same rules getEdge applies to the layers, so entry i lines up with
     * filtered layer i. seen.size - 1 is the layer's position after deduplication, which is what
     * getEdge checks against columnsToFilter. Returns null when the edge has no elam.
     */
    private fun getEdgeAllLayersMap(physicalEdge: PhysicalEdge): MutableList<Elam>? {
        val oEdge = getArrayEdge(physicalEdge)
        var oEdgeMap = oEdge?.elam
        val seen = HashSet<String?>()
        val repeatedIds = mutableListOf<Int>()
        val descriptorIds = mutableListOf<Int>()
        val filteredIds = mutableListOf<Int>()

        oEdge?.ed?.forEachIndexed { index, layer ->
            if (!seen.add(getLayerName(layer))) {
                repeatedIds.add(index)
            } else if (isDescriptorColumn(getLayerName(layer))) {
                descriptorIds.add(index)
            } else if (isEdgeFiltered(seen.size - 1)) {
                filteredIds.add(index)
            }
        }

        return oEdgeMap?.filterIndexed { index, _ ->
            !repeatedIds.contains(index) && !descriptorIds.contains(index) && !filteredIds.contains(index)
        }?.toMutableList()

    }

    private fun getArrayEdge(physicalEdge: PhysicalEdge) = aEdges[physicalEdge.value]


    /**
     * Builds one slice map per layer by repeating each slice index e times, with a null e counting
     * as 1. For example, slices with e of 2 and 1 give [0, 0, 1]. Each new map is appended after
     * any maps that are already present.
     */
    private fun _buildAllLayersMap(oEdge: MutableList<EdgeLayer>, physicalEdge: PhysicalEdge): MutableList<Elam>? {
        val nLayersCount = getLayerCount(physicalEdge)
        val aAllLayersMapResult = addEdgeAllLayersMap(physicalEdge) ?: mutableListOf()

        for (nCurrentLayer in 0 until nLayersCount) {
            val oLayer = oEdge[nCurrentLayer]
            val oLayerMap = mutableListOf<Int>()
            for (nSlice in 0 until (oLayer.s.size)) {
                var nRepeat = oLayer.s[nSlice].e
                if (nRepeat == null)
                    nRepeat = 1
                for (nCount in 0 until nRepeat) {
                    oLayerMap.add(nSlice)
                }
            }
            aAllLayersMapResult?.add(Elam(oLayerMap))
        }
        return aAllLayersMapResult
    }

    /**
     * Counts layers after getEdge's filtering, not the raw layers.
     */
    fun getLayerCount(physicalEdge: PhysicalEdge): Int {
        return getEdge(physicalEdge).size
    }

    private fun addEdgeAllLayersMap(physicalEdge: PhysicalEdge): MutableList<Elam>? {
        return getEdgeAllLayersMap(physicalEdge)
    }


    /**
     * Builds one label list per position along the edge. Each position covered by a slice's span
     * [s, s + e) gets the layer name followed by the slice text. If any slice has a null start,
     * the partly filled result is returned right away. Each lookup calls getEdge again, so the
     * cost grows with layers times positions.
     */
    fun getLabels(physicalEdge: PhysicalEdge): List<MutableList<String>> {
        val nExtent = getEdgeExtent(physicalEdge)
        val aResult = mutableListOf<MutableList<String>>()
        for (i in 0 until nExtent) {
            aResult.add(mutableListOf())
        }
        val oEdge = getEdge(physicalEdge)
        for (nLayer in 0 until oEdge.size) {
            for (nMemIndex in 0 until oEdge[nLayer].s.size) {
                val oLayer = oEdge[nLayer].s[nMemIndex]
                var nStart = oLayer.s ?: return aResult
                val nEnd = nStart + (oLayer.e ?: 1)
                while (nStart < nEnd) {
                    val layerLabel = getLayerName(physicalEdge, nLayer)
                    if (!layerLabel.isNullOrEmpty())
                        aResult[nStart].add(layerLabel)
                    val label = getSliceValue(physicalEdge, nLayer, nStart)
                    if (!label.isNullOrEmpty()) aResult[nStart].add(label)
                    nStart++
                }
            }
        }
        return aResult
    }

    /**
     * For each position, measure layers add the slice text parsed as a Float, with "" giving 0f.
     * Dimension layers add the slice's index within its layer. Measure text that is not a number
     * makes toFloat throw.
     */
    fun createTableData(physicalEdge: PhysicalEdge): List<List<Number>> {
        val nExtent = getEdgeExtent(physicalEdge)
        val aResult = mutableListOf<MutableList<Number>>()
        for (i in 0 until nExtent) {
            aResult.add(mutableListOf())
        }
        val oEdge = getEdge(physicalEdge)
        for (nLayer in 0 until oEdge.size) {
            val oLayer = oEdge[nLayer]
            for (nMemIndex in 0 until oLayer.s.size) {
                val oSliceLayer = oLayer.s[nMemIndex]
                var nStart = oSliceLayer.s ?: return aResult
                val nEnd = nStart + (oSliceLayer.e ?: 1)
                while (nStart < nEnd) {
                    val label = getSliceValue(physicalEdge, nLayer, nStart)
                    label?.let {
                        if (oLayer.isMeasure()) { //If this is layer mean measures
                            if (it.isEmpty()) {
                                aResult[nStart].add(0f)
                            } else {
                                aResult[nStart].add(it.toFloat())
                            }
                        } else {
                            aResult[nStart].add(nMemIndex)
                        }
                    }
                    nStart++
                }
            }
        }
        return aResult
    }

    /**
     * Maps each dimension layer name to the text of its slices in stored order, without going
     * through the slice map. Layers with a null name are left out. getEdge has already removed
     * repeated names, so no key is overwritten.
     */
    fun getDimensionsMap(physicalEdge: PhysicalEdge): Map<String, List<String?>> {
        val dimensionsDataMap = HashMap<String, List<String?>>()
        val edgeLayers = getDimensionsLayers(physicalEdge)

        for (edgeLayer in edgeLayers) {
            val items = mutableListOf<String?>()

            for (slice in edgeLayer.s) {
                items.add(getSliceValue(slice))
            }

            val key = getLayerName(edgeLayer)
            if (key != null) {
                dimensionsDataMap.put(key, items)
            }
        }

        return dimensionsDataMap
    }

    /**
     * Returns the names in filtered order, so index i matches the layer index used by getValue and
     * getSlice.
     */
    fun getEdgeLayersNames(physicalEdge: PhysicalEdge): List<String?> {
        return getEdge(physicalEdge).map {
            getLayerName(it)
        }
    }

    /**
     * True only when getEdgeWithMinimumCardinality finds a smallest layer without hitting a tie
     * along the way.
     */
    fun canEdgesBeGrouped(physicalEdge: PhysicalEdge) = getEdgeWithMinimumCardinality(physicalEdge) != null

    fun getGroupeSliceNames(physicalEdge: PhysicalEdge) {
        val edgeWithMinimumCardinality = getEdgeWithMinimumCardinality(physicalEdge)
        val edges = getEdge(physicalEdge)

        edgeWithMinimumCardinality?.let { minimumCardinalityEdge ->

            val minimumCardinalityEdgeIndex = edges.indexOf(minimumCardinalityEdge)
            val dimentionsLayers = getDimensionsLayers(physicalEdge).toMutableList().apply { this.remove(minimumCardinalityEdge) }

            for (index  in 0 until minimumCardinalityEdge.s.size) {
                val edgeName = minimumCardinalityEdge.s[index]
                val s = edgeName.s
                val e = edgeName.e
                val sliceValue = getSliceValue(physicalEdge, minimumCardinalityEdgeIndex, index)

                for (edge in dimentionsLayers) {

                }
            }

        }
    }


    // Extract Dimensions Layers (Excluded Measures Layers)
    private fun getDimensionsLayers(physicalEdge: PhysicalEdge): List<EdgeLayer> {
        return getEdge(physicalEdge).filterNot {
            it.isMeasure()
        }
    }
    /**
     * Uses the same filtered layer list as getEdge, keeping only the layers for which isMeasure is
     * true.
     */
    fun getMeasuresLayers(physicalEdge: PhysicalEdge): List<EdgeLayer> {
        return getEdge(physicalEdge).filter {
            it.isMeasure()
        }
    }


    /**
     * A named layer is a MEASURE when its m field is "t", and a DIMENSION otherwise. An unnamed
     * layer adds one DIMENSION for each of its first columns.size slices whose type ID starts with
     * "c", so it can add several entries or none.
     */
    fun getLabelsTypes(physicalEdge: PhysicalEdge): List<LabelType> {
        val nExtent = getEdgeExtent(physicalEdge)
        val aResult = mutableListOf<LabelType>()
        val oEdge = getEdge(physicalEdge)
        for (nLayer in 0 until oEdge.size) {
            val layerName = oEdge[nLayer].ln
            if (!layerName.isNullOrEmpty()) {
                if (oEdge[nLayer].m == "t") {
                    aResult.add(LabelType.MEASURE)
                } else {
                    aResult.add(LabelType.DIMENSION)
                }
            } else {
                val nLegth = columns.size
                val aSlices = oEdge[nLayer].s
                if (aSlices.isNotEmpty()) {
                    val nSliceCount = (0 until nLegth).mapNotNull {
                        getSliceDataTypeID(aSlices[it])
                    }
                    nSliceCount.filter {
                        it.startsWith("c")
                    }.forEach { _ ->
                        aResult.add(LabelType.DIMENSION)
                    }
                }
            }
        }
        return aResult
    }

    /**
     * Checks, in order: adi as is, di resolved through keys, a as is, and then r resolved through
     * keys. If all four are absent, the r!! throws.
     */
    private fun getSliceDataTypeID(slice: SliceLayer): String? {
        if (!slice.adi.isNullOrEmpty())
            return slice.adi
        else if (!slice.di.isNullOrEmpty()) {
            return getValueByID(slice.di!!)
        } else if (!slice.a.isNullOrEmpty()) {
            return slice.a
        } else return getValueByID(slice.r!!)
    }


    /**
     * layerIndex is a position in the filtered getEdge list.
     */
    private fun getLayerName(physicalEdge: PhysicalEdge, layerIndex: Int): String? {
        val oEdge = getEdge(physicalEdge)
        return if (oEdge.size >= layerIndex) {
            getLayerName(oEdge[layerIndex])
        } else {
            null
        }
    }

    private fun getLayerName(layer: EdgeLayer) = layer.ln

    /**
     * Returns null for any text that is not a number, including the "" given for a missing cell or
     * slice.
     */
    fun getNumericValue(physicalEdge: PhysicalEdge, layerOrRow: Int, sliceOrColumn: Int): Double? {
        return getValue(physicalEdge, layerOrRow, sliceOrColumn).toDoubleOrNull()
    }


    /**
     * Returns the key right after the first "DM!MEASURE_DIMENSION" marker in keys. For example,
     * ["A", "DM!MEASURE_DIMENSION", "Sales"] gives "Sales". If the marker is missing or is the
     * last key, it returns "".
     */
    fun getFirstMeasure(): String {
        var measureName = ""
        keys.forEachIndexed { index, s ->
            if (s == "DM!MEASURE_DIMENSION") {
                return if (keys.size > index + 1) keys[index + 1] else ""
            }
        }
        return measureName
    }

    /**
     * Reads positions from the last kept row layer. An extent of 0 or a layer count of 0 is
     * treated as 1, so an empty row edge still asks for position 0 of layer 0. Positions with no
     * slice are skipped, so the result can be shorter than the extent.
     */
    fun createXVals(): List<String> {
        val xVals = mutableListOf<String>()
        val nExtentRows = getEdgeExtent(PhysicalEdge.ROW)
        val nLayerCount = getLayerCount(PhysicalEdge.ROW)
        val extent = if (nExtentRows == 0) 1 else nExtentRows
        val layers = if (nLayerCount == 0) 1 else nLayerCount
        for (x in 0 until extent) {
            val value = getSliceValue(PhysicalEdge.ROW, layers - 1, x)
            value?.let {
                xVals.add(it)
            }
        }
        return xVals
    }

    /**
     * Always reads the first kept column layer, and treats an extent of 0 as 1.
     */
    fun createYVals(): List<String> {
        val yVals = mutableListOf<String>()
        val nExtentCAdl = getEdgeExtent(PhysicalEdge.COLUMN)
        val extent = if (nExtentCAdl == 0) 1 else nExtentCAdl
        for (y in 0 until extent) {
            val value = getSliceValue(PhysicalEdge.COLUMN, 0, y)
            value?.let {
                yVals.add(it)
            }
        }
        return yVals
    }

    /**
     * Builds the cross product: result[r][c] holds row r's labels followed by column c's labels.
     * For example, rows [["A"]] and columns [["x"], ["y"]] give [[["A", "x"], ["A", "y"]]].
     */
    fun crossLabels(rowLabels: List<MutableList<String>>, colLabels: List<MutableList<String>>): List<List<List<String>>> {
        val aResult = mutableListOf<List<List<String>>>()
        for (rowLabel in rowLabels) {
            val aResultPart = mutableListOf<List<String>>()
            for (colLabel in colLabels) {
                val partResult = mutableListOf<String>()
                partResult.addAll(rowLabel)
                partResult.addAll(colLabel)
                aResultPart.add(partResult)
            }
            aResult.add(aResultPart)
        }
        return aResult
    }

    /**
     * Returns null instead of throwing when edgeNumber is past the last filtered layer.
     */
    fun getEdgeLayer(physicalEdge: PhysicalEdge, edgeNumber: Int): EdgeLayer? {
        val oEdge = getEdge(physicalEdge)
        return if (oEdge.size > edgeNumber) {
            oEdge[edgeNumber]
        } else {
            null
        }
    }

    /**
     * The loop does not stop at a match, so the last key equal to name sets the property ID. For
     * example, keys ["x", "rank", "rank"] give ID 2. An unknown name, a missing property, or a
     * value that is not a number gives null.
     */
    fun getValuePropertyAddition(name: String, nLayerOrRow: Int, nSliceOrColumn: Int): Double? {
        var sPropertyAddition: Int? = null
        for (i in 0 until keys.size) {
            if (keys[i] == name) {
                sPropertyAddition = i
            }
        }
        return sPropertyAddition?.let {
            getNumberPropertyAddition(PhysicalEdge.DATA, nLayerOrRow, nSliceOrColumn, it)?.toDoubleOrNull()
        }
    }

    /**
     * Returns null for every edge except DATA.
     */
    private fun getNumberPropertyAddition(physicalEdge: PhysicalEdge, layerOrRow: Int, sliceOrColumn: Int, sPropertyAddition: Int): String? {
        if (physicalEdge == PhysicalEdge.DATA) {
            getPropertyAddition(layerOrRow, sliceOrColumn, sPropertyAddition)?.let { return it }
        }
        return null
    }

    /**
     * Returns r of the first property addition whose id matches. Entries with a null id are
     * skipped, and a missing cell gives null.
     */
    private fun getPropertyAddition(nLayerOrRow: Int, nSliceOrCol: Int, spropertyAdditionID: Int): String? {
        val cell = getCell(nLayerOrRow, nSliceOrCol)
        if (cell != null) {
            for (i in 0 until cell.pa.size) {
                if (cell.pa[i].id != null) {
                    if (cell.pa[i].id == spropertyAdditionID) {
                        return cell.pa[i].r
                    }
                }
            }
        }
        return null
    }

    /**
     * Filters elam like getEdgeAllLayersMap does, except that columnsToFilter is checked against
     * the raw layer index. This returns a plain List, and elam must be present because the !!
     * throws when it is null.
     */
    fun getElam(physicalEdge: PhysicalEdge): List<Elam> {
        val oEdgeMap: MutableList<Elam>? = edges[physicalEdge.value].elam
        val seen = HashSet<String?>()
        val repeatedIds = mutableListOf<Int>()
        val descriptorIds = mutableListOf<Int>()
        val filteredIds = mutableListOf<Int>()

        getNotFilteredEdge(physicalEdge).forEachIndexed { index, layer ->
            if (!seen.add(getLayerName(layer))) {
                repeatedIds.add(index)
            } else if (isDescriptorColumn(getLayerName(layer))) {
                descriptorIds.add(index)
            } else if (isEdgeFiltered(index)) {
                filteredIds.add(index)
            }
        }

        return oEdgeMap!!.filterIndexed { index, _ ->
            !repeatedIds.contains(index) && !descriptorIds.contains(index) && !filteredIds.contains(index)
        }
    }

    /**
     * For each family, stores every column ID turned into a zero-based index once one of its
     * columns matches a non-measure layer. For example, ["c1", "c3"] becomes [0, 2]. Reaching a
     * measure layer stops the scan of that family, but an entry already stored is kept. Families
     * with no matching layer are left out.
     */
    fun getAllDimensionFamilies(physicalEdge: PhysicalEdge): MutableMap<String, MutableList<Int>> {
        val map = HashMap<String, MutableList<Int>>(columnsFamilies.size)

        for ((key, value) in columnsFamilies) {
            for (columnId in value) {
                val edgeLayer = getEdgeLayerByColumnId(columnId, physicalEdge)
                if (edgeLayer != null) {
                    if (!edgeLayer.isMeasure()) {
                        // Removes every "c" from the ID before parsing, and any other non-digit
                        // text makes toInt throw.
                        map[key] = value.map { it.replace("c", "").toInt() - 1 }.toMutableList()
                    } else {
                        break
                    }

                }
            }

        }

        return map
    }

    /**
     * Searches the unfiltered layers, comparing each layer's key text with id, and returns the
     * first match.
     */
    private fun getEdgeLayerByColumnId(id: String, physicalEdge: PhysicalEdge): EdgeLayer? {
        for (edgeLayer in getNotFilteredEdge(physicalEdge)) {
            if (id == getColumnId(edgeLayer.id)) {
                return edgeLayer
            }
        }
        return null
    }

    /**
     * A null id gives null, and an id outside keys throws.
     */
    private fun getColumnId(id: Int?): String? {
        return id?.let {
            keys[it]
        }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data = Data(source)
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }
}
