/*
 * Bundles the server URL with the redirect target and token hint for logout.
 */
package com.oracle.oauth.model

data class LogoutClientConfiguration(
    val idcsUrl: String,
    val post_redirect_uri: String,
    val id_token_hint: String
)
