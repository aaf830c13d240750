/*
 * Maps user-profile claims from JSON, binding each property to its snake_case key through Gson's
 * SerializedName.
 */
package com.oracle.oauth.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and Gson leaves a
 * missing key as an empty string, false or zero.
 */
data class IdcsUser(

    @SerializedName("sub")
    val sub: String = "",

    @SerializedName("website")
    val website: String = "",

    @SerializedName("birthdate")
    val birthdate: String = "",

    @SerializedName("email_verified")
    val emailVerified: Boolean = false,

    @SerializedName("gender")
    val gender: String = "",

    @SerializedName("updated_at")
    val updatedAt: Int = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("preferred_username")
    val preferredUsername: String = "",

    @SerializedName("given_name")
    val givenName: String = "",

    @SerializedName("family_name")
    val familyName: String = "",

    @SerializedName("email")
    val email: String = ""
)
