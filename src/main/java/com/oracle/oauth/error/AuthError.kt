/*
 * Error value passed around the OAuth flow; toJsonString writes it with Gson in the JSON shape
 * that ErrorHelper.toAuthError parses back.
 */
package com.oracle.oauth.error

import android.net.Uri

import com.google.gson.Gson

data class AuthError(var type: Int,
                     var code: Int,
                     val error: String,
                     val errorDescription: String?,
                     val errorUri: Uri?) {

     fun toJsonString(): String {
        return Gson().toJson(this)
     }
}
