package com.oracle.common.models.lense

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings and lists, so a JsonData built with no arguments serializes as an
 * empty table.
 */
data class JsonData(
        var name: String? = "",
        var subtitle: String? = "",
        var chartType: Int = 0,
        var headers: List<String>? = mutableListOf(),
        var content: List<List<String>>? = mutableListOf(),
        var types: List<ColumnType>? = mutableListOf()
) {
    /**
     * Gson writes each column type as the numeric name given in @SerializedName.
     */
    enum class ColumnType(val value: Int) {
        @SerializedName("0")
        MEASURE(0),

        @SerializedName("1")
        DIMENSION(1)
    }
}
