/*
 * Orders rows by the string value of their second dimension cell; a row with fewer than two
 * dimension cells throws an index error.
 */
package com.oracle.common.models.chart

import java.util.Comparator
import kotlin.comparisons.compareValues

var secondDimensionValueComparator = object: Comparator<TableRow> {
    override fun compare(p0: TableRow, p1: TableRow): Int {
        return compareValues(p0.getRowCellsByType(TableCell.CellType.DIMENSION)[1].value, p1.getRowCellsByType(TableCell.CellType.DIMENSION)[1].value)
    }
}
