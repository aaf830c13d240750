/*
 * Names of URL query parameters, kept as compile-time string constants.
 */
package com.oracle.common.utils

object MagicUrlConstants {
    const val clientIDQueryParam = "clientID"
    const val scopeQueryParam = "scope"
    const val idcsURLQueryParam = "idcsURL"
    const val friendlyURLQueryParam = "friendlyURL"
}
