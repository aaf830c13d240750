/*
 * Supplies the ChartService client by giving CommonNetModule a Gson, an OkHttpClient and a
 * BaseUrlHolder, each taken from its own Provider. get() delegates to provideInstance, which
 * resolves all three and then calls the proxy. The proxy calls providesChartService and rejects a
 * null service. No service is stored here, so each get() resolves the three inputs again and
 * builds through the module again.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvidesChartServiceFactory implements Factory<ChartService> {
  private final CommonNetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  public CommonNetModule_ProvidesChartServiceFactory(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public ChartService get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static ChartService provideInstance(CommonNetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlHolder> baseUrlHolderProvider) {
    // Java evaluates the arguments left to right: Gson is resolved first, then the client, then
    // the base URL holder. If one provider throws, the later ones are never asked and the module
    // is not called.
    return proxyProvidesChartService(module, gsonProvider.get(), okHttpClientProvider.get(), baseUrlHolderProvider.get());
  }

  public static CommonNetModule_ProvidesChartServiceFactory create(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new CommonNetModule_ProvidesChartServiceFactory(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static ChartService proxyProvidesChartService(CommonNetModule instance, Gson gson,
      OkHttpClient okHttpClient, BaseUrlHolder baseUrlHolder) {
    return Preconditions.checkNotNull(instance.providesChartService(gson, okHttpClient, baseUrlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
