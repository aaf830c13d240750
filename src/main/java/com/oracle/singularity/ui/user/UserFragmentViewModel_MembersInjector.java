/*
 * Fills the fifteen non-constructor fields of an already built UserFragmentViewModel from Dagger
 * providers. injectMembers pulls one value from each stored provider and passes it to a static
 * setter that assigns the matching field. UserFragmentViewModel_Factory.provideInstance calls the
 * same setters directly, so both paths set the fields in one fixed order. The Application
 * dependency is absent here because it goes through the view model's constructor instead. The
 * setters assign fields directly, which works because this class shares the view model's package;
 * making those fields private would stop these lines compiling.
 */
package com.oracle.singularity.ui.user;

import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.UserCompressionImageRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Holds no state apart from its providers, so one injector can fill any number of view models,
 * each call resolving its dependencies afresh.
 */
public final class UserFragmentViewModel_MembersInjector implements MembersInjector<UserFragmentViewModel> {
  /**
   * These provider fields mirror UserFragmentViewModel_Factory minus the Application provider.
   * They keep the same relative order, so both classes can be changed side by side.
   */
  private final Provider<UserCompressionImageRepository> userCompressionImageRepositoryProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<SearchFeedDao> searchFeedDaoProvider;

  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  private final Provider<SmartFeedMyFeedDao> myFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> sharedDaoProvider;

  private final Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider;

  private final Provider<Cache> okhttpCacheProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Stores the providers without resolving them. A null provider is kept as is and only fails with
   * a NullPointerException when injectMembers calls get() on it.
   */
  public UserFragmentViewModel_MembersInjector(
      Provider<UserCompressionImageRepository> userCompressionImageRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<CommentsDao> commentsDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SmartFeedMyFeedDao> myFeedDaoProvider,
      Provider<SmartFeedSharedDao> sharedDaoProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    this.userCompressionImageRepositoryProvider = userCompressionImageRepositoryProvider;
    this.userDaoProvider = userDaoProvider;
    this.commentsDaoProvider = commentsDaoProvider;
    this.searchFeedDaoProvider = searchFeedDaoProvider;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
    this.myFeedDaoProvider = myFeedDaoProvider;
    this.sharedDaoProvider = sharedDaoProvider;
    this.defaultSmartFeedDaoProvider = defaultSmartFeedDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.okhttpCacheProvider = okhttpCacheProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<UserFragmentViewModel> create(
      Provider<UserCompressionImageRepository> userCompressionImageRepositoryProvider,
      Provider<UserDao> userDaoProvider, Provider<CommentsDao> commentsDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SmartFeedMyFeedDao> myFeedDaoProvider,
      Provider<SmartFeedSharedDao> sharedDaoProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider,
      Provider<Cache> okhttpCacheProvider, Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<OAuthManager> oAuthManagerProvider) {
    return new UserFragmentViewModel_MembersInjector(userCompressionImageRepositoryProvider, userDaoProvider, commentsDaoProvider, searchFeedDaoProvider, searchHistoryDaoProvider, myFeedDaoProvider, sharedDaoProvider, defaultSmartFeedDaoProvider, userRepositoryProvider, tableDataSQLHelperProvider, cookieStoreProvider, okhttpCacheProvider, authInterceptorProvider, sharedPreferencesUtilsProvider, oAuthManagerProvider);
  }

  /**
   * Overwrites all fifteen fields on each call, so injecting the same instance twice replaces
   * earlier values with whatever the providers return now.
   */
  @Override
  public void injectMembers(UserFragmentViewModel instance) {
    // Fields are set strictly in this order. If one provider throws, the fields earlier in the
    // list are already assigned and the later ones keep their previous values.
    injectUserCompressionImageRepository(instance, userCompressionImageRepositoryProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectCommentsDao(instance, commentsDaoProvider.get());
    injectSearchFeedDao(instance, searchFeedDaoProvider.get());
    injectSearchHistoryDao(instance, searchHistoryDaoProvider.get());
    injectMyFeedDao(instance, myFeedDaoProvider.get());
    injectSharedDao(instance, sharedDaoProvider.get());
    injectDefaultSmartFeedDao(instance, defaultSmartFeedDaoProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectOkhttpCache(instance, okhttpCacheProvider.get());
    injectAuthInterceptor(instance, authInterceptorProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
  }

  /**
   * Public and static so the factory can reuse it. It assigns the argument without checks, so null
   * is stored as given.
   */
  public static void injectUserCompressionImageRepository(UserFragmentViewModel instance,
      UserCompressionImageRepository userCompressionImageRepository) {
    instance.userCompressionImageRepository = userCompressionImageRepository;
  }

  /**
   * Like every setter below, this touches only its one field and affects no other. Outside
   * injectMembers, the setters can therefore be called in any order.
   */
  public static void injectUserDao(UserFragmentViewModel instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectCommentsDao(UserFragmentViewModel instance, CommentsDao commentsDao) {
    instance.commentsDao = commentsDao;
  }

  public static void injectSearchFeedDao(UserFragmentViewModel instance,
      SearchFeedDao searchFeedDao) {
    instance.searchFeedDao = searchFeedDao;
  }

  public static void injectSearchHistoryDao(UserFragmentViewModel instance,
      SearchHistoryDao searchHistoryDao) {
    instance.searchHistoryDao = searchHistoryDao;
  }

  public static void injectMyFeedDao(UserFragmentViewModel instance, SmartFeedMyFeedDao myFeedDao) {
    instance.myFeedDao = myFeedDao;
  }

  public static void injectSharedDao(UserFragmentViewModel instance, SmartFeedSharedDao sharedDao) {
    instance.sharedDao = sharedDao;
  }

  public static void injectDefaultSmartFeedDao(UserFragmentViewModel instance,
      DefaultSmartFeedDao defaultSmartFeedDao) {
    instance.defaultSmartFeedDao = defaultSmartFeedDao;
  }

  public static void injectUserRepository(UserFragmentViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTableDataSQLHelper(UserFragmentViewModel instance,
      TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  /**
   * Stores the reference the provider returned, with no copy. The view model and anything else
   * holding that map see the same entries.
   */
  public static void injectCookieStore(UserFragmentViewModel instance,
      HashMap<HttpUrl, List<Cookie>> cookieStore) {
    instance.cookieStore = cookieStore;
  }

  /**
   * Receives the okhttp3.Cache object itself; the setter neither opens nor closes it.
   */
  public static void injectOkhttpCache(UserFragmentViewModel instance, Cache okhttpCache) {
    instance.okhttpCache = okhttpCache;
  }

  public static void injectAuthInterceptor(UserFragmentViewModel instance,
      AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }

  public static void injectSharedPreferencesUtils(UserFragmentViewModel instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  /**
   * Last in the injection order, so this is the final field assigned before injectMembers or
   * provideInstance hands the instance on.
   */
  public static void injectOAuthManager(UserFragmentViewModel instance, OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }
}
