/*
 * Supplies the BaseUrlHolder from CommonNetModule.providesBaseUrlHolder, which takes no arguments.
 * The ChartService factory in this package takes a Provider<BaseUrlHolder>, the type produced
 * here. Each get() calls the module anew and throws NullPointerException on null.
 */
package com.oracle.singularity.di.common;

import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetModule_ProvidesBaseUrlHolderFactory implements Factory<BaseUrlHolder> {
  private final CommonNetModule module;

  public CommonNetModule_ProvidesBaseUrlHolderFactory(CommonNetModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlHolder get() {
    return provideInstance(module);
  }

  public static BaseUrlHolder provideInstance(CommonNetModule module) {
    return proxyProvidesBaseUrlHolder(module);
  }

  public static CommonNetModule_ProvidesBaseUrlHolderFactory create(CommonNetModule module) {
    return new CommonNetModule_ProvidesBaseUrlHolderFactory(module);
  }

  /**
   * Whether calls return the same holder object is up to the module. This method keeps none
   * between calls.
   */
  public static BaseUrlHolder proxyProvidesBaseUrlHolder(CommonNetModule instance) {
    return Preconditions.checkNotNull(instance.providesBaseUrlHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
