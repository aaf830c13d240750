/*
 * Rewrites each request between the two Majel URL prefixes, trying first the prefix that last
 * succeeded. If the first answer is a 404 or a 3xx, it falls back to the other prefix. The last
 * successful prefix is kept in memory and mirrored in shared preferences, so the choice survives
 * restarts; init seeds it with the public prefix when none is stored. intercept picks the order
 * from that state, and executeRequest does the rewrite, both attempts and the update.
 */
package com.oracle.common.net.retrofit

import android.content.SharedPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

private const val LATEST_SUCCESSFUL_MAJEL_PATH = "LATEST_SUCCESSFUL_MAJEL_PATH"

class MajelUrlInterceptor @Inject constructor(private val sharedPreferences: SharedPreferences) : Interceptor {

    /**
     * Always one of the two enum values; an unknown stored string falls back to PUBLIC.
     */
    private var latestSuccessfulPath: MajelPath

    init {
        val preferences = sharedPreferences
        if(!preferences.contains(LATEST_SUCCESSFUL_MAJEL_PATH)) {
            preferences.edit().putString(LATEST_SUCCESSFUL_MAJEL_PATH, MajelPath.PUBLIC.value).apply()
        }

        val string = preferences.getString(LATEST_SUCCESSFUL_MAJEL_PATH, MajelPath.PUBLIC.value)?: MajelPath.PUBLIC.value
        latestSuccessfulPath = getMajelPathFromString(string) ?: MajelPath.PUBLIC
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val requestURL: String = originRequest.url().toString()
        val majelPublicPath = MajelPath.PUBLIC.value
        val majelBiPath = MajelPath.BI.value

        // The when is exhaustive over the private enum, so no else branch is needed.
        val response = when (latestSuccessfulPath) {
            MajelPath.PUBLIC -> executeRequest(chain, requestURL, majelPublicPath, majelBiPath)
            MajelPath.BI -> executeRequest(chain, requestURL, majelBiPath, majelPublicPath)
        }

        return response
    }

    /**
     *  Try the request with pathToTryFirst, if it fails, pathToTrySecond is tried.
     *  Also takes care of updating LATEST_SUCCESSFUL_MAJEL_PATH shared pref property
     *  @param chain        Interceptor chain.
     *  @param requestURL   current request url.
     *  @param pathToTryFirst the first path to be tested.
     */
    private fun executeRequest(chain: Interceptor.Chain, requestURL: String, pathToTryFirst: String, pathToTrySecond: String): Response {
        // A URL that already has the first prefix is sent as is; otherwise every occurrence of the
        // second prefix is replaced. For example, with PUBLIC first, .../bimajel/api/v1/users
        // becomes .../public/majel/api/v1/users. A URL with neither prefix goes out unchanged.
        val changedUrlRequest: okhttp3.Request = if (requestURL.contains(pathToTryFirst)) {
            chain.request()
        } else {
            val requestBuilder = chain.request().newBuilder()
            requestBuilder.url(requestURL.replace(pathToTrySecond, pathToTryFirst)).build()
        }

        var response = chain.proceed(changedUrlRequest)
        // Any other code counts as success here, including 401 and 500, and makes this prefix the
        // remembered one.
        if (response.code() != 404 && response.code() !in 300..399) {
            val path = getMajelPathFromString(pathToTryFirst)
            if (path != null && latestSuccessfulPath != path) {
                sharedPreferences
                    .edit()
                    .putString(LATEST_SUCCESSFUL_MAJEL_PATH, pathToTryFirst)
                    .apply()

                latestSuccessfulPath = path
            }
        } else {
            // The first response is closed before proceeding again so its connection and body are
            // released.
            response.close()
            val oppositeUrlRequest = chain.request().newBuilder().url(requestURL.replace(pathToTryFirst, pathToTrySecond)).build()

            response = chain.proceed(oppositeUrlRequest)
            // If this attempt is also a 404 or 3xx, that response is returned as is and the
            // remembered prefix stays the same.
            if (response.code() != 404 && response.code() !in 300..399) {
                val path = getMajelPathFromString(pathToTrySecond)
                if (path != null && latestSuccessfulPath != path) {
                    sharedPreferences
                        .edit()
                        .putString(LATEST_SUCCESSFUL_MAJEL_PATH, pathToTrySecond)
                        .apply()

                    latestSuccessfulPath = path
                }
            }
        }

        return response
    }

    /**
     * Only an exact match of either enum value maps; anything else gives null.
     */
    private fun getMajelPathFromString(value: String): MajelPath? {
        return when (value) {
            MajelPath.PUBLIC.value -> MajelPath.PUBLIC
            MajelPath.BI.value -> MajelPath.BI
            else -> null
        }
    }

    private enum class MajelPath(val value: String) {
        PUBLIC("public/majel"),
        BI("bimajel")
    }
}
