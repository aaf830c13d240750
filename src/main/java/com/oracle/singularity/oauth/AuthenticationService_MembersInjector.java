/*
 * Sets an AuthenticationService's authenticator field to the AccountAuthenticator its provider
 * supplies, either through injectMembers or the static setter.
 */
package com.oracle.singularity.oauth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationService_MembersInjector implements MembersInjector<AuthenticationService> {
  private final Provider<AccountAuthenticator> authenticatorProvider;

  public AuthenticationService_MembersInjector(
      Provider<AccountAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<AuthenticationService> create(
      Provider<AccountAuthenticator> authenticatorProvider) {
    return new AuthenticationService_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(AuthenticationService instance) {
    // Calling this again replaces the authenticator with whatever the provider returns next.
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static void injectAuthenticator(AuthenticationService instance,
      AccountAuthenticator authenticator) {
    // Direct field write, so the field must stay non-private and in this package.
    instance.authenticator = authenticator;
  }
}
