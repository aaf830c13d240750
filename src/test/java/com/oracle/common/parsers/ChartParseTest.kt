/*
 * Runs NewFeedModelParser over small parsed responses for bar, pie, table and stacked-bar types,
 * then reads the results back through DefaultFormatter and the ChartData and TableData classes. A
 * response with no facts is also checked. The three regions carry 150, 50 and 200, a total of 400,
 * from which the pie shares follow.
 */
package com.oracle.common.parsers

import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.gles3jni.data.ChartData
import com.oracle.gles3jni.DefaultFormatter
import com.oracle.gles3jni.data.TableData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card's data is parsed into the chart model that the native chart layer (here the gl3 stand-in) keeps. */
@RunWith(RobolectricTestRunner::class)
class ChartParseTest {

    /**
     * Parses anew on each call, so each test gets its own model.
     */
    private fun data() = DataServiceModel.parseFromJSON("""{"headers":[
        {"name":"Region","type":"dimension","dataType":"string","size":3,"values":["East","West","North"],"family":"Region"},
        {"name":"Revenue","type":"measure","dataType":"decimal"}],
        "facts":[[0,150.0],[1,50.0],[2,200.0]],"relations":{}}""")

    @Test
    fun barChartEntriesAreReadBackThroughTheNativeData() {
        val feedModel = NewFeedModelParser.parseToFeedModel("BAR_CHART", data(), false)
        val chart = feedModel.chartDataModel.data.data as ChartData
        // One entry per fact in data set 0.
        assertEquals(3, chart.getDataSet(0).totalCount)
        val formatter = DefaultFormatter(feedModel.chartDataModel)
        // Each label is the entry's value with two decimals behind the formatter's prefix, in fact
        // order.
        assertEquals(listOf("F: 150.00", "F: 50.00", "F: 200.00"), (0..2).map { formatter.getEntryLabel(0, 0, it) })
        assertEquals(listOf("East", "West", "North"), feedModel.labels)
    }

    @Test
    fun pieSlicesAreSharesOfTheNativeSum() {
        val feedModel = NewFeedModelParser.parseToFeedModel("PIE_CHART", data(), false)
        val formatter = DefaultFormatter(feedModel.chartDataModel)
        // 150/400 = 37.50, 50/400 = 12.50, 200/400 = 50.00, each written after the percent sign.
        assertEquals(listOf("%37.50", "%12.50", "%50.00"), (0..2).map { formatter.getAxisEntryLabel(0, it) })
    }

    @Test
    fun aQueryWithNoRowsGivesAnEmptyModel() {
        val model = DataServiceModel.parseFromJSON("""{"headers":[
            {"name":"Region","type":"dimension","dataType":"string","size":3,"values":["East","West","North"],"family":"Region"},
            {"name":"Revenue","type":"measure","dataType":"decimal"}],
            "facts":[],"relations":{}}""")
        // An empty facts array still parses, with the headers, into zero rows.
        assertEquals(0, model.data.size)
    }

    @Test
    fun tableCellsComeBackFromTheNativeColumns() {
        val feedModel = NewFeedModelParser.parseToFeedModel("TABLE", data(), false)
        // The parser's numeric type for TABLE; the stacked bar below gives 9.
        assertEquals(14, feedModel.type)
        val formatter = DefaultFormatter(feedModel.chartDataModel)
        val table = feedModel.chartDataModel.data.data as TableData
        // One column for the dimension and one for the measure.
        assertEquals(2, table.numCols)
        assertEquals("West", formatter.getTableItemLabel(0, 0, 1))
    }

    @Test
    fun aStackedBarOfOneMeasureWithoutDimensionsHasNoLabels() {
        // Only a measure header, so each fact is a bare value with no dimension index to label it.
        val data = DataServiceModel.parseFromJSON("""{"headers":[
            {"name":"Revenue","type":"measure","dataType":"decimal"}],
            "facts":[[150.0],[50.0]],"relations":{}}""")
        val feedModel = NewFeedModelParser.parseToFeedModel("STACKED_VERTICAL_BAR_CHART", data, false)
        assertEquals(9, feedModel.type)
        assertEquals(emptyList<String>(), feedModel.labels)
    }
}
