/*
 * Editable working copy of a Filter, with lookups and removals by name over its dimension and
 * measure filters and an optional ordering. Lookups and removals match the exact name and act only
 * on the first match.
 */
package com.oracle.common.models.net.filters

data class FilterWrapper(
        var dimensions: MutableList<DimensionFilter> = mutableListOf(),
        var measures: MutableList<MeasureFilter> = mutableListOf(),
        var orderBy: OrderByFilter? = null) {

    /**
     * New lists are made, so adding or removing entries does not change the source Filter, but the
     * filter objects and orderBy inside are still shared.
     */
    constructor(filter: Filter) : this() {
        dimensions = filter.dimensions.toMutableList()
        measures = filter.measures.toMutableList()
        orderBy = filter.orderBy
    }

    fun getDimensionFilter(name: String): DimensionFilter? {
        for (dimensionFilter: DimensionFilter in dimensions) {
            if (dimensionFilter.dimensionName == name) {
                return dimensionFilter
            }
        }

        return null
    }

    fun getMeasureFilter(name: String): MeasureFilter? {
        for (measureFilter: MeasureFilter in measures) {
            if (measureFilter.measureName == name) {
                return measureFilter
            }
        }

        return null
    }

    /**
     * Dropping a measure also clears the ordering when it was sorted by that measure, while
     * removing a dimension leaves the ordering alone.
     */
    fun removeMeasureFilter(name: String) {
        with(measures.iterator()) {
            while (hasNext()) {
                if (next().measureName == name) {
                    remove()
                    break
                }
            }
        }

        if (hasOrderBy() && orderBy!!.measureName == name) {
            removeOrderBy()
        }
    }

    fun removeDimensionFilter(name: String) {
        with(dimensions.iterator()) {
            while (hasNext()) {
                if (next().dimensionName == name) {
                    remove()
                    break
                }
            }
        }
    }

    fun removeOrderBy() {
        orderBy = null
    }

    /**
     * Replaces any existing ordering rather than editing it.
     */
    fun setOrderBy(name: String, type: String, count: Int) {
        orderBy = OrderByFilter(name)
        orderBy!!.typeFiltered = type
        orderBy!!.numberOfItemsFiltered = count
    }

    fun hasOrderBy(): Boolean = orderBy != null
}
