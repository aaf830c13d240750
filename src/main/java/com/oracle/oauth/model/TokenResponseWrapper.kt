/*
 * Pairs a token response with an error; either one may be null.
 */
package com.oracle.oauth.model

import com.oracle.oauth.error.AuthError

data class TokenResponseWrapper (
    val tokenResponse: TokenResponse?,
    val authError: AuthError?
)
