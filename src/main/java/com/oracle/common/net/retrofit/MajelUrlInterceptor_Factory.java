/*
 * Dagger factory for MajelUrlInterceptor: get() asks the SharedPreferences provider for an
 * instance and passes it to the constructor. The static create and newMajelUrlInterceptor methods
 * let callers build the factory or an interceptor directly.
 */
package com.oracle.common.net.retrofit;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MajelUrlInterceptor_Factory implements Factory<MajelUrlInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MajelUrlInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MajelUrlInterceptor get() {
    // Nothing is cached, so each get() queries the provider again and builds a new interceptor.
    return provideInstance(sharedPreferencesProvider);
  }

  public static MajelUrlInterceptor provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MajelUrlInterceptor(sharedPreferencesProvider.get());
  }

  public static MajelUrlInterceptor_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MajelUrlInterceptor_Factory(sharedPreferencesProvider);
  }

  public static MajelUrlInterceptor newMajelUrlInterceptor(SharedPreferences sharedPreferences) {
    return new MajelUrlInterceptor(sharedPreferences);
  }
}
