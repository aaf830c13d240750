/*
 * Builds SplashFragmentViewModel instances for Dagger in two steps: the constructor receives the
 * Application, and the five other dependencies are then written in through the static setters of
 * SplashFragmentViewModel_MembersInjector. The factory only keeps its six providers. get() hands
 * them to provideInstance, which calls each provider's get() once and returns a fresh view model
 * on every call. Whether the repositories, DAO and OAuthManager are shared between view models
 * depends on the providers' bindings, not on this class.
 */
package com.oracle.singularity.ui.splash;

import android.app.Application;

import com.oracle.common.db.UserDao;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFragmentViewModel_Factory implements Factory<SplashFragmentViewModel> {
  /**
   * Providers are stored without being read; each is queried again on every get() and never in the
   * constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public SplashFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    return provideInstance(
        applicationProvider,
        smartFeedRepositoryProvider,
        userRepositoryProvider,
        serverRepositoryProvider,
        userDaoProvider,
        oAuthManagerProvider);
  }

  public static SplashFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    // The constructor runs before any setter, so the five injected fields are written only after
    // it returns, and constructor code cannot use the values these providers supply.
    SplashFragmentViewModel instance = new SplashFragmentViewModel(applicationProvider.get());
    // The setters run in the same order as in
    // SplashFragmentViewModel_MembersInjector.injectMembers; if a provider throws, the half-filled
    // instance is never returned.
    SplashFragmentViewModel_MembersInjector.injectSmartFeedRepository(
        instance, smartFeedRepositoryProvider.get());
    SplashFragmentViewModel_MembersInjector.injectUserRepository(
        instance, userRepositoryProvider.get());
    SplashFragmentViewModel_MembersInjector.injectServerRepository(
        instance, serverRepositoryProvider.get());
    SplashFragmentViewModel_MembersInjector.injectUserDao(
        instance, userDaoProvider.get());
    SplashFragmentViewModel_MembersInjector.injectOAuthManager(
        instance, oAuthManagerProvider.get());
    return instance;
  }

  public static SplashFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    // Only stores the providers, so no dependency is looked up until get() is called.
    return new SplashFragmentViewModel_Factory(applicationProvider, smartFeedRepositoryProvider, userRepositoryProvider, serverRepositoryProvider, userDaoProvider, oAuthManagerProvider);
  }

  /**
   * Skips member injection: this method gives the five fields nothing, and they keep whatever the
   * constructor leaves in them.
   */
  public static SplashFragmentViewModel newSplashFragmentViewModel(Application application) {
    return new SplashFragmentViewModel(application);
  }
}
