/*
 * Wraps Android's AccountManager so that credentials live on one device account, found as the
 * first account of OAUTH_ACCOUNT_TYPE. Tokens, the token type and expiry times are cached as auth
 * tokens. Connection and user details are stored as user data. Expiry times are written as
 * absolute epoch milliseconds in string form, and are later parsed back by the validity checks.
 * The getAuthToken overload with a Bundle uses those times to clear expired entries before asking
 * AccountManager, so the cached value is not returned. Callers must run setTokens, setUserInfo and
 * setSSOConnectionInfo before isUserAccountInfoValid can return true.
 */
package com.oracle.common.oauth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.util.Log
import java.io.IOException
import javax.inject.Inject

class OAuthManager @Inject constructor(
        val application: Application) {

    companion object {
        val TAG: String = "OAuthManager"
    }

    /**
     * A fresh AccountManager is looked up from the application context on every call, so no
     * instance is held by this class.
     */
    fun getAccountManager(): AccountManager {
        return AccountManager.get(application)
    }

    fun isAccountExist(): Boolean {
        val accounts: Array<out Account> = getAccountManager().getAccountsByType(
                com.oracle.common.oauth.OAuthConstants.OAUTH_ACCOUNT_TYPE)
        return accounts.isNotEmpty()
    }

    /**
     * Queries AccountManager on every read, so separate reads within one method may see different
     * results; null when no account of OAUTH_ACCOUNT_TYPE exists.
     */
    val account: Account?
        get() {
            val accounts: Array<out Account> = getAccountManager().getAccountsByType(
                    com.oracle.common.oauth.OAuthConstants.OAUTH_ACCOUNT_TYPE)
            return if (accounts.isEmpty()) {
                null
            } else accounts[0]
        }

    /**
     * The lifetime is converted to an absolute time before storage, so a null lifetime is written
     * as "-1". The refresh-token expiry is not written here.
     */
    fun setTokens(account: Account,
                  tokenId: String,
                  accessToken: String,
                  refreshToken: String,
                  tokenType: String,
                  accessTokenExpiry: Long?) {
        getAccountManager().setAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_ID, tokenId)
        getAccountManager().setAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_ACCESS, accessToken)
        getAccountManager().setAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_REFRESH, refreshToken)
        getAccountManager().setAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE, tokenType)
        getAccountManager().setAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OATH_ACCESS_TOKEN_EXPIRY,
                getExpirationTimeOfToken(accessTokenExpiry))
    }
    fun setUserInfo(account: Account,  preferredName:String, email: String) {
        getAccountManager().setUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_USER_DATA_NAME, preferredName)
        getAccountManager().setUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_USER_DATA_EMAIL, email)
    }

    /**
     * idcsURL is stored but is not among the values isUserAccountInfoValid requires.
     */
    fun setSSOConnectionInfo(account: Account, serverURL: String,
                             clientId: String,
                             oauthScope: String,idcsURL:String) {
        getAccountManager().setUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_CLIENTID,
                clientId)
        getAccountManager().setUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_SCOPE,
                oauthScope)
        getAccountManager().setUserData(account,
                com.oracle.common.oauth.OAuthConstants.SERVER_URL,
                serverURL)
        getAccountManager().setUserData(account,
                com.oracle.common.oauth.OAuthConstants.IDCS_SERVER_URL,
                idcsURL)
    }

    /**
     * Short-circuits on the first missing value. It needs five user-data entries and five cached
     * auth tokens, including the access expiry but not the refresh expiry. peekAuthToken only
     * reads the cache and never starts the authenticator.
     */
    fun isUserAccountInfoValid(account: Account?): Boolean {
        return if (account == null) {
            false
        } else getAccountManager().getUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_CLIENTID) != null
                && getAccountManager().getUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_SCOPE) != null
                && getAccountManager().getUserData(account,
                com.oracle.common.oauth.OAuthConstants.SERVER_URL) != null

                && getAccountManager().getUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_USER_DATA_NAME) != null
                && getAccountManager().getUserData(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_USER_DATA_EMAIL) != null
                && getAccountManager().peekAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_ID) != null
                && getAccountManager().peekAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_ACCESS) != null
                && getAccountManager().peekAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_REFRESH) != null
                && getAccountManager().peekAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE) != null
                && getAccountManager().peekAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OATH_ACCESS_TOKEN_EXPIRY) != null
    }

    /**
     * Writes everything the shorter overload writes, then stores the refresh-token expiry as a
     * separate absolute time.
     */
    fun setTokens(account: Account,
                  tokenId: String,
                  accessToken: String,
                  refreshToken: String,
                  tokenType: String,
                  accessTokenExpiry: Long?,
                  refreshTokenExpiry: Long?) {
        val accountManager = getAccountManager()
        setTokens(account, tokenId, accessToken, refreshToken, tokenType, accessTokenExpiry)
        accountManager.setAuthToken(account,
                com.oracle.common.oauth.OAuthConstants.OATH_REFRESH_TOKEN_EXPIRY,
                getExpirationTimeOfToken(refreshTokenExpiry))
    }

    @Synchronized
    fun setToken(type: String, token: String) {
        Log.d(TAG, "setToken  type $type")
        getAccountManager().setAuthToken(account, type, token)
    }

    /**
     * validFor is a lifetime in seconds, and the result is epoch milliseconds as a string.
     * Example: current 1_000_000 and validFor 3600 give 1_000_000 + 3_600_000 = "4600000". A null
     * lifetime gives "-1", which isAccessTokenValid treats as invalid.
     */
    fun getExpirationTimeOfToken(validFor: Long?): String {
        var expiration = -1L // -1 when no validity is given
        if (validFor != null) {
            try {
                val current = System.currentTimeMillis()
                // The largest lifetimes (Long.MAX_VALUE for Basic credentials) stop at the largest time
                expiration = if (validFor > (Long.MAX_VALUE - current) / 1000) Long.MAX_VALUE else current + validFor * 1000
            } catch (nfe: NumberFormatException) {
            }
        }
        return expiration.toString()
    }

    /**
     * invalidateAuthToken works by account type and token value, so the cached value is peeked
     * first. Nothing happens when there is no account or nothing is cached.
     */
    fun invalidateToken(tokenType: String) {
        Log.d(TAG, "invalidateToken #$tokenType")
        val account = account
        if (account != null) {
            val token = getAccountManager().peekAuthToken(account, tokenType)
            if (token != null) {
                getAccountManager().invalidateAuthToken(account.type, token)
            }
        }
    }

    /**
     * The account and token are read on the calling thread, and only the invalidation runs on a
     * new thread. Any exception there, including one raised when no account exists, is printed and
     * not rethrown.
     */
    fun invalidateTokenAsync(tokenType: String) {
        val account = account
        val token = if (account != null) getAccountManager().peekAuthToken(account, tokenType) else null
        val thread = Thread {
            try {
                getAccountManager().invalidateAuthToken(account!!.type, token)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        thread.start()
    }

    /**
     * Returns only the cached value, without starting the authenticator. The result is null when
     * the account is null or nothing is stored under that type.
     */
    fun getAuthToken(account: Account?, oauthTokenTypeAccess: String): String? {
        Log.d(TAG, "getAuthToken")
        var token: String? = null
        if (account != null) {
            token = getAccountManager().peekAuthToken(account, oauthTokenTypeAccess)
        } else {
            Log.d(TAG, "Account does not exist")
        }
        return token
    }

    fun getUserData(account: Account?, dataKey: String): String? {
        var token: String? = null
        if (account != null) {
            token = getAccountManager().getUserData(account, dataKey)
        } else {
            Log.d(TAG, "Account does not exist")
        }
        return token
    }



    /**
     * If the stored expiry is positive but already past, the token is cleared first so
     * AccountManager must obtain a new one rather than return the cache. Example: expiry 4_600_000
     * and now 5_000_000 lead to invalidation, while an expiry of -1 skips the check. The call then
     * blocks on result until AccountManager answers.
     */
    @Throws(AuthenticatorException::class, OperationCanceledException::class, IOException::class)
    fun getAuthToken(
            account: Account,
            tokenType: String,
            options: Bundle?,
            callback: AccountManagerCallback<Bundle>?,
            handler: Handler?): Bundle {
        Log.d(TAG, "getAuthToken#1")
        // For the refresh type this is always -1, so refresh tokens are never cleared in advance
        // here.
        val expiry = getExpirationTimeForTokenType(tokenType)
        if (expiry > 0 && expiry < System.currentTimeMillis()) {
            Log.d(TAG, "getAuthToken#invalidateTokens")
            invalidateTokenAndExpiration(tokenType)
        }
        Log.d(TAG, "getAuthToken from AccountManager")
        return getAccountManager().getAuthToken(account, tokenType, options, false, callback, handler).result
    }

    /**
     * Clears a token together with its matching expiry entry. Any type other than access or
     * refresh is ignored.
     */
    @Synchronized
    fun invalidateTokenAndExpiration(tokenType: String) {
        if (tokenType == com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_ACCESS) {
            invalidateToken(com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_ACCESS)
            invalidateToken(com.oracle.common.oauth.OAuthConstants.OATH_ACCESS_TOKEN_EXPIRY)
        } else if (tokenType == com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_REFRESH) {
            invalidateToken(com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_REFRESH)
            invalidateToken(com.oracle.common.oauth.OAuthConstants.OATH_REFRESH_TOKEN_EXPIRY)
        }
    }

    /**
     * Only the stored access expiry is checked, not the token itself. A missing, unparseable,
     * negative or past value makes the result false. Example: "4600000" at time 5_000_000 gives
     * false.
     */
    fun isAccessTokenValid(account: Account?): Boolean {
        var isValid = false
        if (account != null) {
            val expiryString = getAccountManager().peekAuthToken(account, com.oracle.common.oauth.OAuthConstants.OATH_ACCESS_TOKEN_EXPIRY)
            var expiry: Long
            expiry = if (expiryString != null) {
                try {
                    val parsed = expiryString.toLong()
                    // negative or already passed expiry counts as invalid
                    if (parsed < 0 || parsed < System.currentTimeMillis()) -1 else parsed
                } catch (nfe: NumberFormatException) {
                    -1
                }
            } else {
                -1
            }
            if (expiry != -1L) {
                isValid = true
            }
        }
        return isValid
    }

    /**
     * Any type other than refresh reads the access-token expiry. A negative or unparseable value,
     * a missing value, or no account all give -1.
     */
    fun getExpirationTimeForTokenType(tokenType: String): Long {
        Log.d(TAG, "getExpirationTimeForTokenType")
        var expiry: Long = -1
        if (account != null && tokenType != com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE_REFRESH) {
            val expiryString = getAccountManager().peekAuthToken(account,
                    com.oracle.common.oauth.OAuthConstants.OATH_ACCESS_TOKEN_EXPIRY)
            if (expiryString != null) {
                try {
                    val parsed = expiryString.toLong()
                    if (parsed >= 0) {
                        expiry = parsed
                    }
                } catch (nfe: NumberFormatException) {
                }
            }
        }
        Log.d(TAG, "getExpirationTimeForTokenType return $expiry")
        return expiry
    }


    /**
     * A null account makes getAuthToken return null, which never equals "Bearer", so the result is
     * false.
     */
    fun isSSOUser(account: Account?): Boolean {
        return getAuthToken(account, com.oracle.common.oauth.OAuthConstants.OAUTH_TOKEN_TYPE
        ) == com.oracle.common.oauth.OAuthConstants.TokenTypes.BEARER.value
    }


    /**
     * The existence check looks at OAUTH_ACCOUNT_TYPE, but the account removed is the one passed
     * in. With a null handler, AccountManager runs the callback on the main thread.
     */
    fun logout(account: Account?, callback: AccountManagerCallback<Boolean>?) {
        if (isAccountExist()) {
            getAccountManager().removeAccount(account, callback, null)
        }
    }


    /**
     * Like the account property, but for any account type given by the caller. It returns the
     * first match, or null if there is none.
     */
    fun getAccount(accountType: String): Account? {
        val accounts = getAccountManager().getAccountsByType(accountType)
        return if (accounts.isEmpty()) {
            null
        } else accounts[0]
    }
    fun isAccountExist(accountType: String): Boolean {
        val accounts = getAccountManager().getAccountsByType(accountType)
        return accounts.isNotEmpty()
    }

}
