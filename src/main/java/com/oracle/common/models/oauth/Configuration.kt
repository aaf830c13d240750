/*
 * Gson maps the snake_case keys onto three strings that default to empty.
 */
package com.oracle.common.models.oauth

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string, so absent keys read as empty.
 */
data class Configuration(
    @SerializedName("service_release_version") val serviceReleaseVersion: String = "",
    @SerializedName("myservices_endpoint") val myservicesEndpoint: String = "",
    @SerializedName("version") val version: String = ""
)
