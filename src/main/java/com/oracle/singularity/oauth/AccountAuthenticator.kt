/*
 * Answers the Android account framework's requests for this app's accounts. getAuthToken reads the
 * cached access token, refresh token and expiry from AccountManager. It then returns either the
 * stored access token or a bundle whose intent opens SigninActivity. addAccount sends the caller
 * to MainActivity instead. When removal is allowed and an access token exists,
 * getAccountRemovalAllowed logs the user out and broadcasts a local close action. Both lateinit
 * fields must be injected before getAuthToken or getAccountRemovalAllowed runs.
 */
package com.oracle.singularity.oauth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.oracle.common.oauth.OAuthManager
import com.oracle.common.repository.UserRepository
import com.oracle.singularity.oauth.ui.SigninActivity
import com.oracle.singularity.ui.main.MainActivity
import javax.inject.Inject

class AccountAuthenticator @Inject constructor(val application: Application) :
    AbstractAccountAuthenticator(application) {

    @Inject
    lateinit var oAuthManager: OAuthManager

    @Inject
    lateinit var userRepository: UserRepository

    val TAG = "AccountAuthenticator"
    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String
    ): Bundle? {
        // Editing account properties is not supported, so any caller receives this exception.
        throw UnsupportedOperationException()
    }

    @Throws(NetworkErrorException::class)
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle
    ): Bundle? {
        /*Accounts are added or removed from the device using AccountManager. In this case,
         the activity must be opened by sending an intent within the context of the service.*/
        val intent = Intent(application, MainActivity::class.java)
        // authTokenType, requiredFeatures and options are ignored; only the type and the response
        // go to the activity.
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
        // The response travels with the intent so that the launched activity can report its result
        // back to the framework.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        // AccountManager launches the intent stored under KEY_INTENT, so this bundle carries no
        // result of its own.
        return Bundle().also { it.putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? {
        var accessToken: String? = null
        var refreshToken: String? = null
        var accessTokenExpiry: String? = null
        Log.d(TAG,"getAuthToken ")

        val accountManager = oAuthManager.getAccountManager()
        // Only the number of accounts of this type is checked; when it is zero, the passed account
        // leads straight to sign-in.
        var accounts = accountManager.getAccountsByType("com.oracle.singularity")
        var count = accounts.size

        when (count==0){
            true -> {
                return createLoginActivityIntent(options, response,account.name,account.type)
            }
            false->{
                // peekAuthToken reads only the cached value and does not call back into this
                // authenticator, so a missing entry gives null.
                accessToken = accountManager.peekAuthToken(
                    account,
                    "oauth.token.type.access"
                )
                refreshToken = accountManager.peekAuthToken(
                    account,
                    "oauth.token.type.refresh"
                )
                // The expiry is stored as an auth token under its own type and is read back as a
                // string holding epoch milliseconds.
                accessTokenExpiry = accountManager.peekAuthToken(
                    account,
                    "oauth.access.token.expiry"
                )


                // Only whether each token is present is logged, never its value.
                Log.d(TAG,"getAuthToken accessToken present ${!accessToken.isNullOrEmpty()} refreshToken present ${!refreshToken.isNullOrEmpty()} accessTokenExpiry ${accessTokenExpiry}")


                // Without a refresh token an unusable access token cannot be renewed, so the user
                // must sign in again. An empty string counts as missing.
                if (refreshToken.isNullOrEmpty() && (accessToken.isNullOrEmpty() || isTokenExpired(accessTokenExpiry))){
                    Log.d(TAG,"getAuthToken refreshToken is null")
                    return createLoginActivityIntent(options,response,account.name,account.type)
                }
            }
        }

        // Any non-empty value under this options key forces the sign-in path, even when the stored
        // token is still valid.
        val accessTokentypeRequest = options.getString("oath.access.token.request","")
        Log.d(TAG,"getAuthToken access token request present ${!TextUtils.isEmpty(accessTokentypeRequest)}")
        if (!TextUtils.isEmpty(accessToken) && !isTokenExpired(accessTokenExpiry) && TextUtils.isEmpty(accessTokentypeRequest)){
            /* Token is valid */
            Log.d(TAG,"getAuthToken# getValidToken")
            // accessToken is non-null here because TextUtils.isEmpty returned false for it.
            return createValidTokenBundle(account,accessToken!!)
        }
        Log.d(TAG,"getAuthToken# access token is expired")
        return createLoginActivityIntent(options,response,account.name,account.type)
    }

    /**
     * Builds the same kind of KEY_INTENT bundle as addAccount, but it targets SigninActivity;
     * options and name are not read.
     */
    fun createLoginActivityIntent(
        options: Bundle,
        response: AccountAuthenticatorResponse,
        name: String,
        accountType: String
    ): Bundle? {


        /*Accounts are added or removed from the device using AccountManager. In this case,
         the activity must be opened by sending an intent within the context of the service.*/
        val intent = Intent(application, SigninActivity::class.java)
        intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        return Bundle().also { it.putParcelable(AccountManager.KEY_INTENT, intent) }
    }

    override fun getAuthTokenLabel(authTokenType: String): String? {
        return null
    }

    /**
     * Returning null from this and the next two overrides gives the framework no result bundle for
     * these requests.
     */
    @Throws(NetworkErrorException::class)
    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? {
        return null
    }

    @Throws(NetworkErrorException::class)
    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<out String>
    ): Bundle? {
        return null;
    }

    @Throws(NetworkErrorException::class)
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle
    ): Bundle? {
        return null
    }

    @Throws(NetworkErrorException::class)
    override fun getAccountRemovalAllowed(
        response: AccountAuthenticatorResponse?,
        account: Account?
    ): Bundle {
        // The base implementation allows removal through KEY_BOOLEAN_RESULT; the check below acts
        // only on a plain boolean answer, not on an intent.
        val bundle = super.getAccountRemovalAllowed(response, account)
        if (null != bundle && !bundle.containsKey(AccountManager.KEY_INTENT) && bundle.containsKey(
                AccountManager.KEY_BOOLEAN_RESULT
            )
        ) {
            val isAccountRemovable: Boolean =
                bundle.getBoolean(AccountManager.KEY_BOOLEAN_RESULT)
            // The token is looked up through oAuthManager.account rather than through the account
            // argument.
            val accessToken =
                oAuthManager.getAuthToken(oAuthManager.account, "oauth.token.type.access")
            // Logout and the close broadcast happen only when removal is allowed and an access
            // token exists; the bundle is returned unchanged either way.
            if (isAccountRemovable){
                if (!accessToken.isNullOrEmpty()){
                    userRepository.logoutUser()
                    sendCloseBroadcast()
                }
            }

        }
        return bundle;
    }

    /**
     * A null, empty or non-numeric expiry counts as expired. A value of zero or less counts as not
     * expired. Any other value is expired once it is earlier than the current epoch milliseconds,
     * so "0" is valid and "abc" is expired.
     */
    private fun isTokenExpired(expireAt: String?) : Boolean {
        return try {
            /* Check for null */
            if (null == expireAt || TextUtils.isEmpty(expireAt)) return true
            val expiry = expireAt.toLong()
            return (expiry > 0 && expiry < System.currentTimeMillis())
        } catch (e: NumberFormatException) {
            true
        }
    }

    /**
     * Holds the account name, account type and token keys that AccountManager expects from a
     * successful getAuthToken.
     */
    private fun createValidTokenBundle(account: Account, accessToken: String) : Bundle {
        return Bundle().also {
            it.putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            it.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            it.putString(AccountManager.KEY_AUTHTOKEN, accessToken)
        }
    }

    private fun sendCloseBroadcast() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(application)
        // LocalBroadcastManager delivers this action only to receivers registered in this app's
        // process.
        localBroadcastManager.sendBroadcast(Intent("com.oracle.singularity.action.close"))
    }


}
