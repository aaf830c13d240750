package com.oracle.oauth.util

import android.util.Base64

import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Proof Key for Code Exchange (RFC 7636) values, with the S256 challenge method.
 */
object PKCEUtil {

    /** 64 random bytes give an 86-character verifier, within the 43..128 the RFC allows. */
    private const val VERIFIER_ENTROPY_BYTES = 64

    private const val ENCODING_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    private val secureRandom = SecureRandom()

    /**
     * A high-entropy code verifier: base64url (no padding) of random bytes.
     */
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(VERIFIER_ENTROPY_BYTES)
        secureRandom.nextBytes(bytes)
        return Base64.encodeToString(bytes, ENCODING_FLAGS)
    }

    /**
     * S256 challenge: base64url (no padding) of the SHA-256 of the verifier's ASCII bytes.
     */
    fun deriveCodeVerifierChallenge(codeVerifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(codeVerifier.toByteArray(StandardCharsets.US_ASCII))
        return Base64.encodeToString(digest, ENCODING_FLAGS)
    }

    /**
     * An unguessable number for the state and nonce parameters.
     */
    fun generateSecureNumber(): String {
        return BigInteger(130, secureRandom).toString(32)
    }
}
