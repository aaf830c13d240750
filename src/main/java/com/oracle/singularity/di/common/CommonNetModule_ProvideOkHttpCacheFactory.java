/*
 * Supplies the OkHttp Cache by passing the Application from the held Provider to
 * CommonNetModule.provideOkHttpCache. A Cache is also the input the OkHttpClient.Builder factory
 * in this package resolves through its Provider. get() resolves the Application first, then calls
 * the module, then rejects a null result.
 */
package com.oracle.singularity.di.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CommonNetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final CommonNetModule module;

  private final Provider<Application> applicationProvider;

  public CommonNetModule_ProvideOkHttpCacheFactory(CommonNetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  public static Cache provideInstance(CommonNetModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideOkHttpCache(module, applicationProvider.get());
  }

  public static CommonNetModule_ProvideOkHttpCacheFactory create(CommonNetModule module,
      Provider<Application> applicationProvider) {
    return new CommonNetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Because the Application is a parameter here, the module method receives it directly and does
   * not obtain it on its own.
   */
  public static Cache proxyProvideOkHttpCache(CommonNetModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideOkHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
