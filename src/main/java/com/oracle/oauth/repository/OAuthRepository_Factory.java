/*
 * Dagger factory for OAuthRepository that keeps three providers: the Context, the OAuthApi and the
 * UrlHolder. Each get call draws one value from each provider and passes them to a new repository.
 */
package com.oracle.oauth.repository;

import android.content.Context;

import com.oracle.oauth.api.OAuthApi;
import com.oracle.oauth.model.UrlHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OAuthRepository_Factory implements Factory<OAuthRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<OAuthApi> oAuthApiProvider;

  private final Provider<UrlHolder> urlHolderProvider;

  public OAuthRepository_Factory(Provider<Context> contextProvider,
      Provider<OAuthApi> oAuthApiProvider, Provider<UrlHolder> urlHolderProvider) {
    this.contextProvider = contextProvider;
    this.oAuthApiProvider = oAuthApiProvider;
    this.urlHolderProvider = urlHolderProvider;
  }

  @Override
  public OAuthRepository get() {
    // Arguments go in the constructor order context, API, URL holder. The three providers are
    // resolved afresh on every call, so this factory caches nothing itself.
    return new OAuthRepository(contextProvider.get(), oAuthApiProvider.get(), urlHolderProvider.get());
  }

  public static OAuthRepository_Factory create(Provider<Context> contextProvider,
      Provider<OAuthApi> oAuthApiProvider, Provider<UrlHolder> urlHolderProvider) {
    return new OAuthRepository_Factory(contextProvider, oAuthApiProvider, urlHolderProvider);
  }
}
