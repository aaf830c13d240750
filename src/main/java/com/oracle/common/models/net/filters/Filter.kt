/*
 * Parcelable, Gson-serialised set of measure filters, dimension filters and an optional ordering,
 * which can be built from a FilterWrapper.
 */
package com.oracle.common.models.net.filters

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
        @SerializedName("measures") var measures: MutableList<MeasureFilter> = mutableListOf(),
        @SerializedName("dimensions") var dimensions: MutableList<DimensionFilter> = mutableListOf(),
        @SerializedName("orderBy") var orderBy: OrderByFilter? = null) : Parcelable {
    /**
     * Takes the wrapper's lists by reference, so later edits to either object show in both.
     */
    constructor(filterWrapper: FilterWrapper): this() {
        measures = filterWrapper.measures
        dimensions = filterWrapper.dimensions
        orderBy = filterWrapper.orderBy
    }
}
