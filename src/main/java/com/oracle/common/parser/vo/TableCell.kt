/*
 * Holds the value of one table cell with its header type, which defaults to measure.
 */
package com.oracle.common.parser.vo

import com.oracle.common.parser.vo.chartdata.DataServiceModel

/**
 * Row and column indices default to -1 until they are given.
 */
data class TableCell<T>(var value : T,
                     var type : DataServiceModel.HeaderType = DataServiceModel.HeaderType.MEASURE,
                     var rowIdx : Int = -1, var colIdx: Int = -1)
