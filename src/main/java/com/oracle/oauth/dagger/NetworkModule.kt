/*
 * Dagger module that builds the network stack for the OAuth flow. Two OkHttpClient bindings share
 * the same timeouts: the one named "OAuthHttpClient" backs the Retrofit OAuthApi, while the
 * unnamed one also adds HeaderInterceptor. The API and the OAuthRepository both read the one
 * singleton UrlHolder, so the Retrofit base URL and the repository see the same server address.
 */
package com.oracle.oauth.dagger

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oracle.oauth.api.OAuthApi
import com.oracle.oauth.model.UrlHolder
import com.oracle.oauth.repository.OAuthRepository
import com.oracle.oauth.util.HeaderInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
open class NetworkModule {

    companion object {
        // Timeout in seconds, used for connect, write, read and ping interval
        private var HTTP_TIMEOUT = 60
    }

    /**
     * Unscoped, so each injection builds a new client; the qualifier keeps this binding apart from
     * the unnamed client below, which Dagger would otherwise see as a duplicate OkHttpClient.
     */
    @Provides
    @Named("OAuthHttpClient")
    fun providesOkHttpClient(): OkHttpClient {

        return OkHttpClient.Builder().apply {
            connectTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            pingInterval(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
        }.build()
    }

    @Provides
    fun providesResourceHttpClient(): OkHttpClient {

        return OkHttpClient.Builder().apply {
            connectTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            pingInterval(HTTP_TIMEOUT.toLong(), TimeUnit.SECONDS)
            // Only this client gets the interceptor; the OAuthApi is built on the named client, so
            // its calls skip it.
            addInterceptor(HeaderInterceptor())
        }.build()
    }

    @Provides
    fun providesGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Singleton so the repository, helper and API all share one holder instance. The identity server's
     * address is a setting (system property singularity.idcsUrl).
     */
    @Provides
    @Singleton
    fun provideIdcsBaseUrlHolder(): UrlHolder {
        // System.getProperty with a default never returns null, so the !! cannot throw here.
        return UrlHolder(System.getProperty("singularity.idcsUrl", "https://www.idcs.example")!!)
    }


    @Provides
    fun provideOAuthApi(gson: Gson, @Named("OAuthHttpClient") okHttpClient: OkHttpClient,
                        urlHolder: UrlHolder
    ): OAuthApi {
        // Unscoped, so each injection creates a new Retrofit instance with a fresh named client,
        // Gson for JSON bodies and the holder's current base URL.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .baseUrl(urlHolder.baseUrl)
            .build()

        return retrofit.create(OAuthApi::class.java)
    }

    /**
     * Open, so a subclass of this module can return a different repository while the other
     * bindings stay the same.
     */
    @Provides
    @Singleton
    open fun provideOacRepository(
        context: Context, oauthApi: OAuthApi,
        urlHolder: UrlHolder
    ): OAuthRepository {
       return OAuthRepository(context, oauthApi, urlHolder)

    }

}
