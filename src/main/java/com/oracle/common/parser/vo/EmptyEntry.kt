/*
 * Defines an entry whose value is zero, plus one shared instance.
 */
package com.oracle.common.parser.vo

class EmptyEntry constructor(offset : Int = 0) : CommonEntry(0f) {
    companion object {
        val EMPTY_ENTRY = EmptyEntry()
    }
}
