/*
 * Assigns the oAuthManager and userRepository fields of an existing AccountAuthenticator.
 * injectMembers takes the values from the stored providers, and the static setters, which the
 * factory also calls, take them as arguments. Fields are written directly, so they must stay
 * non-private and in this package.
 */
package com.oracle.singularity.oauth;

import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthenticator_MembersInjector implements MembersInjector<AccountAuthenticator> {
  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountAuthenticator_MembersInjector(Provider<OAuthManager> oAuthManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AccountAuthenticator> create(
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountAuthenticator_MembersInjector(oAuthManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountAuthenticator instance) {
    // Each call takes fresh values from the providers and overwrites whatever was set before; a
    // throwing provider leaves the later field untouched.
    injectOAuthManager(instance, oAuthManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectOAuthManager(AccountAuthenticator instance, OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }

  public static void injectUserRepository(AccountAuthenticator instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
