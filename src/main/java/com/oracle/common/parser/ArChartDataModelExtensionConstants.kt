package com.oracle.common.parser

/**
 * Keys shared by every row map that getArChartDataModel returns.
 */
object ArChartDataModelExtensionConstants {

    /**
     * Keys of the maps that make up the data model built for the AR component.
     */
    const val AR_DATA_MODEL_ID           = "id"
    const val AR_DATA_MODEL_VALUE        = "value"
    const val AR_DATA_MODEL_COLOR        = "color"
    const val AR_DATA_MODEL_TITLE        = "title"

}
