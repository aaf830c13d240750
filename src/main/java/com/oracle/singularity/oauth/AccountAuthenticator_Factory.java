/*
 * Builds an AccountAuthenticator for injection by constructing it from the Application and then
 * setting its OAuthManager and UserRepository fields through AccountAuthenticator_MembersInjector.
 * Every get() asks all three providers again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.oracle.singularity.oauth;

import android.app.Application;

import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<Application> applicationProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() runs.
   */
  public AccountAuthenticator_Factory(Provider<Application> applicationProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountAuthenticator get() {
    return provideInstance(applicationProvider, oAuthManagerProvider, userRepositoryProvider);
  }

  public static AccountAuthenticator provideInstance(
      Provider<Application> applicationProvider, Provider<OAuthManager> oAuthManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The constructor runs before either field is assigned, so code in the constructor cannot rely
    // on oAuthManager or userRepository.
    AccountAuthenticator instance = new AccountAuthenticator(applicationProvider.get());
    AccountAuthenticator_MembersInjector.injectOAuthManager(instance, oAuthManagerProvider.get());
    AccountAuthenticator_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AccountAuthenticator_Factory create(Provider<Application> applicationProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountAuthenticator_Factory(applicationProvider, oAuthManagerProvider, userRepositoryProvider);
  }

  /**
   * Constructs from the Application only and sets neither oAuthManager nor userRepository; a
   * caller using this must inject those separately.
   */
  public static AccountAuthenticator newAccountAuthenticator(Application application) {
    return new AccountAuthenticator(application);
  }
}
