/*
 * Writes five dependencies into an existing SplashFragmentViewModel by plain field assignment, so
 * those fields must be visible to this package and must not be final. injectMembers pulls one
 * object from each stored provider and passes it to the matching static setter.
 * SplashFragmentViewModel_Factory calls the same setters directly after constructing the view
 * model, so both paths fill the fields the same way.
 */
package com.oracle.singularity.ui.splash;

import com.oracle.common.db.UserDao;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragmentViewModel_MembersInjector implements MembersInjector<SplashFragmentViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public SplashFragmentViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<SplashFragmentViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<UserDao> userDaoProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new SplashFragmentViewModel_MembersInjector(
        smartFeedRepositoryProvider,
        userRepositoryProvider,
        serverRepositoryProvider,
        userDaoProvider,
        oAuthManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragmentViewModel instance) {
    // Each call fetches new values from every provider, so injecting the same instance twice
    // overwrites all five fields with whatever the providers return at that moment.
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectServerRepository(instance, serverRepositoryProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
  }

  /**
   * Static so the factory can call it without an injector instance; a null argument is stored as
   * it is.
   */
  public static void injectSmartFeedRepository(SplashFragmentViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectUserRepository(SplashFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectServerRepository(SplashFragmentViewModel instance,
      ServerRepository serverRepository) {
    instance.serverRepository = serverRepository;
  }

  /**
   * Like the other setters, it assigns the field with no check, and a later call replaces the
   * earlier value.
   */
  public static void injectUserDao(SplashFragmentViewModel instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectOAuthManager(SplashFragmentViewModel instance,
      OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }
}
