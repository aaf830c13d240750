/*
 * Builds a MajelService for injection by passing a Gson, an OkHttpClient and a BaseUrlHolder to
 * CommonNetModule.providesMajelService. get() forwards the stored module and providers to
 * provideInstance. provideInstance pulls one value from each provider, in the order Gson, client,
 * base URL holder, and hands them to proxyProvidesMajelService. The static proxy can also be
 * called directly with values already resolved, and it refuses a null result.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvidesMajelServiceFactory implements Factory<MajelService> {
  private final CommonNetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  public CommonNetModule_ProvidesMajelServiceFactory(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public MajelService get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  /**
   * Each provider's get() runs once per call; whether that yields a shared or a new object depends
   * on how that provider is scoped in the graph.
   */
  public static MajelService provideInstance(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return proxyProvidesMajelService(module, gsonProvider.get(), okHttpClientProvider.get(), baseUrlHolderProvider.get());
  }

  public static CommonNetModule_ProvidesMajelServiceFactory create(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new CommonNetModule_ProvidesMajelServiceFactory(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static MajelService proxyProvidesMajelService(CommonNetModule instance, Gson gson,
      OkHttpClient okHttpClient, BaseUrlHolder baseUrlHolder) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null service.
    return Preconditions.checkNotNull(instance.providesMajelService(gson, okHttpClient, baseUrlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
