/*
 * Exchanges an authorization code for tokens and fetches the OpenID configuration for an identity
 * service URL, delivering each outcome through a MutableLiveData supplied by the caller. Both
 * flows enqueue Retrofit calls and return at once, so results arrive later in the callbacks.
 * Successful results are persisted through OAuthPersistenceHelper before they are published.
 * getIdcsConfiguration must store the URL in urlHolder before building the request URL, because
 * generateOpenIdConfUrl reads urlHolder.baseUrl.
 */
package com.oracle.oauth.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.oracle.oauth.OAuthApplication
import com.oracle.oauth.api.OAuthApi
import com.oracle.oauth.error.AuthError
import com.oracle.oauth.error.ErrorHelper
import com.oracle.oauth.error.ErrorType
import com.oracle.oauth.helper.OAuthPersistenceHelper
import com.oracle.oauth.model.IdcsOpenIdConfiguration
import com.oracle.oauth.model.TokenResponse
import com.oracle.oauth.model.TokenResponseWrapper
import com.oracle.oauth.model.UrlHolder
import com.oracle.oauth.util.SystemClock
import java.net.URLDecoder
import javax.inject.Inject
import okhttp3.HttpUrl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OAuthRepository @Inject constructor(val context: Context,
                                          val oAuthApi: OAuthApi,
                                          val urlHolder: UrlHolder) {

    val TAG = OAuthRepository::class.java.simpleName


    /**
     * Sends the code and PKCE verifier through authApi, which defaults to the app component's
     * OAuthApi rather than the injected oAuthApi. Each callback path publishes one
     * TokenResponseWrapper: a token on success, otherwise an AuthError.
     */
    fun getToken(code: String,
                 code_verifier: String,
                 redirectUri: String,
                 clientId: String,
                 mutableLiveData: MutableLiveData<TokenResponseWrapper>,
                 authApi: OAuthApi = OAuthApplication.instance.appComponent.getOAuthApi()) {

        val clock = SystemClock.INSTANCE

        authApi.getToken(code,
                code_verifier,
                redirectUri,
                clientId)
                .enqueue(object : Callback<TokenResponse?> {
                    // Transport failures (no connection, timeouts, unreadable response) produce a
                    // generic failure, since there is no server error body to parse.
                    override fun onFailure(call: Call<TokenResponse?>, t: Throwable) {
                        Log.i(TAG, "Error on getting the token")
                        val tokenResponseWrapper = TokenResponseWrapper(tokenResponse = null, authError = ErrorHelper.genericFailure())
                        mutableLiveData.setValue(tokenResponseWrapper)
                    }

                    override fun onResponse(
                            call: Call<TokenResponse?>,
                            response: Response<TokenResponse?>
                    ) {
                        // Success needs both a 2xx status and a body. A 2xx with an empty body
                        // falls into the else branch, where errorBody() is null and the !! throws,
                        // so it ends in the generic failure below.
                        if (response.isSuccessful && response.body() != null) {
                            Log.i(TAG, "Success on getting the token")
                            response.body()?.let {tokenResponse->
                               handleTokenResponse(clock, tokenResponse, mutableLiveData)
                            }
                        } else{
                            try {
                                // Parses the server's JSON error, then overwrites code with the
                                // HTTP status and type with AUTH_ERROR. For example, a 400
                                // response yields an AuthError with code 400.
                                val error = Gson().fromJson(
                                        response.errorBody()!!.string(),
                                        AuthError::class.java
                                )
                                error.code = response.code()
                                error.type = ErrorType.AUTH_ERROR
                                val tokenResponseWrapper = TokenResponseWrapper(tokenResponse = null, authError = error)
                                mutableLiveData.setValue(tokenResponseWrapper)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                val tokenResponseWrapper = TokenResponseWrapper(tokenResponse = null, authError = ErrorHelper.genericFailure())
                                mutableLiveData.setValue(tokenResponseWrapper)
                            }
                        }
                    }
                })

    }

    fun handleTokenResponse(clock: SystemClock, tokenResponse : TokenResponse, mutableLiveData: MutableLiveData<TokenResponseWrapper>){
        // Stores the token before publishing, so an observer that reacts to the new value can
        // already read it from storage.
        OAuthPersistenceHelper.storeAccessTokenResponse(tokenResponse)
        val tokenResponseWrapper = TokenResponseWrapper(tokenResponse = tokenResponse, authError = null)
        mutableLiveData.setValue(tokenResponseWrapper)
    }

    fun getIdcsConfiguration(idcsURL: String, mutableLiveData: MutableLiveData<IdcsOpenIdConfiguration?>) {
        // An unparsable URL publishes null without making a request or changing the stored URL.
        if (HttpUrl.parse(idcsURL) == null) {
            mutableLiveData.postValue(null)
            return
        }
        // The URL is saved before the request, so it stays stored even if the fetch then fails.
        setIDCSUrl(idcsURL)
        val openIdConfUrl = generateOpenIdConfUrl(urlHolder.baseUrl)
        oAuthApi.getIDCOpenIdConfiguration(openIdConfUrl).enqueue(
                object : Callback<IdcsOpenIdConfiguration?> {
                    override fun onFailure(call: Call<IdcsOpenIdConfiguration?>, t: Throwable) {
                        mutableLiveData.setValue(null)
                    }

                    override fun onResponse(
                            call: Call<IdcsOpenIdConfiguration?>,
                            response: Response<IdcsOpenIdConfiguration?>
                    ) {
                        // Stores and publishes the configuration only for a 2xx with a body. Both
                        // server errors and network failures publish null, so observers cannot
                        // tell them apart.
                        if (response.isSuccessful && response.body() != null) {
                            storeIDCSConfiguration(response.body()!!)
                            mutableLiveData.setValue(response.body() as IdcsOpenIdConfiguration)
                        } else {
                            mutableLiveData.setValue(null)
                        }
                    }
                })

    }

    fun generateOpenIdConfUrl(baseUrl: String) : String{
        // The !! holds for getIdcsConfiguration, which validated the same URL first.
        val builder: okhttp3.HttpUrl.Builder = HttpUrl.parse(baseUrl)!!.newBuilder()
        val openConfiguration = builder.addPathSegment(".well-known/openid-configuration").toString()
        //The URL is encoded, therefore it needs to be decoded
        return URLDecoder.decode(openConfiguration, "UTF-8")
    }

    fun storeIDCSConfiguration(conf: IdcsOpenIdConfiguration) {
        OAuthPersistenceHelper.storeIDCSConfiguration(conf)
    }

    fun setIDCSUrl(url: String) {
        urlHolder.baseUrl = url
        OAuthPersistenceHelper.storeIDCSUrl(url)
    }

}
