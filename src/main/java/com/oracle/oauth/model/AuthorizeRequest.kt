/*
 * Holds the parameters sent in an authorization request, including state, nonce and PKCE code
 * challenge.
 */
package com.oracle.oauth.model

data class AuthorizeRequest(
    val redirect_uri: String,
    val client_id: String,
    val scope: String,
    val state: String,
    val nonce: String,
    val code_challenge: String,
    val prompt: String? = null,
    val code_challenge_method: String = "S256",
    val response_type: String = "code",
    val grant_type: String = "authorization_code",
)
