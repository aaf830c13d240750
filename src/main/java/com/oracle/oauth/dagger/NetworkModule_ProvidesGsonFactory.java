/*
 * Dagger factory that hands out the Gson from NetworkModule.providesGson. A null result is
 * rejected by Preconditions.checkNotNull with a NullPointerException carrying the message below.
 */
package com.oracle.oauth.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's Gson. The binding is unscoped, so each get() builds a new one.
 */
public final class NetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  /**
   * Kept for the factory's lifetime, and called again on each get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvidesGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGsonFactory(module);
  }

  /**
   * Makes the same call as get() on a module passed in, without a factory instance.
   */
  public static Gson proxyProvidesGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
