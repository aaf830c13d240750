package com.oracle.oauth.model

import android.util.Base64

import org.json.JSONObject

/**
 * The claims of an OpenID Connect ID token that the module reads. Times are in seconds since the
 * epoch, as in the token.
 */
data class IDToken(
    val issuer: String?,
    val subject: String?,
    val audience: String?,
    val expiration: Long,
    val issuedAt: Long,
    val nonce: String?
) {

    companion object {
        const val MILLIS_PER_SECOND = 1000L

        /**
         * Decodes the payload (second part) of a JWT; the signature is not verified here.
         * Throws IllegalArgumentException when the string is not a JWT or its payload not JSON.
         */
        @JvmStatic
        fun from(token: String): IDToken {
            val sections = token.split(".")
            if (sections.size < 2) {
                throw IllegalArgumentException("ID token must have a header and a payload")
            }
            val claims = try {
                val payload = Base64.decode(sections[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                JSONObject(String(payload, Charsets.UTF_8))
            } catch (e: Exception) {
                throw IllegalArgumentException("ID token payload cannot be read", e)
            }
            // aud may be a single string or an array; the first entry is kept.
            val audience = claims.optJSONArray("aud")?.optString(0) ?: claims.optString("aud", null)
            return IDToken(
                claims.optString("iss", null),
                claims.optString("sub", null),
                audience,
                claims.optLong("exp", 0L),
                claims.optLong("iat", 0L),
                claims.optString("nonce", null)
            )
        }
    }
}
