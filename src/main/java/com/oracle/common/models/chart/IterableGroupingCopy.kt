package com.oracle.common.models.chart

import kotlin.collections.Grouping

// Groups each string under itself as key
class IterableGroupingCopy(val iterable: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> {
        return iterable.iterator()
    }

    /**
     * Keying by the element itself makes eachCount() over [x, x] give {x=2}.
     */
    override fun keyOf(element: String): String {
        return element
    }
}
