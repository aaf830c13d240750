/*
 * Holds one series of chart entries in a mutable list.
 */
package com.oracle.common.parser.vo

data class CommonDataSet(var entries: MutableList<CommonEntry> = mutableListOf<CommonEntry>())
