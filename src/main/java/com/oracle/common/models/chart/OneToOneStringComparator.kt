/*
 * Compares two elements as Strings in natural order; a null or non-String element makes the cast
 * throw.
 */
package com.oracle.common.models.chart

import java.util.Comparator
import kotlin.comparisons.compareValues

class OneToOneStringComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(o1 as String, o2 as String)
    }
}
