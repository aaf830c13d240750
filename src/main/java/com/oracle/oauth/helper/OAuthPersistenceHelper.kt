/*
 * Keeps the OAuth session state in a private SharedPreferences file so it survives between app
 * launches. Each request, configuration and token response is turned into JSON with Gson and
 * stored under its own fixed key, and the IDCS URL is stored as a plain string. The getters parse
 * the JSON back and return null when nothing is stored. The authorization request saved here is
 * what AuthorizationHelper reads later to check the state value in the response.
 */
package com.oracle.oauth.helper

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.oracle.oauth.OAuthApplication
import com.oracle.oauth.model.AuthorizeRequest
import com.oracle.oauth.model.IdcsOpenIdConfiguration
import com.oracle.oauth.model.LogoutRequest
import com.oracle.oauth.model.TokenResponse

object OAuthPersistenceHelper {
    val PREF_FILE = "com.oracle.common.auth.pref_file_key"
    val AUTH_TOKEN_RESPONSE = "auth_token_response"
    val IDCS_OPEN_ID_CONF = "idcs_open_id_conf"
    val AUTH_REQUEST = "auth_request"
    val LOGOUT_REQUEST = "logout_request"
    val IDCS_URL = "idcs_url"

    /**
     * Fetched again through the application instance on every access, so this object holds no
     * cached copy of the preferences.
     */
    val oAuthPref: SharedPreferences
        get() = OAuthApplication.instance
            .getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    fun storeAccessTokenResponse(accessToken: TokenResponse) {
        val gson = Gson()
        val json = gson.toJson(accessToken)
        // commit() writes synchronously before returning, so a getter called right after sees the
        // new value.
        oAuthPref.edit().putString(AUTH_TOKEN_RESPONSE, json).commit()
    }

    fun clearTokenResponse() {
        oAuthPref.edit().remove(AUTH_TOKEN_RESPONSE).commit()
    }

    fun getTokenResponse(): TokenResponse? {
        // The empty-string default stands in for a missing key, so isNullOrEmpty below treats
        // "absent" and "stored empty" the same way and skips parsing.
        val confString = oAuthPref.getString(AUTH_TOKEN_RESPONSE, "")
        return if (confString.isNullOrEmpty()) {
            null
        } else Gson().fromJson(confString, TokenResponse::class.java)
    }

    fun storeIDCSConfiguration(conf: IdcsOpenIdConfiguration) {
        val gson = Gson()
        val json = gson.toJson(conf)
        oAuthPref.edit().putString(IDCS_OPEN_ID_CONF, json).commit()

    }

    fun clearIDCSConf() {
        oAuthPref.edit().remove(IDCS_OPEN_ID_CONF).commit()
    }

    val iDCSConfiguration: IdcsOpenIdConfiguration?
        get() {
            val confString = oAuthPref.getString(IDCS_OPEN_ID_CONF, "")
            return if (confString.isNullOrEmpty()) {
                null
            } else Gson().fromJson(confString, IdcsOpenIdConfiguration::class.java)

        }

    fun storeAuthRequest(conf: AuthorizeRequest) {
        val gson = Gson()
        val json = gson.toJson(conf)
        oAuthPref.edit().putString(AUTH_REQUEST, json).commit()
    }

    fun clearAuthRequest() {
        oAuthPref.edit().remove(AUTH_REQUEST).commit()
    }

    /**
     * Returns null until storeAuthRequest has run, and in that case AuthorizationHelper rejects
     * every authorization response.
     */
    val authRequest: AuthorizeRequest?
        get() {
            val confString = oAuthPref.getString(AUTH_REQUEST, "")
            return if (confString.isNullOrEmpty()) {
                null
            } else Gson().fromJson(confString, AuthorizeRequest::class.java)

        }

    fun storeLogoutRequest(conf: LogoutRequest) {
        val gson = Gson()
        val json = gson.toJson(conf)
        oAuthPref.edit().putString(LOGOUT_REQUEST, json).commit()
    }

    fun clearLogoutRequest() {
        oAuthPref.edit().remove(LOGOUT_REQUEST).commit()
    }

    val logoutRequest: LogoutRequest?
        get() {
            val confString = oAuthPref.getString(LOGOUT_REQUEST, "")
            return if (confString.isNullOrEmpty()) {
                null
            } else Gson().fromJson(confString, LogoutRequest::class.java)

        }

    fun storeIDCSUrl(url: String) {
        oAuthPref.edit().putString(IDCS_URL, url).commit()
    }

    val accessToken: String?
        get() {
            val tokenResponse = getTokenResponse()
            // Null both when no token response is stored and when the stored one has no access
            // token.
            return tokenResponse?.access_token
        }

    fun clearIDCSUrl() {
        oAuthPref.edit().remove(IDCS_URL).commit()
    }

    val iDCSUrl: String?
        get() = oAuthPref.getString(IDCS_URL, "")

    /**
     * Removes all six keys, each with its own synchronous commit, so a failure partway through can
     * leave some entries behind.
     */
    fun clearAll() {
        clearAuthRequest()
        clearIDCSConf()
        clearIDCSUrl()
        clearLogoutRequest()
        clearTokenResponse()
    }

}
