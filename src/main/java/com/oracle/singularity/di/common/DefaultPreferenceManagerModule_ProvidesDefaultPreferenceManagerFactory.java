/*
 * Provides SharedPreferences for injection by passing the Application from its provider to
 * DefaultPreferenceManagerModule.providesDefaultPreferenceManager. get() hands the held module and
 * provider to provideInstance, which resolves the Application and calls the static proxy. The
 * proxy invokes the module and throws NullPointerException if it returns null. Its output type
 * matches the SharedPreferences input of the ReceivedCookiesInterceptor factory.
 */
package com.oracle.singularity.di.common;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory implements Factory<SharedPreferences> {
  private final DefaultPreferenceManagerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the Application as a provider, so the Application is looked up only when get() runs.
   */
  public DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory(
      DefaultPreferenceManagerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(DefaultPreferenceManagerModule module,
      Provider<Application> applicationProvider) {
    return proxyProvidesDefaultPreferenceManager(module, applicationProvider.get());
  }

  public static DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory create(
      DefaultPreferenceManagerModule module, Provider<Application> applicationProvider) {
    return new DefaultPreferenceManagerModule_ProvidesDefaultPreferenceManagerFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvidesDefaultPreferenceManager(
      DefaultPreferenceManagerModule instance, Application application) {
    return Preconditions.checkNotNull(instance.providesDefaultPreferenceManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
