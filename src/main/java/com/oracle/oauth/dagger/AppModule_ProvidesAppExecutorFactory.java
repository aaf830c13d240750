/*
 * Supplies the AppExecutors by calling AppModule.providesAppExecutor and rejecting a null result;
 * the component wraps this factory in DoubleCheck so one instance is shared.
 */
package com.oracle.oauth.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppExecutorFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvidesAppExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    // Each call asks the module again, so any caching comes from the provider that wraps this
    // factory.
    return Preconditions.checkNotNull(module.providesAppExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesAppExecutorFactory create(AppModule module) {
    return new AppModule_ProvidesAppExecutorFactory(module);
  }

  public static AppExecutors proxyProvidesAppExecutor(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
