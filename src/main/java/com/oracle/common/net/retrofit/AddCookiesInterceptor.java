/*
 * Adds stored cookies to each outgoing OkHttp request: every call reads the string set under the
 * "Cookies" key in SharedPreferences and sends each entry as its own Cookie header.
 */
package com.oracle.common.net.retrofit;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
    This is a cookie interceptor that will insert the stored cookies into every request when
    they're available.
 */

public class AddCookiesInterceptor implements Interceptor {
    private SharedPreferences mSharedPreferences;

    public AddCookiesInterceptor(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        // The set is read fresh for each request, so newly saved cookies apply at once; with
        // nothing stored, the empty default leaves the request unchanged.
        final HashSet<String> cookieSet = (HashSet<String>) mSharedPreferences.getStringSet("Cookies", new HashSet<String>());

        for (String cookie : cookieSet) {
            builder.addHeader("Cookie", cookie);
        }

        return chain.proceed(builder.build());
    }

}
