/*
 * Gson-mapped status record; each field binds to the JSON key named in its SerializedName and is
 * nullable, so a JSON null can be held.
 */
package com.oracle.common.models

import com.google.gson.annotations.SerializedName

data class DataWatchStatus(
    @SerializedName("interval") val interval: Int? = 0,
    @SerializedName("enabled") val enabled: Boolean? = false,
    @SerializedName("disabled") val disabled: Boolean? = false,
    @SerializedName("started") val started: Boolean? = false,
    @SerializedName("restarted") val restarted: Boolean? = false,
    @SerializedName("state") val state: String? = ""
)
