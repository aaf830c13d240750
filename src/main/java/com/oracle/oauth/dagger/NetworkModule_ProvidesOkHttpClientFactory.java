/*
 * Dagger factory that hands out the OkHttpClient from NetworkModule.providesOkHttpClient. A null
 * result is rejected by Preconditions.checkNotNull with a NullPointerException carrying the
 * message below.
 */
package com.oracle.oauth.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the module's "OAuthHttpClient", the client without HeaderInterceptor. The binding is
 * unscoped, so each get() builds a new client.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Kept for the factory's lifetime, and called again on each get().
   */
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.providesOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module; this is the factory's only state.
   */
  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  /**
   * Makes the same call as get() on a module passed in, without a factory instance, so it also
   * builds a new client each time.
   */
  public static OkHttpClient proxyProvidesOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
