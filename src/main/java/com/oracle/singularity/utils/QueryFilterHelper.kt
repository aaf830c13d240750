/*
 * Turns the filter choices held in a FilterWrapper into a query string for one data service model
 * and hands that string to a listener, and it also hosts the tabbed measure and dimension filter
 * pages. On construction it scans every row once to record the minimum, maximum and count of each
 * measure. drawUI wires the pager and tabs to a FragmentManager and layout binding. notifyUI does
 * nothing until drawUI has created the adapter. filter() reads whatever is in filterWrapper at
 * call time, so callers edit that wrapper first and then call filter().
 */
package com.oracle.singularity.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.oracle.common.filter.QueryGenerator
import com.oracle.common.filter.models.ChartFilter
import com.oracle.common.models.net.filters.FilterWrapper
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.singularity.R
import com.oracle.singularity.databinding.LayoutDetailFilterBinding
import com.oracle.singularity.ui.detail.DimensionFilterFragment
import com.oracle.singularity.ui.detail.MeasureFilterFragment

class QueryFilterHelper(
    var context: Context,
    val id: String,
    val dataServiceModel: DataServiceModel
) {

    private var adapter: ViewPagerAdapter? = null
    lateinit var manager: FragmentManager
    var filterWrapper = FilterWrapper()
    var listener: FilterHelperListener? = null
    /**
     * Both counts are set to the row count at construction and, being vals, never change
     * afterwards.
     */
    val currentCount: Int
    val currentFilteredCount: Int
    /**
     * Maps each measure name to its value range and count, and is filled only by getMetadata.
     */
    var measureMetadataMap: HashMap<String, MeasureMetadata>
    lateinit var binding: LayoutDetailFilterBinding

    init {
        this.currentCount = dataServiceModel.data.size
        this.currentFilteredCount = dataServiceModel.data.size
        this.measureMetadataMap = HashMap()
        // Must run after the map is created, because getMetadata writes into it.
        getMetadata()
    }

    /**
     * Works in two passes: first it adds an empty entry for every measure name, then it feeds
     * every measure cell into the entry named by the header at the same index. Headers with no
     * entry are skipped by the null-safe call. Measure cell values must be Float, or the cast
     * throws a ClassCastException.
     */
    private fun getMetadata() {
        val measureNames = dataServiceModel.measuresNames
        for (measureName in measureNames) {
            measureMetadataMap[measureName] = MeasureMetadata()
        }

        for (row in dataServiceModel.data) {
            // Cell position in the row matches the header position
            row.rowCells.forEachIndexed { index, tableCell ->
                if (tableCell.type == DataServiceModel.HeaderType.MEASURE) {
                    val metadata: MeasureMetadata? = measureMetadataMap[dataServiceModel.headers[index].name]
                    metadata?.setValue((tableCell.value as Float).toDouble())
                }
            }
        }

    }

    /**
     * Replaces the stored context with the view's context, so page titles resolve against the
     * layout that is shown, and creates a new adapter on each call.
     */
    fun drawUI(manager: FragmentManager, binding: LayoutDetailFilterBinding) {
        this.context = binding.root.context
        this.binding = binding
        this.manager = manager
        this.adapter = ViewPagerAdapter(manager)
        binding.filterPager.adapter = adapter
        binding.filterTabs.setupWithViewPager(binding.filterPager)
        binding.filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                binding.filterPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.filterPager.currentItem = 0
    }

    /**
     * Example: with id "42", table columns are prefixed "42_". Each dimension filter excludes the
     * values in itemsFiltered. Each measure filter becomes a range given by minValue and maxValue
     * as strings.
     */
    fun filter() {

        val builder = QueryGenerator.QueryGeneratorBuilder()
        builder.tablePrefix = id + "_"
        builder.dimensionNames = QueryGenerator.DimensionInfo.fromList(dataServiceModel.dimensionsNames.toMutableList())
        builder.measureNames = QueryGenerator.MeasureInfo.fromList(dataServiceModel.measuresNames.toMutableList())
        builder.dimensionColumnName = "fieldvalue"
        var queryGenerator = builder.build()

        val chartFilterList = ArrayList<ChartFilter>()

        for (df in filterWrapper.dimensions) {
            val filterBuilder = ChartFilter.ChartFilterBuilder()
            filterBuilder.isDimensionFilter = true
            filterBuilder.column = df.dimensionName
            filterBuilder.excludesValue = df.itemsFiltered.toMutableSet()
            chartFilterList.add(filterBuilder.build())
        }

        for (mf in filterWrapper.measures) {
            val filterBuilder = ChartFilter.ChartFilterBuilder()
            filterBuilder.isDimensionFilter = false
            filterBuilder.column = mf.measureName
            filterBuilder.initialValue = mf.minValue.toString()
            filterBuilder.finalValue = mf.maxValue.toString()
            chartFilterList.add(filterBuilder.build())
        }
        queryGenerator.chartFilters = chartFilterList

        filterWrapper.orderBy?.let {
            val orderByBuilder = QueryGenerator.OrderByBuilder()
            orderByBuilder.columnName = it.measureName
            orderByBuilder.columnType = 4
            orderByBuilder.limit = it.numberOfItemsFiltered
            // "top" sorts descending and "bottom" ascending, so with a limit of 5 you get the five
            // highest or lowest. Any other value leaves the sort type unset.
            when (it.typeFiltered) {
                "top" -> orderByBuilder.type = "DESC"
                "bottom" -> orderByBuilder.type = "ASC"
            }
            queryGenerator.orderBy = orderByBuilder.build()
        }

        val filterQuery = queryGenerator.generateQuery()
        // The query is always produced and sent, but the wrapper is passed only when at least one
        // filter or ordering is set, and null otherwise.
        this.listener?.onTableDataFiltered(filterQuery, if (hasFilters()) this.filterWrapper else null)
    }

    fun notifyUI() {
        adapter?.updateUI()
    }

    private fun hasFilters(): Boolean {
        return this.filterWrapper.hasOrderBy()
                || this.filterWrapper.dimensions.isNotEmpty()
                || this.filterWrapper.measures.isNotEmpty()
    }

    private inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        /**
         * The order matters, because getPageTitle and updateUI assume that index 0 is the measure
         * page and index 1 is the dimension page.
         */
        var fragments: MutableList<Fragment> = listOf(MeasureFilterFragment(), DimensionFilterFragment()).toMutableList()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) context.getString(R.string.detail_filter_number) else context.getString(R.string.detail_filter_text)
        }

        fun updateUI() {
            if(fragments[0] is MeasureFilterFragment) (fragments[0] as MeasureFilterFragment).adapter.notifyDataSetChanged()
            if(fragments[1] is DimensionFilterFragment) (fragments[1] as DimensionFilterFragment).adapter.notifyDataSetChanged()
        }
    }

    /**
     * min starts at the largest double and max at the most negative one, so the first value sets
     * both. Example: feeding 3.0 and then 7.5 gives min 3.0, max 7.5 and count 2. With no values,
     * min stays above max and count stays 0.
     */
    class MeasureMetadata {
        var count = 0
        var min = Double.MAX_VALUE
        var max = (-1.7976931348623157E308).toDouble()

        fun setValue(value: Double) {
            if (value > this.max) {
                this.max = value
            }
            if (value < this.min) {
                this.min = value
            }
            this.count++
        }
    }

    interface FilterHelperListener {
        fun onTableDataFiltered(filterQuery: String, filterWrapper: FilterWrapper?)
    }
}
