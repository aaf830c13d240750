/*
 * Supplies a LargeJSONFileManager by passing a Context from contextProvider to
 * AppModule.providesLargeJSONFileManager. get() runs provideInstance and then
 * proxyProvidesLargeJSONFileManager, which throws a NullPointerException if the module returns
 * null.
 */
package com.oracle.singularity.di;

import android.content.Context;

import com.oracle.common.persistence.LargeJSONFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLargeJSONFileManagerFactory implements Factory<LargeJSONFileManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesLargeJSONFileManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LargeJSONFileManager get() {
    return provideInstance(module, contextProvider);
  }

  public static LargeJSONFileManager provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on every call, so which Context the manager receives depends
    // entirely on the binding behind contextProvider.
    return proxyProvidesLargeJSONFileManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesLargeJSONFileManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // This stores the provider without calling it, so no Context is requested until get() is
    // called.
    return new AppModule_ProvidesLargeJSONFileManagerFactory(module, contextProvider);
  }

  public static LargeJSONFileManager proxyProvidesLargeJSONFileManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLargeJSONFileManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
