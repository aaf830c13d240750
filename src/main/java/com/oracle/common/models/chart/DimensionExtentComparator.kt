/*
 * Orders TableRow objects by the string value of their dimension cell at position
 * dimensionToGetExtent. Any other element type fails the cast, and a row with too few dimension
 * cells throws an index error.
 */
package com.oracle.common.models.chart

import java.util.Comparator
import kotlin.comparisons.compareValues

class DimensionExtentComparator<T>(val dimensionToGetExtent: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as TableRow).getRowCellsByType(TableCell.CellType.DIMENSION)[dimensionToGetExtent].value, (o2 as TableRow).getRowCellsByType(TableCell.CellType.DIMENSION)[dimensionToGetExtent].value)
    }
}
