/*
 * Builds a fully wired MainActivityViewModel for Dagger. The constructor receives only the
 * Application, and every other dependency is then assigned straight into the view model's fields
 * through the static setters of MainActivityViewModel_MembersInjector. The instance method get()
 * passes the stored providers to the static provideInstance, so both paths produce the same
 * wiring. One SmartFeedRepository provider feeds two separate fields, smartFeedRepository and
 * commonFeedRepository. newMainActivityViewModel() is the bare construction step, with no field
 * injection.
 */
package com.oracle.singularity.ui.main;

import android.app.Application;

import com.oracle.common.db.UserDao;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.internal.Factory;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  /**
   * Supplies both the smartFeedRepository and commonFeedRepository fields. get() is called on it
   * once per field, so whether the two fields hold the same object depends on how this provider is
   * scoped.
   */
  private final Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider;

  /**
   * Provides the cookie map keyed by HttpUrl. The map it returns is handed to the view model as is
   * and is not copied here.
   */
  private final Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider;

  private final Provider<Cache> okhttpCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * The providers are only stored here, and none is resolved until get() runs.
   */
  public MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userDaoProvider = userDaoProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.commonFeedRepositoryAndSmartFeedRepositoryProvider = commonFeedRepositoryAndSmartFeedRepositoryProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.okhttpCacheProvider = okhttpCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Each call builds a new view model and asks every provider again. The scoping of each
    // provider decides which dependencies are shared between view model instances.
    return provideInstance(applicationProvider, userDaoProvider, searchFeedRepositoryProvider, commonFeedRepositoryAndSmartFeedRepositoryProvider, cookieStoreProvider, okhttpCacheProvider, userRepositoryProvider, oAuthManagerProvider);
  }

  public static MainActivityViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<UserDao> userDaoProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    // The Application is the only constructor argument. The fields set below are not yet assigned
    // by this method while the constructor body runs, so that body cannot rely on them.
    MainActivityViewModel instance = new MainActivityViewModel(applicationProvider.get());
    MainActivityViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    MainActivityViewModel_MembersInjector.injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    MainActivityViewModel_MembersInjector.injectSmartFeedRepository(instance, commonFeedRepositoryAndSmartFeedRepositoryProvider.get());
    // Reads the same provider a second time, this time for the commonFeedRepository field.
    MainActivityViewModel_MembersInjector.injectCommonFeedRepository(instance, commonFeedRepositoryAndSmartFeedRepositoryProvider.get());
    MainActivityViewModel_MembersInjector.injectCookieStore(instance, cookieStoreProvider.get());
    MainActivityViewModel_MembersInjector.injectOkhttpCache(instance, okhttpCacheProvider.get());
    MainActivityViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    MainActivityViewModel_MembersInjector.injectOAuthManager(instance, oAuthManagerProvider.get());
    return instance;
  }

  public static MainActivityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserDao> userDaoProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, userDaoProvider, searchFeedRepositoryProvider, commonFeedRepositoryAndSmartFeedRepositoryProvider, cookieStoreProvider, okhttpCacheProvider, userRepositoryProvider, oAuthManagerProvider);
  }

  /**
   * Constructs the view model with the Application only and assigns none of the fields that
   * provideInstance fills. A caller that needs those fields has to inject them separately, for
   * example through MainActivityViewModel_MembersInjector.
   */
  public static MainActivityViewModel newMainActivityViewModel(Application application) {
    return new MainActivityViewModel(application);
  }
}
