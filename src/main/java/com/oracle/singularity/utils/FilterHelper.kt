/*
 * Filters and ranks a chart's TableData, and hosts the two-tab screen where the filter criteria
 * are edited. Construction scans every measure cell once to record each measure's min, max and
 * count. filter() works on a copy: filterBody drops rows the FilterWrapper rejects and re-indexes
 * dimension values, checkOrderBy optionally sorts and cuts the result to N rows, updateExtent
 * records the final count, and the listener receives the result. drawUI must run before anything
 * reads context, manager or binding, and notifyUI does nothing before drawUI because the adapter
 * is still null.
 */
package com.oracle.singularity.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.oracle.common.models.chart.DimensionData
import com.oracle.common.models.chart.TableData
import com.oracle.common.models.chart.TableRowList
import com.oracle.common.models.net.filters.FilterWrapper
import com.oracle.singularity.R
import com.oracle.singularity.databinding.LayoutDetailFilterBinding
import com.oracle.singularity.ui.detail.DimensionFilterFragment
import com.oracle.singularity.ui.detail.MeasureFilterFragment

/**
 * tableData is the unfiltered source that every filter() call starts from, and filterWrapper holds
 * the current criteria; it is a var, so it can be replaced before the next filter() call.
 */
class FilterHelper(val tableData: TableData, var filterWrapper: FilterWrapper = FilterWrapper()) {

    /**
     * These three are set by drawUI, and the adapter reads context for its tab titles; reading any
     * of them before drawUI throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var manager: FragmentManager
    lateinit var binding: LayoutDetailFilterBinding

    /**
     * Row count after the last filter(), including the order-by cut; both counts hold the source
     * extent until filter() first runs.
     */
    var currentCount = tableData.extent
    /**
     * Row count after row filtering but before checkOrderBy keeps only the first N rows.
     */
    var currentFilteredCount = tableData.extent

    /**
     * Receives each filtered result; when it is null, filter() still does all the work but the
     * result goes nowhere.
     */
    var listener: FilterHelperListener? = null

    private var adapter: ViewPagerAdapter? = null

    /**
     * Per-measure statistics keyed by measure label, filled once during construction from the
     * unfiltered rows.
     */
    lateinit var measureMetadataMap : HashMap<String, MeasureMetadata>

    lateinit var measureNameList : List<String>

    interface FilterHelperListener{
        fun onTableDataFiltered(tableData : TableData, filterWrapper: FilterWrapper?)
    }

    init {
        getMetadata()
    }

    /**
     * An entry is created for each measure label first, so a measure column whose name is not
     * among those labels gets a null lookup and is skipped. Every remaining measure cell goes
     * through setValue, so min and max span all rows of the source table.
     */
    private fun getMetadata() {

        measureMetadataMap = hashMapOf()

        measureNameList = tableData.getMeasuresLabels()

        for (measureName in measureNameList){
            measureMetadataMap[measureName] = MeasureMetadata()
        }

        for (row in tableData.tableBody){
            for (position in row.withIndex()){
                val value = position.value
                if (tableData.columnType[position.index] == TableData.ColumnType.MEASURE){
                    val colName = tableData.columnNames[position.index]
                    val metadata = measureMetadataMap[colName]
                    metadata?.setValue(value.toDouble())
                }
            }
        }


    }

    /**
     * Builds the pager with a measure page and a dimension page and links it to the tabs. context
     * is taken from the binding before the adapter exists, because page titles read it.
     */
    fun drawUI(manager : FragmentManager, binding : LayoutDetailFilterBinding) {
        context = binding.root.context
        this.binding = binding
        this.manager = manager



        adapter = ViewPagerAdapter(manager)
        binding.filterPager.adapter = adapter
        binding.filterTabs.setupWithViewPager(binding.filterPager)

        binding.filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            // A null tab falls back to the first page.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                binding.filterPager.currentItem = p0?.position ?: 0
            }
        })

        binding.filterPager.currentItem = 0

    }

    /**
     * The order matters: checkOrderBy sorts and cuts the rows that survived filterBody, and
     * updateExtent then counts what is left. The wrapper is passed on only if it has an order-by
     * or at least one dimension or measure filter; otherwise the listener gets null.
     */
    fun filter(){
        val filteredTableData = tableData.copy()

        filterBody(filteredTableData)

        checkOrderBy(filteredTableData)

        updateExtent(filteredTableData)

        listener?.onTableDataFiltered(filteredTableData, if (hasFilters()) filterWrapper else null)

    }

    fun notifyUI(){
        adapter?.updateUI()
    }

    private fun hasFilters() : Boolean{
        return this.filterWrapper.hasOrderBy() ||
                this.filterWrapper.dimensions.isNotEmpty() ||
                this.filterWrapper.measures.isNotEmpty()
    }

    /**
     * A row is kept only if every column with a non-null name passes. A dimension cell fails when
     * its value text is listed in that dimension's itemsFiltered, and a measure cell fails when it
     * lies outside the inclusive minValue..maxValue range; columns without a filter always pass.
     * Kept rows get their dimension cells rewritten to point into new value lists that hold only
     * the values still in use. The copy is updated only if the whole pass finishes; after an
     * exception it keeps its unfiltered body and dimensions.
     */
    private fun filterBody(filteredTableData: TableData) {

        // Column indexes whose filter rejected a row
        val markedForRemove = arrayListOf<Int>()

        /* Crear mapas de frecuencia por grupo */

        val dimensionRelationMap = ArrayList<Map<Number, Int>>()


        for (i in 0 until filteredTableData.dimensionRelation.size){
            dimensionRelationMap.add(filteredTableData.dimensionRelation[i].groupingBy { it }.eachCount())
        }

        var newTableBody: MutableList<TableRowList> = arrayListOf()
        val newDimensionData = arrayListOf<MutableList<String>>()
        val newDimensionRelation2 = arrayListOf<TableRowList>()
        var hasSuccess = false

        val newDimFamily = mutableMapOf<String, List<Int>>()

        for (dim in filteredTableData.dimensions){
            newDimensionData.add(mutableListOf())
            newDimensionRelation2.add(TableRowList())
        }

        try {

            newTableBody = filteredTableData.tableBody.filter { rowBody ->

                var isValid = true

                for((index, cell) in rowBody.withIndex()) {
                    val columnLabel = filteredTableData.columnNames[index] ?: continue
                    val columnType = filteredTableData.columnType[index]

                    when(columnType){
                        TableData.ColumnType.DIMENSION -> {

                            val dimensionIndex = getDimensionIndex(columnLabel)
                            // A dimension cell stores an index into its dimension's values, so the
                            // text is looked up first, because filters list value text rather than
                            // indexes.
                            val dimensionValue = filteredTableData.dimensions[dimensionIndex].values[cell.toInt()] as String

                            val dimensionFilter = filterWrapper.getDimensionFilter(columnLabel)

                            if (dimensionFilter != null) {
                                if (dimensionFilter.itemsFiltered.contains(dimensionValue)) {
                                    markedForRemove.add(index)
                                    isValid = false
                                    break
                                }
                            }
                        }
                        TableData.ColumnType.MEASURE -> {
                            val rowValue = cell.toDouble()

                            val measureFilter = filterWrapper.getMeasureFilter(columnLabel)

                            if (measureFilter != null) {
                                // Both bounds are inclusive: with minValue 10 and maxValue 20, a
                                // value of 20 is kept and 20.5 is dropped.
                                if (rowValue < measureFilter.minValue || rowValue > measureFilter.maxValue) {
                                    markedForRemove.add(index)
                                    isValid = false
                                    break
                                }
                            }
                        }
                        else -> {}
                    }

                }

                // The re-indexing runs inside the filter predicate, so only kept rows are
                // rewritten, and it changes the row object itself.
                if (isValid){
                    rowBody.forEachIndexed { restIndex, cell ->
                        val currentColumnName = filteredTableData.columnNames[restIndex] ?: return@forEachIndexed
                        val currentColumnType = filteredTableData.columnType[restIndex]

                        if (currentColumnType == TableData.ColumnType.DIMENSION){

                            val dimensionIndex = getDimensionIndex(currentColumnName)

                            val dimColValue = filteredTableData.dimensions[dimensionIndex].values[cell.toInt()] as String

                            // With no relation list, each kept row appends its value even when it
                            // repeats, and the cell takes the new position: rows holding A, B, A
                            // become indexes 0, 1, 2 over [A, B, A].
                            if (filteredTableData.dimensionRelation[dimensionIndex].isEmpty()){
                                rowBody[restIndex] = newDimensionData[dimensionIndex].size
                                newDimensionData[dimensionIndex].add(dimColValue)
                            }else{
                                // With a relation list, values are stored once and each chosen
                                // index is also appended to the rebuilt relation: rows holding A,
                                // B, A become 0, 1, 0 over [A, B], with relation [0, 1, 0].
                                if (!newDimensionData[dimensionIndex].contains(dimColValue))
                                    newDimensionData[dimensionIndex].add(dimColValue)

                                val newIndex = newDimensionData[dimensionIndex].indexOf(dimColValue)
                                rowBody[restIndex] = newIndex
                                newDimensionRelation2[dimensionIndex].add(newIndex)
                            }

                        }

                    }

                }


                return@filter isValid
            }.toMutableList()


            val measureCount = filteredTableData.getMeasuresLabels().size

            /* Reconstruir dimension families */

            val dimensionCount = filteredTableData.dimensions.size

            // Families are looked up by measureCount plus the dimension index but stored under the
            // dimension index alone. With 2 measures, dimension 0 is looked up as 2 and saved as
            // 0. A dimension that belongs to no family is left out of the new map.
            for (dimensionColIndex in 0 until dimensionCount) {
                val columnLabel = measureCount + dimensionColIndex

                val newValue = getFamilyMember(columnLabel, filteredTableData) ?: continue

                // A dimension is added to its family's list only once, and each addition replaces
                // the list with a new read-only copy.
                if (newDimFamily.containsKey(newValue)){
                    if (!arrayContains(newDimFamily[newValue]!!, dimensionColIndex)){
                        val newFamilyList = arrayListOf<Int>()
                        newDimFamily[newValue]!!.forEach {
                            newFamilyList.add(it)
                        }
                        newFamilyList.add(dimensionColIndex)
                        newDimFamily[newValue] = newFamilyList.toList()
                    }
                }else{
                    val newFamilyList = arrayListOf<Int>()
                    newFamilyList.add(dimensionColIndex)
                    newDimFamily[newValue] = newFamilyList.toList()
                }
            }

            hasSuccess = true
        }catch (ex : Exception){
            ex.printStackTrace()
            hasSuccess = false
        }

        // All four structures are replaced together, so the indexes in the body, the value lists
        // and the relations stay consistent; names and grouping flags carry over from the old
        // dimensions.
        if (hasSuccess){
            val dimData = ArrayList<DimensionData>()
            for ((index, dimension) in filteredTableData.dimensions.withIndex()){
                dimData.add(
                    DimensionData(
                        dimension.name,
                        newDimensionData[index].toList(),
                        dimension.isUsedForGrouping
                    )
                )
            }

            filteredTableData.dimensionsFamily = newDimFamily.toMap()

            filteredTableData.dimensions = dimData

            filteredTableData.tableBody= newTableBody.toMutableList()

            filteredTableData.dimensionRelation = newDimensionRelation2


        }

    }

    /**
     * Walks the whole list without stopping early; the result matches List.contains.
     */
    private fun arrayContains(array : List<Int>, value : Int) : Boolean{

        var isIncluded = false

        array.forEach {
            if (it == value)
                isIncluded = true
        }

        return  isIncluded
    }

    /**
     * Returns the key of the last family, in map iteration order, whose member list includes the
     * given number, or null if no family does.
     */
    private fun getFamilyMember(dimensionIndex: Int, filteredTableData: TableData) : String?{
        var member : String? = null

        filteredTableData.dimensionsFamily.forEach {
            var containValue = false

            it.value.forEach { value ->
                if (value == dimensionIndex)
                    containValue = true
            }

            if (containValue)
                member = it.key

        }

        return member
    }

    private fun getDimensionValueIndex(
        newDimensionData : List<MutableList<String>>,
        dimensionColIndex : Int,
        dimensionValue : String
    ) : Int{
        return if (newDimensionData[dimensionColIndex].contains(dimensionValue)){
            newDimensionData[dimensionColIndex].indexOf(dimensionValue)
        }else {
            newDimensionData[dimensionColIndex].add(dimensionValue)
            newDimensionData[dimensionColIndex].size -1
        }
    }

    /**
     * Runs after checkOrderBy, so the extent reflects the N-row cut as well as the row filtering.
     */
    private fun updateExtent(filteredTableData: TableData) {
        currentCount = filteredTableData.tableBody.size
        filteredTableData.extent = currentCount
    }

    /**
     * When an order-by is set, keeps at most numberOfItemsFiltered rows of the already filtered
     * body and re-indexes their dimension cells the same way filterBody does. Rows are sorted only
     * when every dimension relation list is empty; otherwise they keep their current order and are
     * only cut. Dimension families are left as filterBody set them.
     */
    private fun checkOrderBy(filteredTableData: TableData) {

        currentFilteredCount = filteredTableData.tableBody.size

        if (filterWrapper.hasOrderBy()){
            var hasDimRelation = false


            val newDimensionData = arrayListOf<MutableList<String>>()
            val newDimensionRelation2 = arrayListOf<TableRowList>()
            var newTableBody: MutableList<TableRowList> = arrayListOf()

            for (dim in filteredTableData.dimensions){
                newDimensionData.add(mutableListOf())
                newDimensionRelation2.add(TableRowList())
            }


            val columnName = filterWrapper.orderBy?.measureName ?: ""

            // getColumnIndex returns 0 for any name it cannot find, so in that case the branch
            // below sorts by column 0.
            val columnIndex = getColumnIndex(columnName)

            var limit = filteredTableData.tableBody.size

            filteredTableData.dimensionRelation.forEach {
                if (it.isNotEmpty())
                    hasDimRelation =  true
            }

            //Sort table by the order-by measure
            if (columnIndex > -1){

                if (!hasDimRelation){
                    // Sorts ascending by the measure value; a typeFiltered of "top" reverses this,
                    // so the largest values come first.
                    filteredTableData.tableBody = filteredTableData.tableBody.sortedBy { it[columnIndex].toDouble() }.toMutableList()
                    if (filterWrapper.orderBy!!.typeFiltered == "top"){
                        filteredTableData.tableBody.reverse()
                    }
                }

                // limit is the last kept index, inclusive. Asking for 5 of 10 rows gives 4, which
                // keeps indexes 0..4; asking for 20 of 10 gives 10, which keeps all rows; asking
                // for 0 gives -1 and an empty body.
                limit = if (filterWrapper.orderBy!!.numberOfItemsFiltered > filteredTableData.tableBody.size) filteredTableData.tableBody.size else filterWrapper.orderBy!!.numberOfItemsFiltered -1

            }

            try {
                // mapIndexedNotNull drops every row past the limit, because those rows map to
                // null.
                newTableBody = filteredTableData.tableBody.mapIndexedNotNull { index, rowBody ->
                    if (index in 0..limit){
                        rowBody.forEachIndexed { restIndex, cell ->
                            val currentColumnName = filteredTableData.columnNames[restIndex] ?: return@forEachIndexed
                            val currentColumnType = filteredTableData.columnType[restIndex]

                            if (currentColumnType == TableData.ColumnType.DIMENSION){

                                val dimensionIndex = getDimensionIndex(currentColumnName)

                                val dimColValue = filteredTableData.dimensions[dimensionIndex].values[cell.toInt()] as String

                                // Same re-indexing rule as in filterBody: values repeat per row
                                // when there is no relation list, and are stored once and recorded
                                // in the relation otherwise.
                                if (filteredTableData.dimensionRelation[dimensionIndex].isEmpty()){
                                    rowBody[restIndex] = newDimensionData[dimensionIndex].size
                                    newDimensionData[dimensionIndex].add(dimColValue)
                                }else{
                                    if (!newDimensionData[dimensionIndex]. contains(dimColValue))
                                        newDimensionData[dimensionIndex].add(dimColValue)

                                    val newIndex = newDimensionData[dimensionIndex]. indexOf(dimColValue)
                                    rowBody[restIndex] = newIndex
                                    newDimensionRelation2[dimensionIndex].add(newIndex)
                                }

                            }

                        }

                        return@mapIndexedNotNull rowBody

                    }

                    return@mapIndexedNotNull null

                }.toMutableList()
            }catch (ex : Exception){
                ex.printStackTrace()
            }

            // These replacements run whether or not the mapping threw. After an exception,
            // newTableBody is still the empty list it started as, and the value lists hold only
            // what was added before the failure.
            val dimData = ArrayList<DimensionData>()
            for ((index, dimension) in filteredTableData.dimensions.withIndex()){
                dimData.add(
                    DimensionData(
                        dimension.name,
                        newDimensionData[index].toList(),
                        dimension.isUsedForGrouping
                    )
                )
            }

            filteredTableData.dimensions = dimData
            filteredTableData.tableBody= newTableBody
            filteredTableData.dimensionRelation = newDimensionRelation2

        }

    }

    /**
     * Creates its two pages once and keeps them: position 0 is the measure filter page and
     * position 1 the dimension filter page, and getPageTitle and updateUI both rely on that order.
     */
    private inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager){
        var fragments = mutableListOf<Fragment>(MeasureFilterFragment(), DimensionFilterFragment())

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) {
                context.getString(R.string.detail_filter_number)
            }else{
                context.getString(R.string.detail_filter_text)
            }
        }

        /**
         * Tells both pages' list adapters to redraw; a page whose type does not match its position
         * is skipped.
         */
        fun updateUI(){
            val measurePage = fragments[0]
            if (measurePage is MeasureFilterFragment) {
                measurePage.adapter.notifyDataSetChanged()
            }

            val dimensionPage = fragments[1]
            if (dimensionPage is DimensionFilterFragment){
                dimensionPage.adapter.notifyDataSetChanged()
            }

        }


    }

    /**
     * max starts at the most negative Double and min at the largest, so the first value sets both.
     * With no values, count stays 0 and both bounds keep those starting values.
     */
    class MeasureMetadata{
        var max = -Double.MAX_VALUE
        var min = Double.MAX_VALUE
        var count = 0

        fun setValue(value : Double){
            if (value > max) max = value
            if (value < min) min = value

            count++
        }
    }

    /**
     * Searches the labels of the unfiltered tableData. An unknown name yields 0, so it is treated
     * as the first dimension instead of failing.
     */
    private fun getDimensionIndex(columnName : String) : Int{
        tableData.getDimensionLabels().forEachIndexed { index, s ->
            if (columnName == s) return index
        }

        return 0
    }

    /**
     * Gives the position in the source table's full column list, or 0 when the name is absent.
     */
    private fun getColumnIndex(columnName : String) : Int{

        tableData.columnNames.forEachIndexed { index, s ->
            if (columnName == s) return index
        }
        return 0
    }
}
