/*
 * Supplies the AddCookiesInterceptor, which CommonNetModule builds from a SharedPreferences
 * instance. get() resolves the preferences through the held Provider and passes them to the
 * module. A null interceptor is turned into a NullPointerException. This class keeps no instance,
 * so each get() invokes the module method again.
 */
package com.oracle.singularity.di.common;

import android.content.SharedPreferences;

import com.oracle.common.net.retrofit.AddCookiesInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonNetModule_AddCookiesInterceptorFactory implements Factory<AddCookiesInterceptor> {
  private final CommonNetModule module;

  /**
   * Queried lazily at each get(). Construction only stores the reference and does not check it for
   * null, so a null Provider fails only when get() is called.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonNetModule_AddCookiesInterceptorFactory(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AddCookiesInterceptor get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static AddCookiesInterceptor provideInstance(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyAddCookiesInterceptor(module, sharedPreferencesProvider.get());
  }

  public static CommonNetModule_AddCookiesInterceptorFactory create(CommonNetModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonNetModule_AddCookiesInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static AddCookiesInterceptor proxyAddCookiesInterceptor(CommonNetModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.addCookiesInterceptor(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
