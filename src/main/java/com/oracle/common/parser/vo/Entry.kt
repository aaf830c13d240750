/*
 * Carries three float values and tooltip data, and only d1 is passed to the base entry.
 */
package com.oracle.common.parser.vo

data class Entry(var d1 : Float = 0f,
                 var d2 : Float = 0f,
                 var d3 : Float = 0f,
                 var toolTipValues : List<*> = mutableListOf<Any>())
        : CommonEntry(d1)
