/*
 * Orders rows by their first dimension cell's value, compared as strings, so "10" sorts before
 * "9". A row with no dimension cell throws.
 */
package com.oracle.common.models.chart

import java.util.Comparator
import kotlin.comparisons.compareValues

var firstDimensionValueComparator = object: Comparator<TableRow> {
    override fun compare(p0: TableRow, p1: TableRow): Int {
        return compareValues(p0.getRowCellsByType(TableCell.CellType.DIMENSION)[0].value, p1.getRowCellsByType(TableCell.CellType.DIMENSION)[0].value)
    }
}
