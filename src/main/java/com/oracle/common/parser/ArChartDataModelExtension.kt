/*
 * Turns each row of the model into one map for the AR component. The map's key is the row
 * position, which also picks a palette color. Its value comes from the row's first measure cell
 * and its title from the row's first dimension cell.
 */
package com.oracle.common.parser

import com.oracle.common.parser.vo.chartdata.DataServiceModel

/**
 * Builds the AR data model: one map per row with its id, palette color, first measure value and first dimension title.
 */
@Deprecated("This method was intended only for OOW 2018 and the , it will be removed.")
fun DataServiceModel.getArChartDataModel(): List<Map<String, Any>> {

    val chartDataModel = mutableListOf<Map<String, Any>>()

    // rowPosition is both the map id and the palette index, so the output list keeps the order of
    // data.
    this.data.forEachIndexed { rowPosition, row ->

        val labels = row.getRowCellsByType(DataServiceModel.HeaderType.DIMENSION)
        val values = row.getRowCellsByType(DataServiceModel.HeaderType.MEASURE)

        val dataModelMap = hashMapOf<String, Any>()

        dataModelMap[ArChartDataModelExtensionConstants.AR_DATA_MODEL_ID]           = rowPosition
        // Colors wrap around the palette, so with 12 colors row 13 gets index 1.
        dataModelMap[ArChartDataModelExtensionConstants.AR_DATA_MODEL_COLOR]        = Constants.ALTA_DVT_PALETTE[rowPosition % Constants.ALTA_DVT_PALETTE.size]

        // Every row must have at least one measure and one dimension cell, or values[0] and
        // labels[0] throw; a null measure becomes 0.0f.
        val extractedCellData: Any                                          = values[0].value ?: 0.0f
        dataModelMap[ArChartDataModelExtensionConstants.AR_DATA_MODEL_VALUE] = extractedCellData
        val title: String                                                   = labels[0].value.toString()
        dataModelMap[ArChartDataModelExtensionConstants.AR_DATA_MODEL_TITLE] = title

        chartDataModel.add(dataModelMap)

    }

    return chartDataModel

}
