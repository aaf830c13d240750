/*
 * Groups the cells of one table row and picks them out by header type.
 */
package com.oracle.common.parser.vo

import com.oracle.common.parser.vo.chartdata.DataServiceModel

data class TableRow(var rowCells : MutableList<TableCell<*>> = mutableListOf<TableCell<*>>(), var rowIdx: Int = -1) {

    fun getRowCellsByType(type: DataServiceModel.HeaderType): List<TableCell<*>> {
        // Returns a new list in the original order, which is empty when no cell matches.
        return rowCells.filter { it.type == type }
    }
}
