/*
 * Dagger factory that builds an AuthorizationHelper on demand. It pulls a UrlHolder from the
 * stored provider each time get is called, so every call yields a new helper instance.
 */
package com.oracle.oauth.helper;

import com.oracle.oauth.model.UrlHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationHelper_Factory implements Factory<AuthorizationHelper> {
  private final Provider<UrlHolder> urlHolderProvider;

  public AuthorizationHelper_Factory(Provider<UrlHolder> urlHolderProvider) {
    this.urlHolderProvider = urlHolderProvider;
  }

  @Override
  public AuthorizationHelper get() {
    // The provider is asked only here, when the helper is built, and not in the constructor.
    return new AuthorizationHelper(urlHolderProvider.get());
  }

  public static AuthorizationHelper_Factory create(Provider<UrlHolder> urlHolderProvider) {
    return new AuthorizationHelper_Factory(urlHolderProvider);
  }
}
