/*
 * Pairs the JSON "user" object with a "properties" array, read by Gson.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

data class IdcsUser(
    @SerializedName("user") val user: UserInside,
    @SerializedName("properties") val properties: Array<Properties>
)
