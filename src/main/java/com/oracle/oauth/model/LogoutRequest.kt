/*
 * Carries logout parameters: the redirect target, the token hint and a state string.
 */
package com.oracle.oauth.model

data class LogoutRequest(
    val post_redirect_uri: String,
    val id_token_hint: String,
    val state: String
)
