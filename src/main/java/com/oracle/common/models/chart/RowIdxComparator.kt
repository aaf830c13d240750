/*
 * Orders TableRow objects by ascending rowIdx, so rows still holding the default -1 come first;
 * other types fail the cast.
 */
package com.oracle.common.models.chart

import java.util.Comparator
import kotlin.comparisons.compareValues

class RowIdxComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues<Int>((o1 as TableRow).rowIdx, (o2 as TableRow).rowIdx)
    }
}
