/*
 * Object with no members, so it currently holds no messages.
 */
package com.oracle.oauth.error

object ErrorMessage
