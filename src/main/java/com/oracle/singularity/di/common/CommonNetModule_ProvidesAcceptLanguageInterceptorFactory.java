/*
 * Supplies an AcceptLanguageInterceptor that CommonNetModule builds from SharedPreferences
 * obtained through the held Provider. A call to get() runs provideInstance, which resolves the
 * preferences and hands them to the proxy. The proxy calls providesAcceptLanguageInterceptor and
 * rejects a null return with NullPointerException. No instance is kept here, so every get() asks
 * the module for a new result.
 */
package com.oracle.singularity.di.common;

import android.content.SharedPreferences;

import com.oracle.common.net.AcceptLanguageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetModule_ProvidesAcceptLanguageInterceptorFactory implements Factory<AcceptLanguageInterceptor> {
  private final CommonNetModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonNetModule_ProvidesAcceptLanguageInterceptorFactory(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AcceptLanguageInterceptor get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static AcceptLanguageInterceptor provideInstance(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvidesAcceptLanguageInterceptor(module, sharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor. It stores both arguments without checking them, so a null
   * Provider only fails later, at get().
   */
  public static CommonNetModule_ProvidesAcceptLanguageInterceptorFactory create(
      CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonNetModule_ProvidesAcceptLanguageInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static AcceptLanguageInterceptor proxyProvidesAcceptLanguageInterceptor(
      CommonNetModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.providesAcceptLanguageInterceptor(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
