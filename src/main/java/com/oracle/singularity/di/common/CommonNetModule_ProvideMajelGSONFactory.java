/*
 * Supplies the Gson that CommonNetModule builds in provideMajelGSON; it takes no dependencies.
 * Each get() calls that module method again and throws NullPointerException if it returns null.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetModule_ProvideMajelGSONFactory implements Factory<Gson> {
  private final CommonNetModule module;

  public CommonNetModule_ProvideMajelGSONFactory(CommonNetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(CommonNetModule module) {
    return proxyProvideMajelGSON(module);
  }

  public static CommonNetModule_ProvideMajelGSONFactory create(CommonNetModule module) {
    return new CommonNetModule_ProvideMajelGSONFactory(module);
  }

  /**
   * The module method decides how this Gson is configured. This class only forwards the call and
   * checks the result for null.
   */
  public static Gson proxyProvideMajelGSON(CommonNetModule instance) {
    return Preconditions.checkNotNull(instance.provideMajelGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
