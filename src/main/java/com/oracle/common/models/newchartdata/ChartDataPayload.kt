/*
 * Gson-mapped request body that pairs the hit content terms with a project configuration carried
 * as a plain string.
 */
package com.oracle.common.models.newchartdata

import com.google.gson.annotations.SerializedName
import com.oracle.common.models.net.search.ContentTerms

data class ChartDataPayload(
    @SerializedName("hitTerms") var hitTerms: List<ContentTerms>,
    @SerializedName("projectConfig") var projectConfig: String
)
