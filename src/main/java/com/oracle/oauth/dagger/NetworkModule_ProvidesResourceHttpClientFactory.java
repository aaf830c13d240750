/*
 * Supplies an OkHttpClient from NetworkModule.providesResourceHttpClient, a different module
 * method from the one that feeds the OAuthApi factory, and throws if the module returns null.
 */
package com.oracle.oauth.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesResourceHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesResourceHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is memoized here, so each get asks the module again; any sharing has to come from a
    // provider that wraps this factory.
    return Preconditions.checkNotNull(module.providesResourceHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidesResourceHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesResourceHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvidesResourceHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesResourceHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
