/*
 * Supplies the Gson that CommonNetModule.provideSimpleGSON returns; it has no other dependency.
 * get() forwards through provideInstance to the proxy, which calls the module and turns a null
 * result into NullPointerException.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetModule_ProvideSimpleGSONFactory implements Factory<Gson> {
  private final CommonNetModule module;

  public CommonNetModule_ProvideSimpleGSONFactory(CommonNetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(CommonNetModule module) {
    return proxyProvideSimpleGSON(module);
  }

  public static CommonNetModule_ProvideSimpleGSONFactory create(CommonNetModule module) {
    return new CommonNetModule_ProvideSimpleGSONFactory(module);
  }

  /**
   * No arguments reach the module, so its own code fixes this Gson's settings.
   */
  public static Gson proxyProvideSimpleGSON(CommonNetModule instance) {
    return Preconditions.checkNotNull(instance.provideSimpleGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
