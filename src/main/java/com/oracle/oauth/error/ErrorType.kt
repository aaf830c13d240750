/*
 * Category codes for AuthError.type, kept apart from the finer ErrorCode values.
 */
package com.oracle.oauth.error

object ErrorType {
     val AUTH_ERROR = 1
     val NETWORK_ERROR = 2
     val USER_ERROR = 3
     val AUTH_FAILURE = 4
}
