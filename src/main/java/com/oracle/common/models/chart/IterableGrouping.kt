package com.oracle.common.models.chart

import kotlin.collections.Grouping

// Groups each string under itself as key
class IterableGrouping(val iterable: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> {
        return iterable.iterator()
    }

    /**
     * Identity key, so eachCount() over [a, b, a] gives {a=2, b=1}.
     */
    override fun keyOf(element: String): String {
        return element
    }
}
