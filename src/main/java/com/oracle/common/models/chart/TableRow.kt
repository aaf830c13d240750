/*
 * A row of table cells plus its index. getRowCellsByType copies the cells of one type into a new
 * list in row order, so dimension index 0 means the row's first dimension cell.
 */
package com.oracle.common.models.chart

data class TableRow(var rowCells: MutableList<TableCell> = mutableListOf<TableCell>(), var rowIdx: Int = -1) {
    fun getRowCellsByType(cellType: TableCell.CellType): List<TableCell> {
        var rowCellFiltered = mutableListOf<TableCell>()
        rowCells.forEach {
            if (it.cellType == cellType) rowCellFiltered.add(it)
        }

        return rowCellFiltered
    }
}
