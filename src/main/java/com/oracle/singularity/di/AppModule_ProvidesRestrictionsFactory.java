/*
 * Supplies a RestrictionsHandler by passing a Context from contextProvider to
 * AppModule.providesRestrictions. get() flows through provideInstance to
 * proxyProvidesRestrictions, which throws a NullPointerException if the module returns null.
 */
package com.oracle.singularity.di;

import android.content.Context;

import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRestrictionsFactory implements Factory<RestrictionsHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesRestrictionsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RestrictionsHandler get() {
    return provideInstance(module, contextProvider);
  }

  public static RestrictionsHandler provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // contextProvider is queried on every call, and this factory keeps no handler between calls.
    return proxyProvidesRestrictions(module, contextProvider.get());
  }

  public static AppModule_ProvidesRestrictionsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // This records the module and provider only; nothing is built until get() is called.
    return new AppModule_ProvidesRestrictionsFactory(module, contextProvider);
  }

  public static RestrictionsHandler proxyProvidesRestrictions(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesRestrictions(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
