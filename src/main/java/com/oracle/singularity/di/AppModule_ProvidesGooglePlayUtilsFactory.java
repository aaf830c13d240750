/*
 * Supplies GooglePlayUtils from AppModule.providesGooglePlayUtils, which needs no dependencies.
 * get() calls provideInstance, then proxyProvidesGooglePlayUtils, which throws a
 * NullPointerException if the module returns null. Nothing is cached, so each get() calls the
 * module again.
 */
package com.oracle.singularity.di;

import com.oracle.singularity.utils.GooglePlayUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGooglePlayUtilsFactory implements Factory<GooglePlayUtils> {
  private final AppModule module;

  public AppModule_ProvidesGooglePlayUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GooglePlayUtils get() {
    return provideInstance(module);
  }

  public static GooglePlayUtils provideInstance(AppModule module) {
    return proxyProvidesGooglePlayUtils(module);
  }

  public static AppModule_ProvidesGooglePlayUtilsFactory create(AppModule module) {
    return new AppModule_ProvidesGooglePlayUtilsFactory(module);
  }

  public static GooglePlayUtils proxyProvidesGooglePlayUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesGooglePlayUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
