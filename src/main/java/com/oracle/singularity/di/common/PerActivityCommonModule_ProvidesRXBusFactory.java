/*
 * Supplies an RxBus from PerActivityCommonModule.providesRXBus, which takes no inputs, so get()
 * needs only the stored module. get() goes through provideInstance to the static proxy, which
 * calls the module and rejects a null bus with NullPointerException.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerActivityCommonModule_ProvidesRXBusFactory implements Factory<RxBus> {
  private final PerActivityCommonModule module;

  public PerActivityCommonModule_ProvidesRXBusFactory(PerActivityCommonModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideInstance(module);
  }

  public static RxBus provideInstance(PerActivityCommonModule module) {
    return proxyProvidesRXBus(module);
  }

  public static PerActivityCommonModule_ProvidesRXBusFactory create(PerActivityCommonModule module) {
    return new PerActivityCommonModule_ProvidesRXBusFactory(module);
  }

  public static RxBus proxyProvidesRXBus(PerActivityCommonModule instance) {
    return Preconditions.checkNotNull(instance.providesRXBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
