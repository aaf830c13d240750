/*
 * Drives the logout flow. createLogoutIntent requires a browser package and an unexpired ID token
 * hint, and returns null if either check fails. Otherwise it builds and stores a logout request
 * and wraps a browser intent for its URL inside an intent for OAuthLogoutMgmtActivity.
 */
package com.oracle.oauth.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oracle.oauth.helper.OAuthPersistenceHelper
import com.oracle.oauth.model.IDToken
import com.oracle.oauth.model.LogoutClientConfiguration
import com.oracle.oauth.testing.OpenForTesting
import com.oracle.oauth.ui.OAuthLogoutMgmtActivity
import com.oracle.oauth.util.SystemClock

@OpenForTesting
open class LogoutViewModel : BaseAuthViewModel() {
    open fun getAuthorizationRequestIntent(logoutClientConfiguration : LogoutClientConfiguration): Intent {
        val customTabsIntent = createCustomTabsIntentBuilder().build()
        // create the LogoutRequest and store it
        val authRequest = authorizationHelper.getLogoutRequest(logoutClientConfiguration)
        OAuthPersistenceHelper.storeLogoutRequest(authRequest)
        // Unlike login, the logout URL also takes the IDCS base URL from the configuration.
        val authorizationUri = Uri.parse(authorizationHelper.getLogoutURL(logoutClientConfiguration.idcsUrl, authRequest))

        return prepareAuthorizationRequestIntent(authorizationUri, customTabsIntent)
    }

    open fun createLogoutIntent(context: Context, logoutClientConfiguration: LogoutClientConfiguration): Intent? {
        // validate the device is chrome.
        if (chromePackageName == null) {
            return null
        }

        val idToken = IDToken.from(logoutClientConfiguration.id_token_hint)

        // An expired hint yields null before any logout request is created or stored.
        if (isIdTokenExpired(idToken))
            return null

        val authIntent = Intent(context, OAuthLogoutMgmtActivity::class.java)

        authIntent.putExtra(
                OAuthLogoutMgmtActivity.KEY_AUTH_INTENT,
                getAuthorizationRequestIntent(logoutClientConfiguration)
        )

        return authIntent
    }

    open fun isIdTokenExpired(idToken: IDToken): Boolean {
        // The current time is converted from milliseconds to seconds to compare with expiration. A
        // token whose expiration equals the current second still counts as valid, since only a
        // strictly later time expires it.
        val nowSeconds = SystemClock.INSTANCE.currentTimeMillis / IDToken.MILLIS_PER_SECOND
        return nowSeconds > idToken.expiration
    }
}
