/*
 * Maps the JSON key loginID onto a Kotlin property named email.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

data class UserInside(
    @SerializedName("loginID")
    val email: String = ""
)
