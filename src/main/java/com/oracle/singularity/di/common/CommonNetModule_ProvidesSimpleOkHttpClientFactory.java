/*
 * Provides a second OkHttpClient binding, built by CommonNetModule.providesSimpleOkHttpClient from
 * the AcceptLanguageInterceptor alone, unlike the factory that also passes a cache, a cookie jar
 * and three more interceptors. get() calls provideInstance, which resolves the interceptor and
 * hands it to the static proxy. The proxy calls the module and rejects null.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.net.AcceptLanguageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvidesSimpleOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CommonNetModule module;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  public CommonNetModule_ProvidesSimpleOkHttpClientFactory(CommonNetModule module,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    this.module = module;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, acceptLanguageInterceptorProvider);
  }

  public static OkHttpClient provideInstance(CommonNetModule module,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    // The interceptor provider is read on every call, so each get() passes whatever that provider
    // returns at that moment.
    return proxyProvidesSimpleOkHttpClient(module, acceptLanguageInterceptorProvider.get());
  }

  public static CommonNetModule_ProvidesSimpleOkHttpClientFactory create(CommonNetModule module,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    return new CommonNetModule_ProvidesSimpleOkHttpClientFactory(module, acceptLanguageInterceptorProvider);
  }

  public static OkHttpClient proxyProvidesSimpleOkHttpClient(CommonNetModule instance,
      AcceptLanguageInterceptor acceptLanguageInterceptor) {
    return Preconditions.checkNotNull(instance.providesSimpleOkHttpClient(acceptLanguageInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
