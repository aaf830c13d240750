/*
 * Numeric error codes: low values for failures detected on the client, values from 1000 for errors
 * named by the server.
 */
package com.oracle.oauth.error

object ErrorCode {
    val STATE_MISMATCH = 1
    val SERVER_CODE = 2
    val USER_CANCEL_FLOW = 3
    val ID_TOKEN_INVALID = 4

    val INVALID_REQUEST = 1000
    val INVALID_CLIENT = 1001
    val INVALID_GRANT = 1002
    val UNAUTHORIZED_CLIENT = 1003
    val ACCESS_DENIED = 1004
    val INVALID_SCOPE = 1005
    val UNSUPPORTED_GRANT_TYPE = 1006

}
