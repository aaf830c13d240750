/*
 * Supplies a ReceivedCookiesInterceptor by giving the SharedPreferences from its provider to
 * CommonNetModule.receivedCookiesInterceptor. get() passes the held module and provider to
 * provideInstance, which resolves the preferences and calls the static proxy. The proxy makes the
 * module call and converts a null return into a NullPointerException.
 */
package com.oracle.singularity.di.common;

import android.content.SharedPreferences;

import com.oracle.common.net.retrofit.ReceivedCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetModule_ReceivedCookiesInterceptorFactory implements Factory<ReceivedCookiesInterceptor> {
  private final CommonNetModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonNetModule_ReceivedCookiesInterceptorFactory(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReceivedCookiesInterceptor get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static ReceivedCookiesInterceptor provideInstance(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyReceivedCookiesInterceptor(module, sharedPreferencesProvider.get());
  }

  public static CommonNetModule_ReceivedCookiesInterceptorFactory create(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonNetModule_ReceivedCookiesInterceptorFactory(module, sharedPreferencesProvider);
  }

  /**
   * Can be called directly with a SharedPreferences already in hand, skipping the provider lookup;
   * the null check still applies.
   */
  public static ReceivedCookiesInterceptor proxyReceivedCookiesInterceptor(CommonNetModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.receivedCookiesInterceptor(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
