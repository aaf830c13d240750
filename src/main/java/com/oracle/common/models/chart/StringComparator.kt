/*
 * Compares two elements as Strings lexicographically, so "B" sorts before "a".
 */
package com.oracle.common.models.chart

import java.util.Comparator
import kotlin.comparisons.compareValues

class StringComparator<in T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(o1 as String, o2 as String)
    }
}
