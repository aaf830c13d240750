/*
 * Holds client redirect URI, ID and scope; prompt is optional and mutable.
 */
package com.oracle.oauth.model

data class ClientConfiguration(
    val redirect_uri: String,
    val client_id: String,
    val scope: String,
    var prompt: String? = null
)
