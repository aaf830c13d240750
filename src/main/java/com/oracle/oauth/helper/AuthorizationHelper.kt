package com.oracle.oauth.helper

import android.net.Uri

import com.oracle.oauth.error.ErrorConstants
import com.oracle.oauth.model.AuthorizeRequest
import com.oracle.oauth.model.ClientConfiguration
import com.oracle.oauth.model.LogoutClientConfiguration
import com.oracle.oauth.model.LogoutRequest
import com.oracle.oauth.model.UrlHolder
import com.oracle.oauth.util.PKCEUtil

import javax.inject.Inject

import okhttp3.HttpUrl

class AuthorizationHelper @Inject
constructor(val urlHolder: UrlHolder) {
    lateinit var codeVerifier: String
    lateinit var codeChallenge: String
    lateinit var state: String

    /**
     * Generates Authorization request
     *
     * @param clientConfiguration Clinet Configuration
     * @return authorization request
     */
    fun getAuthorizeRequest(clientConfiguration: ClientConfiguration): AuthorizeRequest {
        codeVerifier = PKCEUtil.generateRandomCodeVerifier()
        codeChallenge = PKCEUtil.deriveCodeVerifierChallenge(codeVerifier)
        state = PKCEUtil.generateSecureNumber()
        return AuthorizeRequest(
            clientConfiguration.redirect_uri,
            clientConfiguration.client_id,
            clientConfiguration.scope,
            state,
            state,
            codeChallenge,
            clientConfiguration.prompt
        )
    }

    /**
     * Generates authorization url
     *
     * @param authorizeRequest Authorization request
     * @return Authorization URL
     */
    fun getAuthorizeURL(authorizeRequest: AuthorizeRequest): String {
        val builder = HttpUrl.parse(urlHolder.baseUrl).newBuilder()
        builder.addPathSegments("oauth2/v1/authorize")
            .addQueryParameter("redirect_uri", authorizeRequest.redirect_uri)
            .addQueryParameter("client_id", authorizeRequest.client_id)
            .addQueryParameter("response_type", "code")
            .addQueryParameter("state", authorizeRequest.state)
            .addQueryParameter("nonce", authorizeRequest.nonce)
            .addQueryParameter("scope", authorizeRequest.scope)
            .addQueryParameter("code_challenge", authorizeRequest.code_challenge)
            .addQueryParameter("code_challenge_method", authorizeRequest.code_challenge_method)
        if (authorizeRequest.prompt != null) {
            builder.addQueryParameter("prompt", authorizeRequest.prompt)
        }

        return builder.toString()
    }

    /**
     * Generates Logout request
     *
     * @param logoutClientConfiguration Logout client configuration
     * @return Logout request
     */
    fun getLogoutRequest(logoutClientConfiguration: LogoutClientConfiguration): LogoutRequest {
        return LogoutRequest(
            logoutClientConfiguration.post_redirect_uri,
            logoutClientConfiguration.id_token_hint,
            PKCEUtil.generateSecureNumber()
        )
    }

    /**
     * Generates Logout URL
     *
     * @param idcsURL IDCS base URL
     * @param logoutRequest Logout request
     * @return Logout URL
     */
    fun getLogoutURL(idcsURL: String, logoutRequest: LogoutRequest): String {
        return HttpUrl.parse(idcsURL).newBuilder().addPathSegments("oauth2/v1/userlogout")
            .addQueryParameter("post_logout_redirect_uri", logoutRequest.post_redirect_uri)
            .addQueryParameter("id_token_hint", logoutRequest.id_token_hint)
            .addQueryParameter("state", logoutRequest.state)
            .toString()
    }

    /**
     * Validates OAuth's authorization response
     *
     * @param responseURI Authorization response
     * @return If auatherization response valid return true, otherwise return false
     */
    fun isValidAuthResponse(responseURI: Uri): Boolean {

        //check if returns with error
        if (responseURI.queryParameterNames.contains(ErrorConstants.PARAM_ERROR)) {
            return false
        }

        //validate state
        val authRequest = OAuthPersistenceHelper.authRequest
        val state = getResponseURIValue(responseURI, "state")
        return authRequest != null && state != null && if (authRequest.state != null) authRequest.state!!.contentEquals(
            state
        ) else true
    }

    /**
     * Gets value of the parameter from authorization response
     *
     * @param responseURI Authorization response
     * @param key Parameter key
     * @return Parameter value, null if key is not part auth response
     */
    private fun getResponseURIValue(responseURI: Uri, key: String): String? {
        return responseURI.getQueryParameter(key)
    }

    /**
     * Gets authorization code from authorization response.
     *
     * @param responseURI Authorization response
     * @return authorization code, null if authorization response invalid
     */
    fun getAuthorizationCode(responseURI: Uri): String? {
        return getResponseURIValue(responseURI, "code")
    }

    /**
     * Validates token response; currently performs no checks
     *
     * @param idToken
     */
    fun validateTokenResponse(idToken: String) {
    }

}
