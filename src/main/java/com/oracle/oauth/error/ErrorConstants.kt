/*
 * Keys for error query parameters in a response URI and for the Intent extra holding error JSON.
 */
package com.oracle.oauth.error

object ErrorConstants {
    val PARAM_ERROR = "error"
    val PARAM_ERROR_DESCRIPTION = "error_description"
    val PARAM_ERROR_URI = "error_uri"
    val PARAM_ERROR_DETAIL = "error_detail_intent"
}
