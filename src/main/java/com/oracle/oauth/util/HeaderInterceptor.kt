package com.oracle.oauth.util

import com.oracle.oauth.helper.OAuthPersistenceHelper

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored access token as a bearer Authorization header to resource calls. A request that
 * already carries an Authorization header, or made before any token is stored, passes unchanged.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = OAuthPersistenceHelper.accessToken
        if (accessToken.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build())
    }
}
