/*
 * Holds the current authorization and writes it onto every outgoing request as an Authorization
 * header. The setters keep the two kinds exclusive: setting Basic credentials or a raw hash clears
 * the token, and setting a token clears the credential. Both fields are volatile and are copied
 * into locals in intercept, so each check and its use see the same value.
 */
package com.oracle.common.net

import com.oracle.common.di.scope.PerApp
import javax.inject.Inject
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

@PerApp
class AuthInterceptor @Inject constructor(): Interceptor {

    @Volatile
    private var credential: String? = null
    @Volatile
    private var accessToken: String? = null

    fun reHashAuth(username: String, password: String) {
        credential = Credentials.basic(username, password)
        accessToken = null
    }

    /**
     * The hash becomes the whole header value, so it must already carry its scheme prefix, as the
     * output of Credentials.basic does.
     */
    fun reHashAuth(authHash: String?) {
        this.credential = authHash
        accessToken = null
    }

    fun updateAccessToken(accessToken: String?) {
        this.accessToken = accessToken
        this.credential = null
    }

    fun clearAuthVariables() {
        this.accessToken = null
        this.credential = null
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val requestBuilder = originRequest.newBuilder()
        val accessToken = this.accessToken
        val credential = this.credential

        // A non-empty bearer token takes precedence over a credential; if both are null or empty
        // the request goes out without the header.
        if (!accessToken.isNullOrEmpty())
            requestBuilder.header(
                AUTHORIZATION_HEADER,
                "Bearer $accessToken"
            ).build()
        else if(!credential.isNullOrEmpty())
            // header() replaces any Authorization value the caller already set.
            requestBuilder.header(
                AUTHORIZATION_HEADER,
                credential!!
            ).build()

        return chain.proceed(requestBuilder.build())
    }
}
