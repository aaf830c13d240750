package com.oracle.oauth.util

/**
 * Keys shared by the sign-in module's activities.
 */
object GENERIC_CONST {
    /** Bundle key of the authorize URL handed to OAuthMgmtActivity. */
    const val AUTH_URL = "auth_url"
}
