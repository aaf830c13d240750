package com.oracle.oauth.util

import android.net.Uri

object Util {

    /**
     * Value of a query parameter of a redirect URI, null when the key is absent.
     */
    fun getResponseURIValue(responseURI: Uri, key: String): String? {
        return responseURI.getQueryParameter(key)
    }
}
