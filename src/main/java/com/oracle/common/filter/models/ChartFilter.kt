/*
 * Describes one chart filter on a named column: a dimension flag, a date flag, an optional range
 * of text bounds and an optional set of excluded values. The chartFilter DSL's builder always
 * calls the fullest constructor. The constructors chain down to the primary one and store every
 * argument as given. QueryGenerator reads the flags to choose between a WHERE and a HAVING term,
 * and reads the values through the Kotlin properties.
 */
package com.oracle.common.filter.models

/**
 * DSL to create a chart filter
 */
fun chartFilter(block: ChartFilter.ChartFilterBuilder.() -> Unit): ChartFilter {
    val builder = ChartFilter.ChartFilterBuilder()
    builder.block()
    return builder.build()
}

class ChartFilter(val mColumn: String) {
    private var mExcludesValue: Set<String>? = null
    var isDimensionFilter: Boolean = false
    private var mInitialValue: String? = null
    private var mFinalValue: String? = null
    var isDateFilter: Boolean = false

    constructor(column: String, isDimensionFilter: Boolean) : this(column) {
        this.isDimensionFilter = isDimensionFilter
    }

    constructor(
            column: String,
            isDimensionFilter: Boolean,
            initialValue: String?,
            finalValue: String?
    ) : this(column, isDimensionFilter) {
        mInitialValue = initialValue
        mFinalValue = finalValue
    }

    constructor(
            column: String,
            isDimensionFilter: Boolean,
            isDateFilter: Boolean,
            initialValue: String?,
            finalValue: String?,
            excludesValue: Set<String>?
    ) : this(column, isDimensionFilter, initialValue, finalValue) {
        this.isDateFilter = isDateFilter
        setExcludesValue(excludesValue)
    }

    fun getInitialValue(): String? {
        return mInitialValue
    }

    fun getFinalValue(): String? {
        return mFinalValue
    }

    /**
     * The setters take only non-null values, yet the constructors and the builder may store null.
     */
    fun setInitialValue(initialValue: String) {
        mInitialValue = initialValue
    }

    fun setFinalValue(finalValue: String) {
        mFinalValue = finalValue
    }

    fun getExcludesValue(): Set<String>? {
        return mExcludesValue
    }

    fun setExcludesValue(excludesValue: Set<String>?) {
        mExcludesValue = excludesValue
    }

    // Kotlin callers read these getters as properties.
    val excludesValue @JvmName("excludesValueProperty") get() = getExcludesValue()
    /**
     * JvmName gives these getters distinct JVM names, so they do not collide with the explicit get
     * methods above.
     */
    val initialValue @JvmName("initialValueProperty") get() = getInitialValue()
    val finalValue @JvmName("finalValueProperty") get() = getFinalValue()

    class ChartFilterBuilder {
        var column: String = ""
        var isDimensionFilter: Boolean = false
        var isDateFilter: Boolean = false
        var excludesValue: Set<String>? = null
        var initialValue: String? = null
        var finalValue: String? = null

        fun build(): ChartFilter {
            return ChartFilter(column, isDimensionFilter, isDateFilter, initialValue, finalValue, excludesValue)
        }
    }
}
