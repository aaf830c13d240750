/*
 * Checks under Robolectric that a two-column response (one string dimension, one decimal measure)
 * parses into rows. It also checks that, once TableDataSQLHelper has stored it as card1's tables,
 * a query built by generateQuery filters, sums and ranks those rows. Facts name a dimension value
 * by its index: [0,10.5] is East with 10.5. Each filtering test stores the same card afresh and
 * compares a map of region to revenue.
 */
package com.oracle.common.filter

import org.robolectric.RuntimeEnvironment
import com.oracle.common.filter.models.ChartFilter
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.sqltabledata.TableDataSQLHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A data response is parsed, kept as a card's tables, and filtered again through generated SQL. */
@RunWith(RobolectricTestRunner::class)
class FilteredDataTest {

    /**
     * Four facts over three regions, with East twice (index 0), so grouped sums differ from single
     * facts: East 15, West 20, North 5.
     */
    private val response = """{"headers":[
        {"name":"Region","type":"dimension","dataType":"string","size":3,"values":["East","West","North"],"family":"Region"},
        {"name":"Revenue","type":"measure","dataType":"decimal"}],
        "facts":[[0,10.5],[1,20.0],[2,5.0],[0,4.5]],"relations":{}}"""

    private fun storedCard(): Pair<TableDataSQLHelper, DataServiceModel> {
        val model = DataServiceModel.parseFromJSON(response)
        val helper = TableDataSQLHelper(RuntimeEnvironment.getApplication())
        helper.createAndInsertTableData("card1", model)
        return helper to model
    }

    /**
     * Keyed by region; associate keeps the last row for a repeated key, so this only suits results
     * that are already grouped by region.
     */
    private fun rows(model: DataServiceModel) =
        model.data.associate { row -> row.rowCells[0].value as String to row.rowCells[1].value as Float }

    @Test
    fun responseIsParsedIntoHeadersAndFacts() {
        val model = DataServiceModel.parseFromJSON(response)
        assertEquals(listOf("Region"), model.getDimensionsNames())
        assertEquals(listOf("Revenue"), model.getMeasuresNames())
        assertEquals(4, model.data.size)
        // Fact [1,20.0]: index 1 picks the second listed value, West.
        assertEquals("West", model.data[1].rowCells[0].value)
        assertEquals(20.0f, model.data[1].rowCells[1].value)
    }

    @Test
    fun excludedDimensionValueAndMeasureRangeAreFilteredOut() {
        val (helper, model) = storedCard()
        val query = generateQuery {
            tablePrefix = "card1_"
            dimensionNames = QueryGenerator.DimensionInfo.fromList(model.getDimensionsNames())
            measureNames = QueryGenerator.MeasureInfo.fromList(model.getMeasuresNames())
            dimensionColumnName = "fieldvalue"
            // West is excluded by value, and the Revenue bounds leave out North's sum of 5.
            chartFilters = listOf(
                ChartFilter("Region", true, false, null, null, setOf("West")),
                ChartFilter("Revenue", false, "6", "100"))
        }
        val filtered = helper.getFilteredDSM("card1", query, model.getDimensionsNames(), model.getMeasuresNames())
        // East is summed over its two facts (10.5 + 4.5); North's 5 is under the range.
        assertEquals(mapOf("East" to 15.0f), rows(filtered))
    }

    @Test
    fun topNKeepsTheLargestSums() {
        val (helper, model) = storedCard()
        val query = generateQuery {
            tablePrefix = "card1_"
            dimensionNames = QueryGenerator.DimensionInfo.fromList(model.getDimensionsNames())
            measureNames = QueryGenerator.MeasureInfo.fromList(model.getMeasuresNames())
            dimensionColumnName = "fieldvalue"
            // Sorted by summed Revenue, largest first, limited to 2: West 20 and East 15 stay, and
            // North 5 is cut.
            orderBy { columnName = "Revenue"; columnType = 4; limit = 2; type = "DESC" }
        }
        val filtered = helper.getFilteredDSM("card1", query, model.getDimensionsNames(), model.getMeasuresNames())
        assertEquals(mapOf("West" to 20.0f, "East" to 15.0f), rows(filtered))
    }
}
