/*
 * Gathers five configuration sections that Gson reads from the hyphenated keys of one JSON object.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * Unlike AccessConfiguration and Configuration, no parameter here has a default, so Kotlin
 * generates no no-argument constructor.
 */
data class IdcsConfig(
    @SerializedName("access-configuration") val accessConfiguration: AccessConfiguration,
    @SerializedName("scim-configuration") val scimConfiguration: ScimConfiguration,
    @SerializedName("configuration") val configuration: Configuration,
    @SerializedName("openid-configuration") val openidConfiguration: OpenidConfiguration,
    @SerializedName("saml-configuration") val samlConfiguration: SamlConfiguration
)
