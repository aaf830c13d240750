package com.oracle.oauth.model

/**
 * Fields have no defaults; with Gson, an absent expires_in key stays zero and an absent id_token stays null.
 */
data class TokenResponse(
    val access_token: String,
    val token_type: String,
    val expires_in: Int,
    val id_token: String
)
