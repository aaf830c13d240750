/*
 * Turns a data service model into a FeedModel that carries a native chart description: a numeric
 * chart type, a ChartDataModel with datasets, axis labels, per-entry tooltip values and a textual
 * ask type. parseToFeedModel and performChangeChartType both funnel into addChartDataToFeedModel,
 * which resolves the requested ask string to an int, optionally sorts the stored model, and picks
 * the final type. It then dispatches to one create method, and each create method builds the
 * ChartDataModel the same way by compressing runs of empty entries into offsets. The remaining
 * functions translate between ask strings, project config ids, feed model types and chart view
 * ids.
 */
package com.oracle.common.parsers

import com.oracle.common.models.FeedModel
import com.oracle.common.parser.getBarChartData
import com.oracle.common.parser.getDonutChartData
import com.oracle.common.parser.getLineChartData
import com.oracle.common.parser.getScatterChartData
import com.oracle.common.parser.getStackedBarChart
import com.oracle.common.parser.getBubbleChartData
import com.oracle.common.parser.vo.CommonChartData
import com.oracle.common.parser.vo.EmptyEntry
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.utils.SortDataUtils
import com.oracle.gles3jni.ChartDataModel
import com.oracle.gles3jni.TableTypes
import com.oracle.gles3jni.data.ChartData
import com.oracle.gles3jni.data.DataSet
import com.oracle.gles3jni.data.Entry
import com.oracle.gles3jni.data.Entry1D
import com.oracle.gles3jni.data.Entry2D
import com.oracle.gles3jni.data.Entry3D
import com.oracle.gles3jni.data.EntryOffset
import com.oracle.gles3jni.data.MultiChartData
import com.oracle.gles3jni.data.TableColumn
import com.oracle.gles3jni.data.TableData
import kotlin.math.abs

object NewFeedModelParser {

    /**
     * Lower edge of the heavy range: a data count from here up to, but not reaching,
     * DATA_POINTS_LIMIT turns every non-table request into a vertical bar chart (type 5).
     */
    const val HEAVY_CHART_LOWER_BOUND = 2000000
    const val HEAVY_CHART_UPPER_BOUND = 2500000

    /**
     * Counts above this value get type 20 and no chart data at all, so the heavy range runs from
     * 2,000,000 to 2,499,999.
     */
    private const val DATA_POINTS_LIMIT = HEAVY_CHART_UPPER_BOUND

    //  Pie charts that have more than a certain amount of slices are rendered as a bar chart
    const val PIE_CHART_CONVERSION_SLICES_LIMIT = 10

    /*
     * This function parses the data service data to a FeedModel which is a convenient model to
     * work with the native layer and generate its respective chart.
     * */
    @JvmStatic
    fun parseToFeedModel(chartType: String?, data: DataServiceModel, shouldSortData: Boolean): FeedModel  {
        val feedModel = FeedModel()
        // Must be set before the call below, because addChartDataToFeedModel sorts and counts
        // through feedModel.dataServiceModel and dereferences it with !!. Here it is the very
        // object passed as data, so the sort also affects what the builders read.
        feedModel.dataServiceModel = data
        addChartDataToFeedModel(feedModel, chartType, data, shouldSortData)
        return feedModel
    }

    @JvmStatic
    fun performChangeChartType(feedModel: FeedModel, askChartTypes: Int?): FeedModel  {
        // Chart data and type are written to this new model, not to the feedModel that was passed
        // in.
        val newFeedModel = FeedModel(feedModel)
        try {
            // addChartDataToFeedModel only takes ask strings, so the int is mapped back to one. An
            // unrecognised int gives "", which resolves to 15 and ends as type 17.
            val type = mapChartTypeToAskChartTye(askChartTypes)
            val data = feedModel.dataServiceModel
            // Sorting is always requested on a type change, and the data comes from the model's
            // stored dataServiceModel rather than from a caller argument.
            addChartDataToFeedModel(newFeedModel, type, data, true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, for example a failed cell cast while building a table, leaves the new
            // model marked unknown (17) with an empty ask type, the same markers used for
            // unrecognised types.
            newFeedModel.type = 17
            newFeedModel.askChartType = ""
        }
        return newFeedModel
    }

    /**
     * The final type can differ from the request, because data size, table forcing, sign checks,
     * slice counts and measure counts can all override it. Each branch sets chartDataModel, and
     * every branch except the table also sets labels and toolTipsLabels. The branch then sets
     * askChartType, and callers should read feedModel.type afterwards instead of assuming the
     * requested type.
     */
    @JvmStatic
    fun addChartDataToFeedModel(feedModel: FeedModel, chartType: String?, data: DataServiceModel, shouldSortData: Boolean) {

        val model = feedModel.dataServiceModel
        val chartTypeInt = getChartTypeFromAskTypes(chartType)

        // Sorting acts on feedModel's stored model while the builders read data. The sort's return
        // value is not used, so any effect lands on the model object itself.
        if (model != null && shouldSortData) {
            // The two horizontal types, 6 and 10, use the reverse sort; every other type uses the
            // forward sort.
            if (chartTypeInt == 6 /*HORIZONTAL_BAR*/ || chartTypeInt == 10 /*STACKED_HORIZONTAL_BAR*/) {
                SortDataUtils.sortDataServiceModelReverse(model)
            } else {
                SortDataUtils.sortDataServiceModel(model)
            }

        }

        // For scatter and bubble only the dimension points count. Other types multiply by the
        // measures: for example, 600,000 points times 4 measures gives 2,400,000, which is heavy,
        // while 300,000 times 10 gives 3,000,000, which is over the limit.
        val dataCount = if (chartTypeInt == 11 /*SCATTER*/ || chartTypeInt == 12 /*BUBBLE*/) {
            model!!.numberOfDataPointsByDimension
        } else {
            model!!.numberOfDataPointsByDimension * model.measureHeaders.size
        }

        // The checks run in priority order: over the limit first, then heavy, then forced table,
        // then the requested type. A heavy table request (14) skips the bar fallback and goes on
        // to the later checks.
        if (dataCount > DATA_POINTS_LIMIT) {
            // Returns before the branch below, so no chart data, labels or askChartType are set
            // for an oversized model.
            feedModel.type = 20
            return
        } else if (dataCount < DATA_POINTS_LIMIT && dataCount >= HEAVY_CHART_LOWER_BOUND && getChartTypeFromAskTypes(
                chartType
            ) != 14
        ) {
            // Heavy charts that are not tables are shown as a bar chart
            feedModel.type = 5
        } else if (isForceToTableChart(model)) {
            // A forced table overrides any requested chart. For example, a model with three
            // dimensions becomes a table even when a line chart was asked for.
            feedModel.type = 14
        } else {
            // Unknown or null ask strings arrive here as 15, which no branch below matches, so
            // they end as type 17.
            feedModel.type = chartTypeInt
        }

        when (feedModel.type) {
            5 -> {  // CHART_VERTICAL
                createBarChart(data, feedModel, false)
                feedModel.askChartType = "BAR_CHART"
            }
            6 -> {    // CHART_HORIZONTAL
                createBarChart(data, feedModel, true)
                feedModel.askChartType = "HORIZONTAL_BAR_CHART"
            }
            13 -> {  // CHART_SPIDER
                // The radar is built only when the values share one sign, because createRadarChart
                // plots absolute values. Mixed signs get bar chart data instead.
                if (data.isANegativeValueContainedOnData()) {
                    if (data.isAllValuesNegativeOnData()) {
                        createRadarChart(data, feedModel)
                        feedModel.askChartType = "RADAR_LINE_CHART"
                    } else {
                        createBarChart(data, feedModel, false)
                        feedModel.askChartType = "BAR_CHART"
                    }
                } else {
                    createRadarChart(data, feedModel)
                    feedModel.askChartType = "RADAR_LINE_CHART"
                }
            }
            7, 8 -> {  // CHART_PIE, CHART_DONUT
                // The slice count is the number of data rows, so 11 rows exceeds the limit of 10
                // and takes the else branch.
                if (!isPieChartSlicesLargerThanLimit(data, PIE_CHART_CONVERSION_SLICES_LIMIT)) {
                    if (data.isANegativeValueContainedOnData()) {
                        if (data.isAllValuesNegativeOnData()) {
                            createDonutChartChart(data, feedModel)
                            // A pie request (7) is built and reported as a donut, with type 8.
                            feedModel.type = 8 /*CHART_DONUT*/
                            feedModel.askChartType = "DONUT_CHART"
                        } else {
                            createBarChart(data, feedModel, false)
                            feedModel.type = 5
                            feedModel.askChartType = "BAR_CHART"
                        }
                    } else {
                        createDonutChartChart(data, feedModel)
                        feedModel.type = 8 /*CHART_DONUT*/
                        feedModel.askChartType = "DONUT_CHART"
                    }
                } else {
                    createBarChart(data, feedModel, false)
                    feedModel.type = 8 /*CHART_DONUT*/
                    feedModel.askChartType = "DONUT_CHART"
                }
            }
            3 -> { // CHART_LINE
                createLineChart(data, feedModel, false)
                feedModel.askChartType = "LINE_CHART"
            }
            9 -> { //  Simple Stacked Bar Chart - Vertical
                createStackedBarChart(data, feedModel, false)
                feedModel.askChartType = "STACKED_VERTICAL_BAR_CHART"
            }
            10 ->  {// Simple Stacked Bar Chart - Horizontal
                createStackedBarChart(data, feedModel, true)
                feedModel.askChartType = "STACKED_HORIZONTAL_BAR_CHART"
            }
            11 ->  {// SCATTER_CHART
                // setScatterOrBubbleChart sets feedModel.type itself from the measure count, so a
                // scatter request with three measures is built as a bubble chart of type 12.
                setScatterOrBubbleChart(data, feedModel)
                feedModel.askChartType = "SCATTER_CHART"
            }
            12 ->  {//  BUBBLE_CHART
                setScatterOrBubbleChart(data, feedModel)
                feedModel.askChartType = "BUBBLE_CHART"
            }
            2 ->  { // PERFORMANCE_TILE
                // The performance tile never goes through the table or heavy checks any
                // differently; it is reached only when the count and table rules leave type 2 in
                // place.
                createPerformanceTile(data, feedModel)
                feedModel.askChartType = "PERFORMANCE_TILE"
            }
            14 ->  {//CHART_TABLE
                createTableChartData(data, feedModel)
                feedModel.askChartType = "TABLE"
            }
            4 ->  {// AREA_CHART
                createLineChart(data, feedModel, true)
                feedModel.askChartType = "AREA_CHART"
            }
            else ->
                feedModel.type = 17   // Unknown, default
        }
    }

    private fun createPerformanceTile(data: DataServiceModel, feedModel: FeedModel){
        // A single value, the sum of all measures, in a one-entry, one-dimension dataset.
        val entryList = listOf<Entry>(Entry1D(data.allMeasuresSum.toDouble()))
        val dataSet = DataSet(ArrayList(entryList), 1)
        val model = ChartData(arrayListOf(dataSet), 1)
        feedModel.chartDataModel = ChartDataModel(
            1,
            MultiChartData(
                model
            )
        )
        // first throws NoSuchElementException when no header has type MEASURE, so a tile needs at
        // least one measure header.
        val measureheader = data.headers.first { it.type == DataServiceModel.HeaderType.MEASURE }.name
        feedModel.labels = ArrayList(listOf(measureheader))
    }

    /**
     * Builds graph 0 (line) or 3 (area) from the line chart data. Runs of EmptyEntry are
     * compressed into one EntryOffset carrying the run length, placed before the next real value
     * or at the end. For example, [1, empty, empty, 4, empty] becomes Entry1D(1), EntryOffset(2),
     * Entry1D(4), EntryOffset(1). The other create methods repeat this encoding.
     */
    private fun createLineChart(data: DataServiceModel, feedModel: FeedModel, isAreaChart: Boolean) {
        val commonChartData = data.getLineChartData()
        val graphTypeId = 0
        val dataSets = ArrayList<DataSet>()

        for (dataSet in commonChartData.dataSets) {
            // Counts consecutive EmptyEntry items since the last real value and resets to zero per
            // dataset.
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }
                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }
                // Every entry that is not empty is cast to the vo Entry; any other entry type
                // throws ClassCastException.
                entries.add(Entry1D((entry as com.oracle.common.parser.vo.Entry).d1.toDouble()))
            }
            // Flushes a trailing run of gaps so the dataset still covers every original position.
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }
            dataSets.add(DataSet(ArrayList(entries), 1))
        }
        // The graph ids 0 and 3 match what getChartViewTypeFromFeedModelType returns for feed
        // types 3 and 4.
        feedModel.chartDataModel = ChartDataModel(
            if (isAreaChart) 3 else graphTypeId,
            MultiChartData(
                ChartData(
                    dataSets,
                    1
                )
            )
        )
        feedModel.labels = commonChartData.labels
        // The tooltips keep one slot per original entry, empty ones included, unlike the
        // offset-compressed datasets.
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * Uses bar chart data with graph id 11 and plots absolute values. An all-negative series such
     * as -3 and -7.5 is drawn as 3 and 7.5.
     */
    private fun createRadarChart(data: DataServiceModel, feedModel: FeedModel) {
        val commonChartData = data.getBarChartData()
        val graphTypeId = 11
        val dataSets = ArrayList<DataSet>()
        for (dataSet in commonChartData.dataSets) {
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }
                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }
                entries.add(Entry1D(abs((entry as com.oracle.common.parser.vo.Entry).d1).toDouble()))
            }
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }
            dataSets.add(DataSet(ArrayList(entries), 1))
        }
        feedModel.chartDataModel = ChartDataModel(
            graphTypeId,
            MultiChartData(
                ChartData(
                    dataSets,
                    1
                )
            )
        )
        feedModel.labels = commonChartData.labels
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * Builds graph 10 from the donut chart data, using absolute values just as the radar does, so
     * all-negative slices get positive sizes.
     */
    private fun createDonutChartChart(data: DataServiceModel, feedModel: FeedModel) {
        val commonChartData = data.getDonutChartData()
        val dataSets = ArrayList<DataSet>()
        for (dataSet in commonChartData.dataSets) {
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }

                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }

                entries.add(Entry1D(abs((entry as com.oracle.common.parser.vo.Entry).d1).toDouble()))
            }
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }

            dataSets.add(DataSet(ArrayList(entries), 1))
        }
        feedModel.chartDataModel = ChartDataModel(
            10,
            MultiChartData(
                ChartData(
                    dataSets,
                    1
                )
            )
        )
        feedModel.labels = commonChartData.labels
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * Builds graph 1 (vertical) or 7 (horizontal) with the values kept signed. It also serves as
     * the fallback for heavy data and for mixed-sign radar or pie requests.
     */
    private fun createBarChart(data: DataServiceModel, feedModel: FeedModel, isHorizontal: Boolean) {
        val graphTypeId = 1
        val commonChartData = data.getBarChartData()

        val dataSets = ArrayList<DataSet>()
        for (dataSet in commonChartData.dataSets) {
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }

                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }
                entries.add(Entry1D((entry as com.oracle.common.parser.vo.Entry).d1.toDouble()))
            }
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }

            dataSets.add(DataSet(ArrayList(entries), 1))
        }

        feedModel.chartDataModel = ChartDataModel(
            if (isHorizontal) 7 else graphTypeId,
            MultiChartData(
                ChartData(
                    dataSets,
                    1
                )
            )
        )
        feedModel.labels = commonChartData.labels
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * Uses the stacked bar data with signed values; the graph id is 6 for vertical and 8 for
     * horizontal.
     */
    private fun createStackedBarChart(data: DataServiceModel, feedModel: FeedModel, isHorizontal: Boolean) {
        val commonChartData = data.getStackedBarChart()
        val dataSets = ArrayList<DataSet>()
        for (dataSet in commonChartData.dataSets) {
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }
                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }
                entries.add((Entry1D((entry as com.oracle.common.parser.vo.Entry).d1.toDouble())))
            }
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }
            dataSets.add(DataSet(ArrayList(entries), 1))
        }
        val graphVal = if (isHorizontal) 8 else 6
        feedModel.chartDataModel = ChartDataModel(
            graphVal,
            MultiChartData(
                ChartData(
                    dataSets,
                    1
                )
            )
        )
        feedModel.labels = commonChartData.labels
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * More than two measures selects the bubble chart: three or more measures give type 12, while
     * one or two give scatter type 11.
     */
    private fun setScatterOrBubbleChart(data: DataServiceModel, feedModel: FeedModel) {
        if (data.measureHeaders.size > 2) {
            createBubbleChart(data, feedModel)
            feedModel.type = 12 // CHART_BUBBLE
        } else {
            createScatterChart(data, feedModel)
            feedModel.type = 11 // CHART_SCATTER
        }
    }

    /**
     * Each point is an Entry2D built from d1 and d2. The dimension 2 is given to both DataSet and
     * ChartData, and the graph id is 2.
     */
    private fun createScatterChart(data: DataServiceModel, feedModel: FeedModel) {
        val commonChartData = data.getScatterChartData()
        val dataSets = ArrayList<DataSet>()
        for (dataSet in commonChartData.dataSets) {
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }
                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }
                entry as com.oracle.common.parser.vo.Entry
                entries.add(Entry2D(entry.d1.toDouble(), entry.d2.toDouble()))
            }
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }
            dataSets.add(DataSet(ArrayList(entries), 2))
        }
        feedModel.chartDataModel = ChartDataModel(
            2,
            MultiChartData(
                ChartData(
                    dataSets,
                    2
                )
            )
        )
        feedModel.labels = commonChartData.labels
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * Each point is an Entry3D built from d1, d2 and d3, with dimension 3 and graph id 5. This is
     * reached only with more than two measures.
     */
    private fun createBubbleChart(data: DataServiceModel, feedModel: FeedModel) {
        val commonChartData = data.getBubbleChartData()
        val graphTypeId = 5
        val dataSets = ArrayList<DataSet>()
        for (dataSet in commonChartData.dataSets) {
            var lastOffset = 0
            var entries = ArrayList<Entry>(dataSet.entries.size)
            for (entry in dataSet.entries) {
                if (entry is EmptyEntry) {
                    lastOffset++
                    continue
                }
                if (lastOffset > 0) {
                    entries.add(EntryOffset(lastOffset))
                    lastOffset = 0
                }
                entry as com.oracle.common.parser.vo.Entry
                entries.add(
                    Entry3D(
                        entry.d1.toDouble(), entry.d2.toDouble(), entry.d3.toDouble()
                    )
                )
            }
            if (lastOffset > 0) {
                entries.add(EntryOffset(lastOffset))
            }
            dataSets.add(DataSet(ArrayList(entries), 3))
        }
        feedModel.chartDataModel = ChartDataModel(
            graphTypeId,
            MultiChartData(
                ChartData(
                    dataSets,
                    3
                )
            )
        )
        feedModel.labels = commonChartData.labels
        feedModel.toolTipsLabels = createTooltipsLabelsList(commonChartData)
    }

    /**
     * Builds one column per header, in header order. The header index is used as the cell position
     * in every row, so each row's rowCells must line up with headers.
     */
    private fun createTableChartData(data: DataServiceModel, feedModel: FeedModel) {
        // Headers that are neither dimensions nor measures produce no column
        val tableColumnsList = data.headers.mapIndexedNotNull { index, header ->
            when (header.type) {
                DataServiceModel.HeaderType.DIMENSION -> {
                    // Every cell of a dimension column must hold a String, or the cast throws
                    // ClassCastException.
                    val values = data.data.map { row -> row.rowCells[index].value as String }
                    TableColumn(
                        header.name,
                        ArrayList<Any>(values),
                        TableTypes.STRING_COLUMN
                    )
                }
                DataServiceModel.HeaderType.MEASURE -> {
                    // Every cell of a measure column must hold a Float, or the cast throws
                    // ClassCastException.
                    val values = data.data.map { row -> row.rowCells[index].value as Float }
                    TableColumn(
                        header.name,
                        ArrayList<Any>(values),
                        TableTypes.FLOAT_COLUMN
                    )
                }
                else -> {
                    null
                }
            }
        }
        val tableData = TableData(
            ArrayList(tableColumnsList)
        )
        // The table uses graph id 13 and sets no labels or tooltips, so those fields keep whatever
        // the model already held.
        feedModel.chartDataModel = ChartDataModel(
            13,
            MultiChartData(tableData)
        )
    }

    /**
     * Returns the tooltip values nested by dataset, then by entry. An EmptyEntry yields an empty
     * list, so index i still refers to the i-th original entry even though the dataset has
     * compressed it into an offset. The dataSets list and each dataset's entries must not be null,
     * or the !! operators throw.
     */
    private fun createTooltipsLabelsList(commonChartData: CommonChartData): List<List<List<Any?>>> {
        val labelsList = ArrayList<List<List<Any?>>>()
        for (dataset in commonChartData.dataSets!!) {
            val dataSetLabels = ArrayList<List<Any?>>(dataset!!.entries.size)
            for (entry in dataset!!.entries!!) {
                val labels = if (entry is com.oracle.common.parser.vo.Entry) {
                    arrayListOf<Any?>().apply {
                        entry.toolTipValues.iterator().forEach { add(it) }
                    }
                } else {
                    emptyList()
                }
                dataSetLabels.add(labels)
            }
            labelsList.add(dataSetLabels)
        }
        return labelsList
    }

    /**
     * Strictly greater: exactly 10 rows still draws a donut.
     */
    private fun isPieChartSlicesLargerThanLimit(data: DataServiceModel, pieChartConversionSlicesLimit: Int): Boolean =
        data.data.size > pieChartConversionSlicesLimit

    /**
     * True for any model with three or more dimensions, or with no dimensions and at least two
     * measures. For example, two dimensions and five measures stays a chart, while zero dimensions
     * and two measures becomes a table.
     */
    private fun isForceToTableChart(data: DataServiceModel): Boolean =
        data.measuresNames.size > 3 && data.dimensionsNames.size >= 3 ||
                data.dimensionsNames.size >= 3 ||
                (data.dimensionsNames.size == 0 && data.measuresNames.size > 1)

    @JvmStatic
    fun getChartTypeFromAskTypes(chartType: String?): Int {
        return if (chartType != null) {
            when (chartType) {
                "PERFORMANCE_TILE" -> 2
                "BAR_CHART" -> 5
                "PIE_CHART" -> 7
                "DONUT_CHART" -> 8
                "LINE_CHART" -> 3
                "AREA_CHART" -> 4
                "TABLE", "PIVOT" -> 14
                "RADAR_LINE_CHART" -> 13
                "STACKED_VERTICAL_BAR_CHART" -> 9
                "STACKED_HORIZONTAL_BAR_CHART" -> 10
                "BUBBLE_CHART" -> 12
                "SCATTER_CHART" -> 11
                "HORIZONTAL_BAR_CHART" -> 6
                else -> 15
            }
        } else 15
    }

    @JvmStatic
    fun mapChartTypeToAskChartTye(feedModelType: Int?): String {
        return when (feedModelType) {
            5 -> "BAR_CHART"
            7 -> "PIE_CHART"
            8 -> "DONUT_CHART"
            3 -> "LINE_CHART"
            4 -> "AREA_CHART"
            14 -> "TABLE"
            13 -> "RADAR_LINE_CHART"
            9 -> "STACKED_VERTICAL_BAR_CHART"
            10 -> "STACKED_HORIZONTAL_BAR_CHART"
            12 -> "BUBBLE_CHART"
            11 -> "SCATTER_CHART"
            2 -> "PERFORMANCE_TILE"
            6 -> "HORIZONTAL_BAR_CHART"
            else -> ""
        }
    }

    @JvmStatic
    fun getChartTypeFromProjectConfig(chartType: String?): Int {
        if (chartType != null && !chartType.isEmpty()) {
            return when (chartType) {
                "oracle.bi.tech.chart.bar" -> 5
                "oracle.bi.tech.chart.horizontalbar" ->  6
                "oracle.bi.tech.chart.pie" -> 7
                "oracle.bi.tech.chart.donut" -> 8
                "oracle.bi.tech.chart.line" -> 3
                "oracle.bi.tech.chart.area" -> 4
                "oracle.bi.tech.table" -> 14
                "oracle.bi.tech.chart.spiderweb" -> 13
                "oracle.bi.tech.chart.stackbar" -> 9
                "oracle.bi.tech.chart.horizontalstackbar" -> 10
                "oracle.bi.tech.chart.bubble" -> 12
                "oracle.bi.tech.chart.scatter" -> 11
                "oracle.bi.tech.performancetile" -> 2
                else -> 15
            }
        } else {
            return 15
        }
    }
    @JvmStatic
    fun getChartViewTypeFromFeedModelType(type: Int): Int {
        return when (type) {
            5 -> 1   // Bar Chart's Model
            7 -> 4   // Pie Chart's Model
            8 -> 10  // Donut Chart's Model.
            3 -> 0   // Line Chart's Model
            4 -> 3   // Area Chart's Model
            11 -> 2   // Scatter Chart's Model
            6 -> 7   // Horizontal Bar Chart's Model
            9 -> 6   // Stacked Vertical Bar Chart's Model
            10 -> 8  // Stacked Horizontal Bar Chart's Model
            14 -> 13  // Table model
            13 -> 11  // Radar model
            12 -> 5   // Bubble Chart's Model
        /*
        Remaining chart types doesn't have a specific chart plot view for this. Using fallback configuration
        */
            else -> 18
        }
    }
}
