/*
 * Produces a ServerService for injection from the Gson, OkHttpClient and BaseUrlHolder bindings by
 * calling CommonNetModule.providesServerService. get() uses the stored module and providers and
 * goes through provideInstance, which resolves the three providers. It then goes through the
 * static proxy, which makes the module call and checks the result for null. It takes the same
 * inputs as the MajelService and UserService factories but calls a different module method.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;
import com.oracle.common.net.retrofit.ServerService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvidesServerServiceFactory implements Factory<ServerService> {
  private final CommonNetModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Two factories in this package produce an OkHttpClient, the full one and the simple one; which
   * of them feeds this service is decided by the provider passed in here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  public CommonNetModule_ProvidesServerServiceFactory(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public ServerService get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static ServerService provideInstance(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return proxyProvidesServerService(module, gsonProvider.get(), okHttpClientProvider.get(), baseUrlHolderProvider.get());
  }

  public static CommonNetModule_ProvidesServerServiceFactory create(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new CommonNetModule_ProvidesServerServiceFactory(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static ServerService proxyProvidesServerService(CommonNetModule instance, Gson gson,
      OkHttpClient okHttpClient, BaseUrlHolder baseUrlHolder) {
    // The module's null result is turned into a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(instance.providesServerService(gson, okHttpClient, baseUrlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
