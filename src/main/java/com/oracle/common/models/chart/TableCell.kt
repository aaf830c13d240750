package com.oracle.common.models.chart

/**
 * rowIdx and colIdx default to -1, which is never a valid list index.
 */
data class TableCell(var value: String = "", var cellType: CellType = CellType.MEASURE, var rowIdx: Int = -1, var colIdx: Int = -1) {
    /**
     * In the table structure each cell belongs to a row and has a type:
     * a cell is either a Measure cell or a Dimension cell.
     */
    enum class CellType(val value: Int) {
        DIMENSION(0),
        MEASURE(1)
    }
}
