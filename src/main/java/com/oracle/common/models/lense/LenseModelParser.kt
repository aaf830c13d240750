/*
 * Turns a FeedModel into a JsonData for sharing. createLenseModelFromFeedModel picks the body by
 * feed type, and for most types builds it from the table data through
 * generateJsonDataFromTableModel. It then sets the chart type, the report title and a fixed
 * subtitle on the result.
 */
package com.oracle.common.models.lense

import com.oracle.common.models.FeedModel
import com.oracle.common.parser.vo.chartdata.DataServiceModel
import com.oracle.common.parser.vo.chartdata.Header

object LenseModelParser {

    fun createLenseModelFromFeedModel(feedModel: FeedModel): JsonData {
        // Types 17 and 20 keep the empty default headers, content and types, and their
        // dataServiceModel is never read.
        val jsonData: JsonData = when (feedModel.type) {
            17 -> JsonData()
            20 -> JsonData()
            else ->
                generateJsonDataFromTableModel(feedModel.dataServiceModel)
        }

        jsonData.chartType = feedModel.type
        jsonData.name = feedModel.searchResults.reportTitle
        jsonData.subtitle = "Shared from Day By Day"

        return jsonData
    }

    private fun generateJsonDataFromTableModel(data: DataServiceModel): JsonData {
        val jsonData = JsonData()

        val types = mutableListOf<JsonData.ColumnType>()
        val headers = mutableListOf<String>()
        val content = mutableListOf<List<String>>()

        var typesIndex = 0

        // Every header name is kept, but a type is added only for DIMENSION or MEASURE headers, so
        // types can end up shorter than headers and out of step with them.
        for (header: Header in data.headers) {
            when (header.type) {
                DataServiceModel.HeaderType.DIMENSION -> types.add(typesIndex++, JsonData.ColumnType.DIMENSION)
                DataServiceModel.HeaderType.MEASURE -> types.add(typesIndex++, JsonData.ColumnType.MEASURE)
                else -> {}
            }
            headers.add(header.name)
        }

        for (row in data.data) {
            val contentRow = mutableListOf<String>()

            for (cell in row.rowCells) {

                contentRow.add("${cell.value}")
            }

            content.add(contentRow)
        }

        jsonData.headers = headers
        jsonData.types = types
        jsonData.content = content

        return jsonData
    }
}
