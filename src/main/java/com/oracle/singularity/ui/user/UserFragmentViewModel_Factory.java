/*
 * Builds fully wired UserFragmentViewModel instances for the Dagger graph. get() hands the stored
 * providers to provideInstance. That method constructs the view model from the Application, then
 * sets fifteen more fields through the static setters of UserFragmentViewModel_MembersInjector.
 * The factory holds only providers, so no dependency is resolved when the factory is created; each
 * one is fetched at the moment get() runs. Construction comes first and field assignment second,
 * so the view model's constructor sees its injected fields unset. newUserFragmentViewModel skips
 * field injection entirely.
 */
package com.oracle.singularity.ui.user;

import android.app.Application;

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

import dagger.internal.Factory;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Holds sixteen providers, one per dependency, in the same order as the parameters of the
 * constructor, create and provideInstance. Adding a dependency means changing all four lists, plus
 * the matching setter in UserFragmentViewModel_MembersInjector.
 */
public final class UserFragmentViewModel_Factory implements Factory<UserFragmentViewModel> {
  /**
   * The only dependency passed to the view model's constructor; all the others are assigned to
   * fields afterwards.
   */
  private final Provider<Application> applicationProvider;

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

  /**
   * Supplies a plain HashMap keyed by HttpUrl. The view model receives whatever map object this
   * provider returns, and HashMap itself does no synchronization.
   */
  private final Provider<HashMap<HttpUrl, List<Cookie>>> cookieStoreProvider;

  private final Provider<Cache> okhttpCacheProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Only stores the providers and calls get() on none of them. A null provider is kept as is and
   * only surfaces as a NullPointerException when get() runs.
   */
  public UserFragmentViewModel_Factory(Provider<Application> applicationProvider,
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
    this.applicationProvider = applicationProvider;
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

  @Override
  public UserFragmentViewModel get() {
    // Each call builds a new view model and calls get() once on every provider. Whether two view
    // models share a dependency therefore depends only on how that provider is bound.
    return provideInstance(applicationProvider, userCompressionImageRepositoryProvider, userDaoProvider, commentsDaoProvider, searchFeedDaoProvider, searchHistoryDaoProvider, myFeedDaoProvider, sharedDaoProvider, defaultSmartFeedDaoProvider, userRepositoryProvider, tableDataSQLHelperProvider, cookieStoreProvider, okhttpCacheProvider, authInterceptorProvider, sharedPreferencesUtilsProvider, oAuthManagerProvider);
  }

  /**
   * Static, so callers holding their own providers can build a view model without a factory
   * instance. The sixteen parameters must line up with the stored fields by position; since each
   * has a distinct type, a mismatch fails to compile.
   */
  public static UserFragmentViewModel provideInstance(Provider<Application> applicationProvider,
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
    // The Application is resolved first; if this provider or the constructor throws, no other
    // provider is touched.
    UserFragmentViewModel instance = new UserFragmentViewModel(applicationProvider.get());
    // Each setter writes one field directly, in the same order injectMembers uses. A provider that
    // throws here leaves the instance partly filled, and that instance is then not returned.
    UserFragmentViewModel_MembersInjector.injectUserCompressionImageRepository(instance, userCompressionImageRepositoryProvider.get());
    UserFragmentViewModel_MembersInjector.injectUserDao(instance, userDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectCommentsDao(instance, commentsDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectSearchFeedDao(instance, searchFeedDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectSearchHistoryDao(instance, searchHistoryDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectMyFeedDao(instance, myFeedDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectSharedDao(instance, sharedDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectDefaultSmartFeedDao(instance, defaultSmartFeedDaoProvider.get());
    UserFragmentViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    UserFragmentViewModel_MembersInjector.injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    UserFragmentViewModel_MembersInjector.injectCookieStore(instance, cookieStoreProvider.get());
    UserFragmentViewModel_MembersInjector.injectOkhttpCache(instance, okhttpCacheProvider.get());
    UserFragmentViewModel_MembersInjector.injectAuthInterceptor(instance, authInterceptorProvider.get());
    UserFragmentViewModel_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    UserFragmentViewModel_MembersInjector.injectOAuthManager(instance, oAuthManagerProvider.get());
    // Reached only after every one of the fifteen fields has been assigned.
    return instance;
  }

  /**
   * Gives the same result as calling the constructor, reached through a static method.
   */
  public static UserFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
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
    return new UserFragmentViewModel_Factory(applicationProvider, userCompressionImageRepositoryProvider, userDaoProvider, commentsDaoProvider, searchFeedDaoProvider, searchHistoryDaoProvider, myFeedDaoProvider, sharedDaoProvider, defaultSmartFeedDaoProvider, userRepositoryProvider, tableDataSQLHelperProvider, cookieStoreProvider, okhttpCacheProvider, authInterceptorProvider, sharedPreferencesUtilsProvider, oAuthManagerProvider);
  }

  /**
   * Returns a view model with only the Application set. All fifteen injected fields keep their
   * default values, so the caller must fill them before use, for example through
   * UserFragmentViewModel_MembersInjector.injectMembers.
   */
  public static UserFragmentViewModel newUserFragmentViewModel(Application application) {
    return new UserFragmentViewModel(application);
  }
}
