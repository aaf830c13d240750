/*
 * Supplies a DxDDataBase to a Dagger graph by calling AppModule.provideDb with the Application
 * taken from appProvider. get() delegates to provideInstance, which resolves the provider on every
 * call. provideInstance in turn calls proxyProvideDb, which throws a NullPointerException if the
 * module returns null. This class keeps no instance, so any reuse comes from AppModule or from a
 * provider wrapped around this factory.
 */
package com.oracle.singularity.di;

import android.app.Application;

import com.oracle.common.db.DxDDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<DxDDataBase> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DxDDataBase get() {
    return provideInstance(module, appProvider);
  }

  public static DxDDataBase provideInstance(AppModule module, Provider<Application> appProvider) {
    return proxyProvideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static DxDDataBase proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
