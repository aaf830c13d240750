package com.oracle.common.net;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks every request to bypass caches, and marks every response as not to be stored, so calls made
 * through this client always reach the server.
 */
public class NoCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();
        Response response = chain.proceed(request);
        return response.newBuilder()
                .header("Cache-Control", "no-store")
                .removeHeader("Pragma")
                .build();
    }
}
