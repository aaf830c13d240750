/*
 * Supplies an RxBus from AppModule.providesAppRxBus, which takes no inputs. get() calls
 * provideInstance, then proxyProvidesAppRxBus, which throws a NullPointerException if the module
 * returns null. No instance is kept here, so each get() calls the module method again.
 */
package com.oracle.singularity.di;

import com.oracle.common.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvidesAppRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideInstance(module);
  }

  public static RxBus provideInstance(AppModule module) {
    return proxyProvidesAppRxBus(module);
  }

  public static AppModule_ProvidesAppRxBusFactory create(AppModule module) {
    return new AppModule_ProvidesAppRxBusFactory(module);
  }

  public static RxBus proxyProvidesAppRxBus(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
