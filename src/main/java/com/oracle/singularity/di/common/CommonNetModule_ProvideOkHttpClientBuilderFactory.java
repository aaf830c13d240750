/*
 * Supplies an OkHttpClient.Builder that CommonNetModule makes from a Cache, which the held
 * Provider resolves on each get(). The chain from get() through provideInstance to the proxy
 * resolves the Cache, calls provideOkHttpClientBuilder and throws NullPointerException if the
 * builder is null. Nothing is stored here, so each get() yields whatever the module returns for
 * that call.
 */
package com.oracle.singularity.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final CommonNetModule module;

  private final Provider<Cache> cacheProvider;

  public CommonNetModule_ProvideOkHttpClientBuilderFactory(CommonNetModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, cacheProvider);
  }

  public static OkHttpClient.Builder provideInstance(CommonNetModule module,
      Provider<Cache> cacheProvider) {
    // The Cache is fetched before the module is called, so the builder receives the Cache resolved
    // during this same call.
    return proxyProvideOkHttpClientBuilder(module, cacheProvider.get());
  }

  public static CommonNetModule_ProvideOkHttpClientBuilderFactory create(CommonNetModule module,
      Provider<Cache> cacheProvider) {
    return new CommonNetModule_ProvideOkHttpClientBuilderFactory(module, cacheProvider);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(CommonNetModule instance,
      Cache cache) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
