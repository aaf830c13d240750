/*
 * Supplies SharedPreferencesUtils to Dagger's object graph by delegating to
 * AppModule.providesSharedPreferencesUtils. get() resolves a SharedPreferences through the held
 * Provider, passes it to the module method and rejects a null result. The class keeps no instance
 * of its own, so every get() makes a fresh call to the module.
 */
package com.oracle.singularity.di;

import android.content.SharedPreferences;

import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesUtilsFactory implements Factory<SharedPreferencesUtils> {
  private final AppModule module;

  /**
   * Resolved anew on each get(); construction only stores the reference and does not check it for
   * null.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesSharedPreferencesUtilsFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesUtils provideInstance(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvidesSharedPreferencesUtils(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesUtilsFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesSharedPreferencesUtilsFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesUtils proxyProvidesSharedPreferencesUtils(AppModule instance,
      SharedPreferences sharedPreferences) {
    // A null return from the module throws NullPointerException with this message instead of being
    // passed on to the caller.
    return Preconditions.checkNotNull(instance.providesSharedPreferencesUtils(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
