/*
 * Supplies the Gson returned by CommonNetModule.provideVAGSON and needs no input beyond the
 * module. Each get() runs the module method anew and fails with NullPointerException if that
 * method returns null.
 */
package com.oracle.singularity.di.common;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * It implements Factory<Gson> like two other factories here, so the type alone does not tell them
 * apart.
 */
public final class CommonNetModule_ProvideVAGSONFactory implements Factory<Gson> {
  private final CommonNetModule module;

  public CommonNetModule_ProvideVAGSONFactory(CommonNetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(CommonNetModule module) {
    return proxyProvideVAGSON(module);
  }

  public static CommonNetModule_ProvideVAGSONFactory create(CommonNetModule module) {
    return new CommonNetModule_ProvideVAGSONFactory(module);
  }

  public static Gson proxyProvideVAGSON(CommonNetModule instance) {
    return Preconditions.checkNotNull(instance.provideVAGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
