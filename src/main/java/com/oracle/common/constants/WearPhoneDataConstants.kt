/*
 * String constants for a capability name, slash-prefixed paths under /login and /user, a data key,
 * a no-user marker and a 500 ms connection timeout.
 */
package com.oracle.common.constants

class WearPhoneDataConstants {
    companion object {
        const val CONNECTION_TIME_OUT_MS: Long = 500
        const val LOGIN_CAPABILITY_NAME: String = "login_available"
        const val LOGIN_PATH: String = "/login"
        const val PERFORM_LOGIN_PATH: String = "/login/perform"
        const val LOGIN_INFO_PATH: String = "/user/info"
        const val USER_PICTURE_PATH: String = "/user/picture"
        const val LOGIN_INFO_KEY = "login_info_key"
        const val NO_USER_HASH = "no_user_hash"
    }
}
