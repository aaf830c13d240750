package com.oracle.common.net.retrofit;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/*
    Partner of AddCookiesInterceptor: stores the Set-Cookie headers of a response in the "Cookies"
    preference that AddCookiesInterceptor reads for later requests.
 */

public class ReceivedCookiesInterceptor implements Interceptor {

    static final String COOKIES_PREFERENCE = "Cookies";

    private SharedPreferences mSharedPreferences;

    public ReceivedCookiesInterceptor(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        List<String> setCookieHeaders = originalResponse.headers("Set-Cookie");
        if (!setCookieHeaders.isEmpty()) {
            // A response with cookies replaces the whole stored set; one without leaves it as it
            // is. A HashSet is stored because AddCookiesInterceptor casts the set it reads to one.
            HashSet<String> cookies = new HashSet<>(setCookieHeaders);
            mSharedPreferences.edit().putStringSet(COOKIES_PREFERENCE, cookies).apply();
        }

        return originalResponse;
    }
}
