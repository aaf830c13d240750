/*
 * Drives the login flow. getAuthStartIntent stores the IDCS configuration and URL, builds and
 * persists an authorization request, and wraps a browser intent for it inside an intent for
 * OAuthMgmtActivity. When the browser redirects back, handleAuthResponse validates the response
 * URI and exchanges the code for tokens on the network executor, using the request stored earlier.
 * So the start intent must be built before a response is handled. Results reach callers through
 * MutableLiveData, where null marks a failure.
 */
package com.oracle.oauth.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.oracle.oauth.dagger.AppExecutors
import com.oracle.oauth.helper.OAuthPersistenceHelper
import com.oracle.oauth.model.ClientConfiguration
import com.oracle.oauth.model.IdcsOpenIdConfiguration
import com.oracle.oauth.model.TokenResponseWrapper
import com.oracle.oauth.repository.OAuthRepository
import com.oracle.oauth.testing.OpenForTesting
import com.oracle.oauth.ui.OAuthMgmtActivity
import java.util.concurrent.Executor
import javax.inject.Inject

@OpenForTesting
open class LoginViewModel : BaseAuthViewModel() {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var oauthRepository: OAuthRepository

    override val TAG: String = LoginViewModel::class.java.simpleName

    open fun getAuthorizationRequestIntent(clientConfiguration : ClientConfiguration): Intent {
        val customTabsIntent = createCustomTabsIntentBuilder().build()
        // create the AuthorizationRequest and store it
        val authRequest = authorizationHelper.getAuthorizeRequest(clientConfiguration)
        // The request is persisted so that doTokenRequest can read its redirect_uri and client_id
        // after the browser round trip, when this call's local state is gone.
        OAuthPersistenceHelper.storeAuthRequest(authRequest)
        val authorizationUri = Uri.parse(authorizationHelper.getAuthorizeURL(authRequest))

        return prepareAuthorizationRequestIntent(authorizationUri, customTabsIntent)
    }

    open fun getAuthStartIntent(context: Context, clientConfiguration : ClientConfiguration,
                                value : IdcsOpenIdConfiguration, idcsURL : String): Intent? {
        // validate the device is chrome.
        if (chromePackageName == null) {
            // No usable browser package was found in init, so nothing is stored and the caller
            // gets null.
            return null
        }

        oauthRepository.storeIDCSConfiguration(value)
        oauthRepository.setIDCSUrl(idcsURL)

        return createStartIntent(context, clientConfiguration)
    }

    private fun createStartIntent(
            context: Context,
            clientConfiguration: ClientConfiguration
    ): Intent {
        val mainActIntent = Intent(context, OAuthMgmtActivity::class.java)
        mainActIntent.putExtra(
                OAuthMgmtActivity.KEY_AUTH_INTENT,
                getAuthorizationRequestIntent(clientConfiguration)
        )

        return mainActIntent
    }

    /**
     * Calls the basic idcs configuration endpoint.
     */
    open fun getIDCSOpenIDConfiguration(idcsBaseUrl : String) : MutableLiveData<IdcsOpenIdConfiguration?> {
        val liveData: MutableLiveData<IdcsOpenIdConfiguration?> = MutableLiveData()

        // The repository is handed liveData to fill from the network thread, while the still-empty
        // LiveData returns at once; observers see the configuration only when it is posted.
        appExecutors.networkIO().execute {
            oauthRepository.getIdcsConfiguration(idcsBaseUrl, liveData)
        }

        return liveData
    }

    open fun handleAuthResponse(responseURI : Uri, liveData : MutableLiveData<TokenResponseWrapper>? = MutableLiveData()) : MutableLiveData<TokenResponseWrapper> {
        Log.i(TAG, "handleAuthResponse")
        // Passing null for liveData falls back to a fresh instance, so the returned LiveData is
        // never null.
        val resultLiveData = liveData ?: MutableLiveData()

        // An invalid response sets null synchronously through value, which LiveData allows only on
        // the main thread. A valid one returns before the token result arrives asynchronously.
        if (authorizationHelper.isValidAuthResponse(responseURI)) {
            // make the token request
            doTokenRequest(appExecutors.networkIO(), authorizationHelper.getAuthorizationCode(responseURI), resultLiveData)
        } else {
            // consider this an error;
            resultLiveData.value = null
        }

        return resultLiveData
    }

    private fun doTokenRequest(
        executor: Executor,
        authCode: String?,
        mutableLiveData: MutableLiveData<TokenResponseWrapper>) {
        executor.execute {
            Log.i(TAG, "getToken")
            // This must be the request stored by getAuthorizationRequestIntent, since its redirect
            // URI and client ID have to match the ones used in the authorization step.
            val authRequest = OAuthPersistenceHelper.authRequest

            if (authRequest != null) {
                oauthRepository.getToken(
                    authCode!!,
                    authorizationHelper.codeVerifier,
                    authRequest.redirect_uri,
                    authRequest.client_id,
                    mutableLiveData
                )
            } else {
                // no stored authorization request to complete; posted, since this runs on the
                // network executor
                mutableLiveData.postValue(null)
            }
        }
    }
}
