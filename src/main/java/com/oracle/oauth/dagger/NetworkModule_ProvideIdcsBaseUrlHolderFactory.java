/*
 * Hands out the UrlHolder from NetworkModule.provideIdcsBaseUrlHolder and fails if the module
 * returns null. The component memoizes it with DoubleCheck, which makes it the one holder shared
 * across the graph.
 */
package com.oracle.oauth.dagger;

import com.oracle.oauth.model.UrlHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideIdcsBaseUrlHolderFactory implements Factory<UrlHolder> {
  private final NetworkModule module;

  public NetworkModule_ProvideIdcsBaseUrlHolderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UrlHolder get() {
    // Without that wrapper, each get would ask the module for a holder again.
    return Preconditions.checkNotNull(module.provideIdcsBaseUrlHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideIdcsBaseUrlHolderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideIdcsBaseUrlHolderFactory(module);
  }

  public static UrlHolder proxyProvideIdcsBaseUrlHolder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideIdcsBaseUrlHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
