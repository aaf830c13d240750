/*
 * Builds SsoActivityViewModel instances for Dagger. The factory holds one Provider per dependency,
 * and each get() call creates a new view model with its no-argument constructor. It then assigns
 * the five dependencies through the static field setters of SsoActivityViewModel_MembersInjector.
 * Each provider is asked once per instance, so whether two view models share a dependency depends
 * on that provider's scope.
 */
package com.oracle.singularity.ui.common;

import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ServerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SsoActivityViewModel_Factory implements Factory<SsoActivityViewModel> {
  private final Provider<ServerRepository> serverRepositoryProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Only stores the providers without calling them, so building the factory resolves no
   * dependency; values are fetched on each get().
   */
  public SsoActivityViewModel_Factory(Provider<ServerRepository> serverRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<UserDao> userDaoProvider) {
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public SsoActivityViewModel get() {
    // Delegates to the static provideInstance, so code holding the providers but no factory object
    // builds the view model the same way.
    return provideInstance(serverRepositoryProvider, oAuthManagerProvider, mainInterceptorProvider,
        baseUrlHolderProvider, userDaoProvider);
  }

  /**
   * Injection order is fixed: server repository, OAuth manager, interceptor, base URL holder, then
   * user DAO. If a provider throws, the later fields are never set and no instance is returned.
   */
  public static SsoActivityViewModel provideInstance(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<UserDao> userDaoProvider) {
    // Any code in the view model's constructor runs before these five fields are assigned.
    SsoActivityViewModel instance = new SsoActivityViewModel();
    SsoActivityViewModel_MembersInjector.injectServerRepository(instance, serverRepositoryProvider.get());
    SsoActivityViewModel_MembersInjector.injectOAuthManager(instance, oAuthManagerProvider.get());
    SsoActivityViewModel_MembersInjector.injectMainInterceptor(instance, mainInterceptorProvider.get());
    SsoActivityViewModel_MembersInjector.injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    SsoActivityViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    return instance;
  }

  public static SsoActivityViewModel_Factory create(
      Provider<ServerRepository> serverRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider, Provider<UserDao> userDaoProvider) {
    return new SsoActivityViewModel_Factory(serverRepositoryProvider, oAuthManagerProvider, mainInterceptorProvider, baseUrlHolderProvider, userDaoProvider);
  }

  /**
   * Returns a view model with none of the five fields assigned; the caller must inject them, for
   * example with SsoActivityViewModel_MembersInjector.injectMembers.
   */
  public static SsoActivityViewModel newSsoActivityViewModel() {
    return new SsoActivityViewModel();
  }
}
