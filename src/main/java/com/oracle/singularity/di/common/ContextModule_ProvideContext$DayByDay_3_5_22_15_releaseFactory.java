/*
 * Returns the Context given by ContextModule's provideContext$DayByDay_3_5_22_15_release method on
 * each get(), with no other inputs. get(), provideInstance and the static proxy form a straight
 * chain, and the proxy throws NullPointerException if the module yields null.
 */
package com.oracle.singularity.di.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideContext$DayByDay_3_5_22_15_releaseFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContext$DayByDay_3_5_22_15_releaseFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ContextModule module) {
    return proxyProvideContext$DayByDay_3_5_22_15_release(module);
  }

  public static ContextModule_ProvideContext$DayByDay_3_5_22_15_releaseFactory create(
      ContextModule module) {
    return new ContextModule_ProvideContext$DayByDay_3_5_22_15_releaseFactory(module);
  }

  /**
   * Needs only the module instance, since the module method takes no arguments.
   */
  public static Context proxyProvideContext$DayByDay_3_5_22_15_release(ContextModule instance) {
    return Preconditions.checkNotNull(instance.provideContext$DayByDay_3_5_22_15_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
