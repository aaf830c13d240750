/*
 * Two custom-scheme redirect URLs, the second one used for logout.
 */
package com.oracle.common.oauth

object ServerConstants {
     const val REDIRECT_URL = "idcsmobileapp://nodata"
     const val LOGOUT_REDIRECT_URL = "idcsmobileapp://logout"
}
