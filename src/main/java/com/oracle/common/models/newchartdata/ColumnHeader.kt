/*
 * Gson-mapped description of one chart column, with its values listed as strings; ChartData
 * compares the type field against DIMENSION_TYPE when it picks dimension headers by family.
 */
package com.oracle.common.models.newchartdata

import com.google.gson.annotations.SerializedName

data class ColumnHeader (
    @SerializedName("type")     var type: String,
    @SerializedName("size")     var size: Int,
    @SerializedName("values")   var values: List<String>,
    @SerializedName("name")     var name: String,
    @SerializedName("family")   var family: String,
    @SerializedName("dataType") var dataType: String
) {
    companion object {
        const val DIMENSION_TYPE = "dimension"
        const val MEASURE_TYPE = "measure"
    }
}
