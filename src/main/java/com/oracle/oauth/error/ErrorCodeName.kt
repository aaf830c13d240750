/*
 * Error names as sent in an OAuth error response; ErrorCode holds numeric codes under the same
 * names.
 */
package com.oracle.oauth.error

object ErrorCodeName {
    val INVALID_REQUEST = "invalid_request"
    val INVALID_CLIENT = "invalid_client"
    val INVALID_GRANT = "invalid_grant"
    val UNAUTHORIZED_CLIENT = "unauthorized_client"
    val INVALID_SCOPE = "invalid_scope"

    val UNSUPPORTED_GRANT_TYPE = "unsupported_grant_type"
}
