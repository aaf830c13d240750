/*
 * Gson-mapped chart response in which headers describe columns, facts hold numeric rows, and
 * relations map integer keys to integer lists.
 */
package com.oracle.common.models.newchartdata

import com.google.gson.annotations.SerializedName

data class ChartData(
    @SerializedName("relations") var relations: Map<Int, List<Int>>,
    @SerializedName("headers") var headers: List<ColumnHeader>,
    @SerializedName("facts") var facts: List<List<Number>>,
) {
    // Groups the positions of dimension headers (counted among dimensions only) by family.
    fun getDimensionsFamily(): Map<String, List<Int>> =
        headers
            .filter { it.type == ColumnHeader.DIMENSION_TYPE }
            .foldIndexed(HashMap<String, MutableList<Int>>()) { index, acc, dimension ->
                if (acc.containsKey(dimension.family))
                    // With headers [measure, dimension x, dimension y, dimension x], the result is
                    // x to [0, 2] and y to [1].
                    acc[dimension.family]?.add(index)
                else
                    acc[dimension.family] = mutableListOf(index)
                acc
            }
}
