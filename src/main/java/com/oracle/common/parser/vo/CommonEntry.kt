package com.oracle.common.parser.vo

/**
 * Base of the chart entries held by CommonDataSet. y is the entry's main value: Entry passes its
 * d1, EmptyEntry passes 0f.
 */
open class CommonEntry(val y: Float)
