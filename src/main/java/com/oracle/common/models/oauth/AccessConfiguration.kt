/*
 * Holds the four endpoint URLs that Gson reads from snake_case JSON keys; every field defaults to
 * an empty string.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class AccessConfiguration(
    @SerializedName("http_authentication_endpoint") val httpAuthenticationEndpoint: String = "",
    @SerializedName("password_authenticator_endpoint") val passwordAuthenticatorEndpoint: String = "",
    @SerializedName("encryption_keys_endpoint") val encryptionKeysEndpoint: String = "",
    @SerializedName("asserter_endpoint") val asserterEndpoint: String = ""
)
