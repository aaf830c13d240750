/*
 * Refreshes an expired single sign-on session while a subclass activity is in the foreground.
 * After onResume subscribes to SimpleRxBus, a MessageEvent with action 0 resolves the logged-in
 * user (cached or loaded) and, for an SSO user whose SSO is configured but not valid, asks
 * ssoActivityViewModel for SSO and IDCS info. An IdcsConfig arriving on idcsConfigLiveData is
 * turned into OAuth client and OpenID settings, and the login activity is launched. Its result
 * comes back in onActivityResult, where the response URI is exchanged for tokens that are stored
 * through the view model. The isLoginActivityCalled flag on the view model allows one login
 * activity at a time.
 */
package com.oracle.singularity.ui.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.oracle.common.models.LoggedUserModel
import com.oracle.common.models.Status
import com.oracle.common.models.MessageEvent
import com.oracle.common.models.oauth.IdcsConfig
import com.oracle.common.models.oauth.OpenidConfiguration
import com.oracle.common.utils.SimpleRxBus
import com.oracle.oauth.OAuthApplication
import com.oracle.oauth.error.ErrorCode
import com.oracle.oauth.error.ErrorHelper
import com.oracle.oauth.model.ClientConfiguration
import com.oracle.oauth.model.IdcsOpenIdConfiguration
import com.oracle.oauth.viewmodel.LoginViewModel
import com.oracle.singularity.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Subclasses get the whole refresh flow by extending this class, and may override showMessage to
 * change how feedback appears.
 */
abstract class SsoActivity : NightModeAwareActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProviders call, or the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var ssoActivityViewModel: SsoActivityViewModel
    private lateinit var mOAuthLoginViewModel: LoginViewModel
    /**
     * Assigned in onResume and read in onPause, so it relies on the lifecycle running onResume
     * before onPause.
     */
    private lateinit var ssoStatusDisposable: Disposable

    companion object {
        /**
         * Request code that onActivityResult uses to pick out the login result; any other code is
         * passed to the superclass.
         */
        const val SSO_AUTH_RESPONSE_CODE = 240
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ssoActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(SsoActivityViewModel::class.java)
        // Created with the default factory, then initialised and injected from the
        // OAuthApplication component before getAuthStartIntent or handleAuthResponse can use it.
        mOAuthLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        mOAuthLoginViewModel.init(this)
        val appComponent = OAuthApplication.instance.appComponent
        appComponent.inject(mOAuthLoginViewModel)
        // The activity is the lifecycle owner, so the observer stops receiving updates once the
        // activity is destroyed.
        attachLiveDataObservers()
    }

    private fun attachLiveDataObservers() {
        ssoActivityViewModel.idcsConfigLiveData.observe(this, Observer { resource ->
                    when (resource?.status) {
                        Status.LOADING -> {
                        }
                        Status.SUCCESS -> {
                            // A SUCCESS carrying no data is reported as a server problem rather
                            // than a connectivity one.
                            val idcsConfig = resource?.data as IdcsConfig?
                            if (idcsConfig != null) {
                                initSSOLogin(ssoActivityViewModel.clientID, ssoActivityViewModel.scope, idcsConfig, ssoActivityViewModel.idcsURL)
                            } else {
                                val message = "Couldn't refresh session, there was an issue with the server. Try again later..."
                                showMessage(message)
                            }
                        }
                        else -> {
                            val message = "Couldn't refresh session, check connectivity and try again later..."
                            showMessage(message)
                        }
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume and disposing in onPause means bus events are only handled
        // while the activity is in the foreground.
        addRxObservers()
    }

    private fun addRxObservers() {
        ssoStatusDisposable = SimpleRxBus.listen(MessageEvent::class.java)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { messageEvent ->
                    val action = messageEvent.action
                    when(action) {
                        // Only action 0 starts a refresh; every other action value is ignored.
                        0 -> {
                            val loggedUserModel = ssoActivityViewModel.loggedUserModel
                            when (loggedUserModel) {
                                // No cached user yet: wait for it to be loaded
                                null -> ssoActivityViewModel.getUser().observe(this, Observer { consumerModel ->
                                    consumerModel?.let {
                                        // Caching the user lets later events take the else branch
                                        // without loading it again.
                                        ssoActivityViewModel.loggedUserModel = it
                                        initSSOLogin(it)
                                    }
                                })
                                else -> {
                                    initSSOLogin(loggedUserModel)
                                }
                            }
                        }
                    }
                }
    }

    /**
     * A fetch is requested only when all three checks pass: the user is SSO, SSO is configured,
     * and SSO is not valid. In every other case nothing happens.
     */
    private fun initSSOLogin(loggedUserModel: LoggedUserModel) {
        val isSSO = loggedUserModel.isSSO()
        if (isSSO) {
            if (ssoActivityViewModel.isSSOConfigured()) {
                if (!ssoActivityViewModel.isSSOValid()) {
                    ssoActivityViewModel.getSSOInfo()
                    ssoActivityViewModel.getIDCSInfo()
                }
            }
        }
    }

    /**
     * If a login activity is already open, a repeated config emission returns here without
     * launching a second one. onActivityResult clears the flag when the login activity returns.
     */
    private fun initSSOLogin(clientID: String, scope: String, idcsConfig: IdcsConfig, idcsURL: String) {
        if(ssoActivityViewModel.isLoginActivityCalled) {
            return
        }
        ssoActivityViewModel.isLoginActivityCalled = true
        ssoActivityViewModel.idcsURL = idcsURL
        val oAuthClientConfiguration = getOAuthClientConfiguration(clientID, scope)
        val openidConfiguration = idcsConfig.openidConfiguration
        val idcsOpenIdConfiguration = getOpenIDConfiguration(openidConfiguration)
        val authStartIntent = mOAuthLoginViewModel.getAuthStartIntent(this, oAuthClientConfiguration, idcsOpenIdConfiguration, idcsURL)
        if(authStartIntent != null) {
            startActivityForResult(authStartIntent, SSO_AUTH_RESPONSE_CODE)
        } else {
            val message = "Couldn't refresh session, there was an issue with the server. Try again later..."
            showMessage(message)
        }
    }

    private fun getOAuthClientConfiguration(clientID: String, scope: String) : ClientConfiguration {
        // A fixed redirect URI is used for every login. It is passed as the first argument of
        // ClientConfiguration together with the client ID and scope.
        val redirectUri = "idcsmobileapp://nodata"
        return ClientConfiguration(redirectUri, clientID, scope)
    }

    /**
     * Copies each discovery field into the library's type. Every list read with !! throws
     * NullPointerException if the server omitted it, while the other fields are passed through
     * unchanged.
     */
    private fun getOpenIDConfiguration(idcsConfig: OpenidConfiguration) : IdcsOpenIdConfiguration {
        val issuer = idcsConfig.issuer
        val authorizationEndpoint = idcsConfig.authorizationEndpoint
        val tokenEndpoint = idcsConfig.tokenEndpoint
        val userinfoEndpoint = idcsConfig.userinfoEndpoint
        val revocationEndpoint = idcsConfig.revocationEndpoint
        val introspectionEndpoint = idcsConfig.introspectionEndpoint
        val endSessionEndpoint = idcsConfig.endSessionEndpoint
        val jwksUri = idcsConfig.jwksUri
        val scopesSupported = idcsConfig.scopesSupported!!
        val responseTypesSupported = idcsConfig.responseTypesSupported!!
        val subjectTypesSupported = idcsConfig.subjectTypesSupported!!
        val idTokenSigningAlgValuesSupported = idcsConfig.idTokenSigningAlgValuesSupported!!
        val claimsSupported = idcsConfig.claimsSupported!!
        val grantTypesSupported = idcsConfig.grantTypesSupported!!
        val tokenEndpointAuthMethodsSupported = idcsConfig.tokenEndpointAuthMethodsSupported!!
        val tokenEndpointAuthSigningAlgValuesSupported = idcsConfig.tokenEndpointAuthSigningAlgValuesSupported!!
        val userinfoSigningAlgValuesSupported = idcsConfig.userinfoSigningAlgValuesSupported!!
        val uiLocalesSupported = idcsConfig.uiLocalesSupported!!
        val claimsParameterSupported = idcsConfig.claimsParameterSupported
        val httpLogoutSupported = idcsConfig.httpLogoutSupported
        val logoutSessionSupported = idcsConfig.logoutSessionSupported
        val requestParameterSupported = idcsConfig.requestParameterSupported
        val requestUriParameterSupported = idcsConfig.requestUriParameterSupported
        val requireRequestUriRegistration = idcsConfig.requireRequestUriRegistration
        val idcsIdToken = idcsConfig.idcsIdToken
        val idcsOpenIdConfiguration = IdcsOpenIdConfiguration(issuer, authorizationEndpoint, tokenEndpoint, userinfoEndpoint, revocationEndpoint, introspectionEndpoint,
                endSessionEndpoint, jwksUri, scopesSupported, responseTypesSupported, subjectTypesSupported, idTokenSigningAlgValuesSupported, claimsSupported, grantTypesSupported,
                tokenEndpointAuthMethodsSupported, tokenEndpointAuthSigningAlgValuesSupported, userinfoSigningAlgValuesSupported, uiLocalesSupported, claimsParameterSupported,
                httpLogoutSupported, logoutSessionSupported, requestParameterSupported, requestUriParameterSupported, requireRequestUriRegistration, idcsIdToken)
        return idcsOpenIdConfiguration
    }

    override fun onPause() {
        super.onPause()
        // The isDisposed check avoids disposing a subscription that has already been disposed.
        if (!ssoStatusDisposable.isDisposed) {
            ssoStatusDisposable.dispose()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            SSO_AUTH_RESPONSE_CODE -> {
                // The flag is reset first, so every outcome below allows a later refresh to launch
                // the login again.
                ssoActivityViewModel.isLoginActivityCalled = false
                // Success needs both RESULT_OK and a data URI. getData is called again inside let
                // because the first null check does not smart-cast a method call.
                if(resultCode == RESULT_OK && data?.getData() != null) {
                    data.getData()?.let { responseUri ->
                        doTokenRequest(responseUri)
                    }
                } else if (data == null){
                    val message = getString(R.string.error_access_token)
                    showMessage(message)
                } else {
                    // When an Intent came back without success, the error is parsed from it. The
                    // !! throws if ErrorHelper returns null.
                    val error = ErrorHelper.toAuthError(data)!!
                    // A user who cancelled gets a specific message, and all other errors share the
                    // generic one.
                    if (error.code == ErrorCode.USER_CANCEL_FLOW) {
                        val message = getString(R.string.login_error_user_cancel)
                        showMessage(message)
                    } else {
                        val message = getString(R.string.error_access_token)
                        showMessage(message)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * handleAuthResponse returns LiveData. Both a null wrapper and a wrapper without a
     * tokenResponse count as failure. Otherwise the tokens are saved through updateUserTokens
     * before the success message is shown.
     */
    private fun doTokenRequest(responseUri: Uri) {
        mOAuthLoginViewModel.handleAuthResponse(responseUri)
                .observe(this, Observer { tokenResponseWrapper ->
                    when(tokenResponseWrapper) {
                        null -> {
                            val message = getString(R.string.login_error_access_token)
                            showMessage(message)
                        }
                        else -> {
                            val tokenResponse = tokenResponseWrapper.tokenResponse
                            when(tokenResponse) {
                                null -> {
                                    val message = getString(R.string.login_error_access_token)
                                    showMessage(message)
                                }
                                else -> {
                                    ssoActivityViewModel.updateUserTokens(tokenResponse)
                                    val message = "Session refreshed successfully"
                                    showMessage(message)
                                }
                            }
                        }
                    }
                })

    }

    protected open fun showMessage(string: String) {
        // Uses the window's content root as the Snackbar anchor. The !! throws if it is not found.
        var parent: View = findViewById<View>(android.R.id.content)!!
        Snackbar.make(parent, string, Snackbar.LENGTH_LONG).show()
    }
}
