/*
 * Fills the five dependency fields of an SsoActivityViewModel that already exists. An instance
 * keeps one Provider per field, and injectMembers asks each provider for a value on every call,
 * then writes it through the matching static inject method. SsoActivityViewModel_Factory calls
 * those same static methods directly, so both paths assign the same fields in the same order.
 * Fields are written by direct assignment, so they must not be private and must be visible from
 * this package.
 */
package com.oracle.singularity.ui.common;

import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ServerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SsoActivityViewModel_MembersInjector implements MembersInjector<SsoActivityViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Providers are kept unresolved here; nothing is fetched until injectMembers runs.
   */
  public SsoActivityViewModel_MembersInjector(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<UserDao> userDaoProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.userDaoProvider = userDaoProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SsoActivityViewModel> create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<UserDao> userDaoProvider) {
    return new SsoActivityViewModel_MembersInjector(serverRepositoryProvider, oAuthManagerProvider, mainInterceptorProvider, baseUrlHolderProvider, userDaoProvider);
  }

  @Override
  public void injectMembers(SsoActivityViewModel instance) {
    // Calling injectMembers again asks every provider a second time and overwrites the values
    // stored by the earlier call.
    SsoActivityViewModel_MembersInjector.injectServerRepository(instance, serverRepositoryProvider.get());
    SsoActivityViewModel_MembersInjector.injectOAuthManager(instance, oAuthManagerProvider.get());
    SsoActivityViewModel_MembersInjector.injectMainInterceptor(instance, mainInterceptorProvider.get());
    SsoActivityViewModel_MembersInjector.injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    SsoActivityViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
  }

  /**
   * Plain assignment with no null check: whatever the caller passes, null included, replaces the
   * current field value.
   */
  public static void injectServerRepository(SsoActivityViewModel instance,
      ServerRepository serverRepository) {
    instance.serverRepository = serverRepository;
  }

  /**
   * Like the other static setters, usable without an injector instance, which is how
   * SsoActivityViewModel_Factory.provideInstance uses it.
   */
  public static void injectOAuthManager(SsoActivityViewModel instance, OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }

  public static void injectMainInterceptor(SsoActivityViewModel instance,
      AuthInterceptor mainInterceptor) {
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectBaseUrlHolder(SsoActivityViewModel instance,
      BaseUrlHolder baseUrlHolder) {
    instance.baseUrlHolder = baseUrlHolder;
  }

  public static void injectUserDao(SsoActivityViewModel instance, UserDao userDao) {
    instance.userDao = userDao;
  }
}
