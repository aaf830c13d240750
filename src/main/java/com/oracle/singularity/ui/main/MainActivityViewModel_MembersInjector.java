/*
 * Fills the dependency fields of a MainActivityViewModel that has already been constructed.
 * injectMembers pulls one value from each of its seven providers and writes it through a static
 * setter per field. That makes eight fields in all, because the SmartFeedRepository provider is
 * read twice. MainActivityViewModel_Factory calls the same static setters right after
 * construction, so both paths share one assignment routine per field. Each setter writes directly
 * to a field of the view model, so those fields have to be visible from this class in the same
 * package, which means they cannot be private.
 */
package com.oracle.singularity.ui.main;

import com.oracle.common.db.UserDao;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;

import dagger.MembersInjector;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  /**
   * One shared source for the smartFeedRepository and commonFeedRepository fields, both of which
   * are typed SmartFeedRepository.
   */
  private final Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider;

  private final Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider;

  private final Provider<Cache> okhttpCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  public MainActivityViewModel_MembersInjector(Provider<UserDao> userDaoProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.userDaoProvider = userDaoProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.commonFeedRepositoryAndSmartFeedRepositoryProvider = commonFeedRepositoryAndSmartFeedRepositoryProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.okhttpCacheProvider = okhttpCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers. The seven providers are kept
   * for later, and nothing is resolved yet.
   */
  public static MembersInjector<MainActivityViewModel> create(Provider<UserDao> userDaoProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<SmartFeedRepository> commonFeedRepositoryAndSmartFeedRepositoryProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new MainActivityViewModel_MembersInjector(userDaoProvider, searchFeedRepositoryProvider, commonFeedRepositoryAndSmartFeedRepositoryProvider, cookieStoreProvider, okhttpCacheProvider, userRepositoryProvider, oAuthManagerProvider);
  }

  @Override
  public void injectMembers(MainActivityViewModel instance) {
    injectUserDao(instance, userDaoProvider.get());
    injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    injectSmartFeedRepository(instance, commonFeedRepositoryAndSmartFeedRepositoryProvider.get());
    // Reads the same provider as the line above a second time, for the commonFeedRepository field.
    injectCommonFeedRepository(instance, commonFeedRepositoryAndSmartFeedRepositoryProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectOkhttpCache(instance, okhttpCacheProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
  }

  public static void injectUserDao(MainActivityViewModel instance, UserDao userDao) {
    // There is no null check, so whatever the provider returned, including null, is stored as is.
    instance.userDao = userDao;
  }

  public static void injectSearchFeedRepository(MainActivityViewModel instance,
      SearchFeedRepository searchFeedRepository) {
    instance.searchFeedRepository = searchFeedRepository;
  }

  public static void injectSmartFeedRepository(MainActivityViewModel instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectCommonFeedRepository(MainActivityViewModel instance,
      SmartFeedRepository commonFeedRepository) {
    // Takes a SmartFeedRepository rather than a separate repository type, matching the shared
    // provider that feeds it.
    instance.commonFeedRepository = commonFeedRepository;
  }

  public static void injectCookieStore(MainActivityViewModel instance,
      HashMap<HttpUrl, List<Cookie>> cookieStore) {
    // Stores the caller's map object itself. Later changes made to that map by any other holder
    // are therefore visible to the view model.
    instance.cookieStore = cookieStore;
  }

  public static void injectOkhttpCache(MainActivityViewModel instance, Cache okhttpCache) {
    instance.okhttpCache = okhttpCache;
  }

  public static void injectUserRepository(MainActivityViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectOAuthManager(MainActivityViewModel instance, OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }
}
