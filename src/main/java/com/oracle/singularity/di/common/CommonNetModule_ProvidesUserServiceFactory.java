/*
 * Supplies a UserService for injection by feeding Gson, OkHttpClient and BaseUrlHolder values into
 * CommonNetModule.providesUserService. Control runs from get() to provideInstance to
 * proxyProvidesUserService. The middle step resolves the providers, and the last step calls the
 * module on the held instance and throws NullPointerException on a null result. Nothing is cached
 * in this class, so each get() makes one module call.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;
import com.oracle.common.net.retrofit.UserService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonNetModule_ProvidesUserServiceFactory implements Factory<UserService> {
  private final CommonNetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  /**
   * Stores the providers without resolving them, so construction itself triggers no Gson, client
   * or base URL lookups; those happen only inside get().
   */
  public CommonNetModule_ProvidesUserServiceFactory(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static UserService provideInstance(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return proxyProvidesUserService(module, gsonProvider.get(), okHttpClientProvider.get(), baseUrlHolderProvider.get());
  }

  public static CommonNetModule_ProvidesUserServiceFactory create(CommonNetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new CommonNetModule_ProvidesUserServiceFactory(module, gsonProvider, okHttpClientProvider, baseUrlHolderProvider);
  }

  public static UserService proxyProvidesUserService(CommonNetModule instance, Gson gson,
      OkHttpClient okHttpClient, BaseUrlHolder baseUrlHolder) {
    // The message states the rule being enforced: the module method is not declared @Nullable, so
    // null is treated as an error.
    return Preconditions.checkNotNull(instance.providesUserService(gson, okHttpClient, baseUrlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
