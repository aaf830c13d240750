/*
 * Creates the OAuthRepository through NetworkModule.provideOacRepository from a Context, an
 * OAuthApi and the UrlHolder, each taken from its provider when get runs. The component wraps this
 * factory in DoubleCheck, so the API and context are resolved only once, on the first request for
 * the repository. A null from the module ends in a NullPointerException.
 */
package com.oracle.oauth.dagger;

import android.content.Context;

import com.oracle.oauth.api.OAuthApi;
import com.oracle.oauth.model.UrlHolder;
import com.oracle.oauth.repository.OAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideOacRepositoryFactory implements Factory<OAuthRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OAuthApi> oauthApiProvider;

  private final Provider<UrlHolder> urlHolderProvider;

  public NetworkModule_ProvideOacRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<OAuthApi> oauthApiProvider,
      Provider<UrlHolder> urlHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oauthApiProvider = oauthApiProvider;
    this.urlHolderProvider = urlHolderProvider;
  }

  @Override
  public OAuthRepository get() {
    // Calling get directly skips that memoization: with the component's unmemoized API provider,
    // each call builds a new API and another repository.
    return Preconditions.checkNotNull(module.provideOacRepository(contextProvider.get(), oauthApiProvider.get(), urlHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOacRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<OAuthApi> oauthApiProvider,
      Provider<UrlHolder> urlHolderProvider) {
    return new NetworkModule_ProvideOacRepositoryFactory(module, contextProvider, oauthApiProvider, urlHolderProvider);
  }

  /**
   * Lets a caller supply all three dependencies itself, with the same null check on the result.
   */
  public static OAuthRepository proxyProvideOacRepository(NetworkModule instance, Context context,
      OAuthApi oAuthApi, UrlHolder urlHolder) {
    return Preconditions.checkNotNull(instance.provideOacRepository(context, oAuthApi, urlHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
