/*
 * Builds the app's HTTP stack for Dagger: Gson instances, a shared per-host cookie jar,
 * interceptors, OkHttp clients and the Retrofit services built on them. ChartService, MajelService
 * and UserService use the main client, which has the response cache, the cookie jar, four
 * interceptors and 60-second timeouts. ServerService uses the uncached "simpleHttpClient" instead,
 * and DemoServerService uses Retrofit's own default client with a host taken from a system
 * property. Named qualifiers choose between the Gson and client variants. The unnamed bindings are
 * the plain Gson and the main client.
 */
package com.oracle.singularity.di.common

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oracle.common.di.scope.PerApp
import com.oracle.common.net.AcceptLanguageInterceptor
import com.oracle.common.net.AuthInterceptor
import com.oracle.common.net.NoCacheInterceptor
import com.oracle.common.net.ResponseInterceptor
import com.oracle.common.net.retrofit.AddCookiesInterceptor
import com.oracle.common.net.retrofit.ChartService
import com.oracle.common.net.retrofit.DemoServerService
import com.oracle.common.net.retrofit.MajelService
import com.oracle.common.net.retrofit.MajelUrlInterceptor
import com.oracle.common.net.retrofit.ReceivedCookiesInterceptor
import com.oracle.common.net.retrofit.ServerService
import com.oracle.common.net.retrofit.UserService
import com.oracle.common.net.util.BaseUrlHolder
import com.oracle.common.net.utils.CustomExclusionStrategy
import com.oracle.common.net.utils.DemoServerConverterFactory
import com.oracle.common.net.utils.EmptyArraysJsonSerializer
import com.oracle.common.net.utils.EmptyListJsonSerializer
import com.oracle.common.net.utils.LiveDataCallAdapterFactory
import com.oracle.common.net.utils.LoggedUserConverterFactory
import com.oracle.common.oauth.OAuthManager
import com.oracle.singularity.utils.LoadProfilePictureTransaction
import dagger.Module
import dagger.Provides
import java.lang.reflect.Array
import java.util.HashMap
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Named
import okhttp3.Cache
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class CommonNetModule {

    @PerApp
    @Provides
    fun provideOkHttpCache(application: Application): Cache {
        // The limit is 10,485,760 bytes. The cache lives in the app's cache directory, which the
        // system may clear.
        return Cache(application.cacheDir, (10 * 1024 * 1024).toLong()) // 10 MB
    }

    @PerApp
    @Provides
    fun provideSimpleGSON(): Gson {
        // This is Gson with default settings. It is the unnamed binding that ServerService
        // receives.
        return GsonBuilder().create()

    }

    @PerApp
    @Provides
    @Named("MajelGSON")
    fun provideMajelGSON(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeHierarchyAdapter(List::class.java, EmptyListJsonSerializer())
        // Array here resolves to java.lang.reflect.Array through the import, not to Kotlin's
        // Array.
        gsonBuilder.registerTypeHierarchyAdapter(Array::class.java, EmptyArraysJsonSerializer())
        gsonBuilder.setExclusionStrategies(CustomExclusionStrategy())
        // Lenient mode lets the parser accept JSON that strict parsing rejects, such as unquoted
        // names.
        gsonBuilder.setLenient()
        return gsonBuilder.create()
    }

    @PerApp
    @Provides
    @Named("VAGSON")
    fun provideVAGSON(): Gson {
        // This matches MajelGSON except that it does not call setLenient.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeHierarchyAdapter(List::class.java, EmptyListJsonSerializer())
        gsonBuilder.registerTypeHierarchyAdapter(Array::class.java, EmptyArraysJsonSerializer())
        gsonBuilder.setExclusionStrategies(CustomExclusionStrategy())
        return gsonBuilder.create()
    }

    @PerApp
    @Provides
    fun addCookiesInterceptor(sharedPreferences: SharedPreferences): AddCookiesInterceptor {
        return AddCookiesInterceptor(sharedPreferences)
    }

    @PerApp
    @Provides
    fun receivedCookiesInterceptor(sharedPreferences: SharedPreferences): ReceivedCookiesInterceptor {
        return ReceivedCookiesInterceptor(sharedPreferences)
    }

    @PerApp
    @Provides
    fun providesCookieStore(): HashMap<HttpUrl, List<Cookie>> {
        // The map is app-scoped, so the jar built from it in providesCookieJar is the one whose
        // store every client given that jar shares.
        return HashMap()
    }

    @PerApp
    @Provides
    fun providesCookieJar(cookieStore: HashMap<HttpUrl, List<Cookie>>): CookieJar {
        // Cookies are kept per host. A response's cookie replaces the stored one of the same name,
        // domain and path, and a request gets those of its host that match its URL and have not expired.
        return object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // The lock guards the shared HashMap, because requests on different threads can
                // save and load cookies at the same time.
                synchronized(cookieStore) {
                    val host = hostKey(url)
                    // Example: the store holds [a=1 at path /, b=2] and a response sets a=3 at
                    // path /. The old a is dropped and the result is [b=2, a=3]. Each save assigns
                    // a new list rather than changing the old one in place.
                    cookieStore[host] = cookieStore[host].orEmpty().filterNot { old -> cookies.any { sameCookie(it, old) } } + cookies
                }
            }

            /**
             * Filtering runs after the lock is released. This works because a save replaces the
             * whole list and never edits one that was already handed out. Expired cookies are
             * skipped but stay in the store.
             */
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                // An unseen host yields an empty list rather than null.
                return synchronized(cookieStore) { cookieStore[hostKey(url)] }
                        ?.filter { it.matches(url) && it.expiresAt() > System.currentTimeMillis() } ?: mutableListOf<Cookie>()
            }
        }
    }

    // The store's key for a host: its root URL over http, whatever the scheme, port and path.
    private fun hostKey(url: HttpUrl): HttpUrl = HttpUrl.Builder().scheme("http").host(url.host()).build()

    /**
     * Cookies count as the same one only when name, domain and path all match. So a=1 at path /x
     * and a=1 at path / are kept side by side.
     */
    private fun sameCookie(a: Cookie, b: Cookie): Boolean = a.name() == b.name() && a.domain() == b.domain() && a.path() == b.path()

    @PerApp
    @Provides
    fun providesInterceptor(oAuthManager: OAuthManager): ResponseInterceptor {
        // The OAuthManager it receives is the single app-scoped one from providesOAuthManager.
        return ResponseInterceptor(oAuthManager)
    }

    @PerApp
    @Provides
    fun providesAcceptLanguageInterceptor(sharedPreferences: SharedPreferences): AcceptLanguageInterceptor {
        return AcceptLanguageInterceptor(sharedPreferences)
    }

    @PerApp
    @Provides
    @Named("simpleHttpClient")
    fun providesSimpleOkHttpClient(acceptLanguageInterceptor: AcceptLanguageInterceptor): OkHttpClient {

        var builder = OkHttpClient.Builder()

        var noCacheInterceptor = NoCacheInterceptor()

        // Passing null turns off OkHttp's response cache for this client. No cookie jar or
        // timeouts are set, so OkHttp's defaults apply: no cookies and 10 seconds.
        builder.cache(null)

        // Application interceptors run in the order they are added, so the request passes
        // NoCacheInterceptor before AcceptLanguageInterceptor.
        builder.addInterceptor(noCacheInterceptor)
        builder.addInterceptor(acceptLanguageInterceptor)

        return builder.build()
    }

    @PerApp
    @Provides
    fun providesOkHttpClient(
            cache: Cache,
            cookieJar: CookieJar,
            interceptor: AuthInterceptor,
            acceptLanguageInterceptor: AcceptLanguageInterceptor,
            responseInterceptor: ResponseInterceptor,
            majelUrlInterceptor: MajelUrlInterceptor
    ): OkHttpClient {

        var builder = OkHttpClient.Builder()

        builder.cache(cache)
        builder.cookieJar(cookieJar)
        // Requests pass through AuthInterceptor, ResponseInterceptor, AcceptLanguageInterceptor
        // and MajelUrlInterceptor in that order. Responses come back through them in reverse.
        builder.addInterceptor(interceptor)
        builder.addInterceptor(responseInterceptor)
        builder.addInterceptor(acceptLanguageInterceptor)
        builder.addInterceptor(majelUrlInterceptor)
        // With HTTP_TIMEOUT at 60, each of the connect, write and read timeouts is 60 seconds, and
        // pings go out every 60 seconds.
        builder.connectTimeout(HTTP_TIMEOUT.toLong(), SECONDS)
        builder.writeTimeout(HTTP_TIMEOUT.toLong(), SECONDS)
        builder.readTimeout(HTTP_TIMEOUT.toLong(), SECONDS)
        builder.pingInterval(HTTP_TIMEOUT.toLong(), SECONDS)

        return builder.build()
    }

    @PerApp
    @Provides
    fun provideOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {

        var builder = OkHttpClient.Builder()

        builder.cache(cache)
        // This store is private and separate from the one in providesCookieStore; the jar is
        // providesCookieJar's.
        builder.cookieJar(providesCookieJar(HashMap()))
        builder.connectTimeout(HTTP_TIMEOUT.toLong(), SECONDS)
        builder.writeTimeout(HTTP_TIMEOUT.toLong(), SECONDS)
        builder.readTimeout(HTTP_TIMEOUT.toLong(), SECONDS)
        builder.pingInterval(HTTP_TIMEOUT.toLong(), SECONDS)


        return builder
    }

    @PerApp
    @Provides
    fun providesChartService(@Named("MajelGSON") gson: Gson, okHttpClient: OkHttpClient, baseUrlHolder: BaseUrlHolder): ChartService {

        // Retrofit uses the first converter factory that accepts a type. Scalars therefore takes
        // String and primitive bodies as plain text, and Gson, which accepts any type, must come
        // last.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrlHolder.baseURL)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()

        return retrofit.create(ChartService::class.java)
    }

    @PerApp
    @Provides
    fun providesMajelService(@Named("MajelGSON") gson: Gson, okHttpClient: OkHttpClient, baseUrlHolder: BaseUrlHolder): MajelService {

        // Call adapters and converters are kept in separate lists. The adapter being added after
        // the converters here, but before them at 207, changes nothing.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrlHolder.baseURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(okHttpClient)
                .build()

        return retrofit.create(MajelService::class.java)
    }

    @PerApp
    @Provides
    fun providesUserService(@Named("MajelGSON") gson: Gson, okHttpClient: OkHttpClient, baseUrlHolder: BaseUrlHolder): UserService {

        // LoggedUserConverterFactory gets the first chance at each type, and Gson takes whatever
        // it declines. There is no scalars converter for this service.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrlHolder.baseURL)
            .addConverterFactory(LoggedUserConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(okHttpClient)
            .build()

        return retrofit.create(UserService::class.java)
    }

    @PerApp
    @Provides
    fun providesServerService(gson: Gson, @Named("simpleHttpClient") okHttpClient: OkHttpClient, baseUrlHolder: BaseUrlHolder): ServerService {

        // This service uses the unnamed Gson and the "simpleHttpClient" client, so it gets none of
        // the main client's cache, cookies, auth or response interceptors.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrlHolder.baseURL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(okHttpClient)
            .build()

        return retrofit.create(ServerService::class.java)
    }

    @PerApp
    @Provides
    fun providesDemoServerService(): DemoServerService {

        // With no client set, Retrofit creates its own default OkHttpClient, so the interceptors,
        // cookies and timeouts above do not apply. Only Retrofit's built-in call adapters are
        // available. The demo file's host is a setting (system property singularity.demoServerUrl).
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("singularity.demoServerUrl", "http://www.vendor.example/")!!)
            .addConverterFactory(DemoServerConverterFactory.create())
            .build()

        return retrofit.create(DemoServerService::class.java)
    }

    @PerApp
    @Provides
    fun providesBaseUrlHolder(): BaseUrlHolder {
        // Each service reads baseUrlHolder.baseURL once, when Retrofit is built. Because the
        // services are app-scoped, a later change to the holder does not change their base URL.
        return BaseUrlHolder("https://www.vendor.example", "https://www.vendor.example")
    }

    @PerApp
    @Provides
    fun providesOAuthManager(application: Application): OAuthManager {
        return OAuthManager(application)
    }

    @PerApp
    @Provides
    fun providesLoadProfilePictureTransaction(baseUrlHolder: BaseUrlHolder): LoadProfilePictureTransaction {
        // It shares the single app-scoped BaseUrlHolder that the services use.
        return LoadProfilePictureTransaction(baseUrlHolder)
    }

    companion object {
        /**
         * The value is in seconds, since every use pairs it with SECONDS.
         */
        private val HTTP_TIMEOUT = 60
    }
}
