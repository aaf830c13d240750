/*
 * Assembles an OkHttpClient for injection from a cache, a cookie jar and four interceptors,
 * leaving the actual construction to CommonNetModule.providesOkHttpClient. get() passes the seven
 * stored references to provideInstance, which resolves each of the six providers once and forwards
 * the values to the static proxy. The proxy calls the module and turns a null client into an
 * exception. The constructor, create() and provideInstance all take the providers in the same
 * order.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.net.AcceptLanguageInterceptor;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.ResponseInterceptor;
import com.oracle.common.net.retrofit.MajelUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonNetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<CookieJar> cookieJarProvider;

  /**
   * Supplies the AuthInterceptor, which is passed as the interceptor argument of
   * providesOkHttpClient.
   */
  private final Provider<AuthInterceptor> interceptorProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<MajelUrlInterceptor> majelUrlInterceptorProvider;

  public CommonNetModule_ProvidesOkHttpClientFactory(CommonNetModule module,
      Provider<Cache> cacheProvider, Provider<CookieJar> cookieJarProvider,
      Provider<AuthInterceptor> interceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<MajelUrlInterceptor> majelUrlInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.interceptorProvider = interceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.majelUrlInterceptorProvider = majelUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, cookieJarProvider, interceptorProvider, acceptLanguageInterceptorProvider, responseInterceptorProvider, majelUrlInterceptorProvider);
  }

  /**
   * All six providers are resolved before the module is invoked, so an exception from any one
   * provider aborts the whole call and the module is never reached.
   */
  public static OkHttpClient provideInstance(CommonNetModule module, Provider<Cache> cacheProvider,
      Provider<CookieJar> cookieJarProvider, Provider<AuthInterceptor> interceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<MajelUrlInterceptor> majelUrlInterceptorProvider) {
    // Java evaluates these arguments left to right, so the cache is obtained first and the
    // MajelUrlInterceptor last, and any provider side effects happen in that order.
    return proxyProvidesOkHttpClient(module, cacheProvider.get(), cookieJarProvider.get(), interceptorProvider.get(), acceptLanguageInterceptorProvider.get(), responseInterceptorProvider.get(), majelUrlInterceptorProvider.get());
  }

  public static CommonNetModule_ProvidesOkHttpClientFactory create(CommonNetModule module,
      Provider<Cache> cacheProvider, Provider<CookieJar> cookieJarProvider,
      Provider<AuthInterceptor> interceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<MajelUrlInterceptor> majelUrlInterceptorProvider) {
    return new CommonNetModule_ProvidesOkHttpClientFactory(module, cacheProvider, cookieJarProvider, interceptorProvider, acceptLanguageInterceptorProvider, responseInterceptorProvider, majelUrlInterceptorProvider);
  }

  public static OkHttpClient proxyProvidesOkHttpClient(CommonNetModule instance, Cache cache,
      CookieJar cookieJar, AuthInterceptor interceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      ResponseInterceptor responseInterceptor, MajelUrlInterceptor majelUrlInterceptor) {
    // The interceptors arrive as separate arguments; how they are ordered on the client is decided
    // inside providesOkHttpClient, not here. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(cache, cookieJar, interceptor, acceptLanguageInterceptor, responseInterceptor, majelUrlInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
