/*
 * Adds an Accept-Language header to requests whose URL contains the search, metadata or data API
 * path. The locale comes from shared preferences, with en-US as the default; other requests pass
 * through unchanged.
 */
package com.oracle.common.net

import android.content.SharedPreferences
import com.oracle.common.net.util.ApiPaths
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor(private val sharedPreferences: SharedPreferences): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val url = request.url().toString()
        // These are plain substring checks, so a path fragment anywhere in the full URL string
        // counts.
        if (url.contains(ApiPaths.SEARCH_PATH)||
            url.contains(ApiPaths.METADATA_PATH)||
            url.contains(ApiPaths.DATA_PATH)
        ) {
            val locale = sharedPreferences.getString("SHARED_PREFS_LOCALE", "en-US")
            val requestBuilder = request.newBuilder()
            // addHeader appends rather than replaces, so an existing Accept-Language value stays
            // alongside this one.
            requestBuilder.addHeader("Accept-Language", locale)
            request = requestBuilder.build()
        }

        return chain.proceed(request)
    }
}
