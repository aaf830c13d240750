/*
 * Builds UserRepository instances for Dagger from fifteen providers. create wraps the providers in
 * a factory, get forwards them to the static provideInstance, and provideInstance resolves
 * fourteen of them into constructor arguments and resolves the last one for a field injected after
 * construction. newUserRepository takes values that are already resolved and skips that injection.
 * No instance is kept, so every get call constructs a new repository.
 */
package com.oracle.common.repository;

import android.content.SharedPreferences;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.retrofit.UserService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserRepository. get() builds the repository from the fourteen constructor
 * providers and then sets the injected sharedPreferencesUtils field, which is therefore still null
 * while the constructor runs.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * The factory holds providers, not the objects they supply, so each get call asks every provider
   * again. Whether that yields a fresh or a shared object depends on how each binding is set up.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<CommentsDao> commentsDaoProvider;

  private final Provider<SearchFeedDao> searchFeedDaoProvider;

  private final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  private final Provider<SmartFeedMyFeedDao> myFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> sharedDaoProvider;

  private final Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * The only provider whose value is not passed to the constructor; it feeds the member injection
   * done after construction.
   */
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory resolves nothing.
   * The parameter order must match create and provideInstance, since all three pass the providers
   * by position.
   */
  public UserRepository_Factory(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<CommentsDao> commentsDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SmartFeedMyFeedDao> myFeedDaoProvider,
      Provider<SmartFeedSharedDao> sharedDaoProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userDaoProvider = userDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.commentsDaoProvider = commentsDaoProvider;
    this.searchFeedDaoProvider = searchFeedDaoProvider;
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
    this.myFeedDaoProvider = myFeedDaoProvider;
    this.sharedDaoProvider = sharedDaoProvider;
    this.defaultSmartFeedDaoProvider = defaultSmartFeedDaoProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Delegates to the static provideInstance, so code that holds the providers can build a
   * repository without a factory object.
   */
  @Override
  public UserRepository get() {
    return provideInstance(userServiceProvider, userDaoProvider, appExecutorsProvider, baseUrlHolderProvider, commentsDaoProvider, searchFeedDaoProvider, searchHistoryDaoProvider, myFeedDaoProvider, sharedDaoProvider, defaultSmartFeedDaoProvider, tableDataSQLHelperProvider, sharedPreferencesProvider, oAuthManagerProvider, authInterceptorProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Performs the whole build: constructor injection first, then field injection, then the instance
   * is returned.
   */
  public static UserRepository provideInstance(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<CommentsDao> commentsDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SmartFeedMyFeedDao> myFeedDaoProvider,
      Provider<SmartFeedSharedDao> sharedDaoProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // Java evaluates arguments from left to right, so the providers are resolved in parameter
    // order: userService first and authInterceptor last. A provider that throws stops the build
    // before any repository exists.
    UserRepository instance = new UserRepository(userServiceProvider.get(), userDaoProvider.get(), appExecutorsProvider.get(), baseUrlHolderProvider.get(), commentsDaoProvider.get(), searchFeedDaoProvider.get(), searchHistoryDaoProvider.get(), myFeedDaoProvider.get(), sharedDaoProvider.get(), defaultSmartFeedDaoProvider.get(), tableDataSQLHelperProvider.get(), sharedPreferencesProvider.get(), oAuthManagerProvider.get(), authInterceptorProvider.get());
    // Runs only after the constructor returns, so code inside the constructor cannot rely on
    // sharedPreferencesUtils. This provider is resolved after the other fourteen.
    UserRepository_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    // The returned instance has all of its constructor values and its one injected field set.
    return instance;
  }

  /**
   * Equivalent to calling the constructor; no provider is resolved here.
   */
  public static UserRepository_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserDao> userDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<CommentsDao> commentsDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<SearchHistoryDao> searchHistoryDaoProvider,
      Provider<SmartFeedMyFeedDao> myFeedDaoProvider,
      Provider<SmartFeedSharedDao> sharedDaoProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new UserRepository_Factory(userServiceProvider, userDaoProvider, appExecutorsProvider, baseUrlHolderProvider, commentsDaoProvider, searchFeedDaoProvider, searchHistoryDaoProvider, myFeedDaoProvider, sharedDaoProvider, defaultSmartFeedDaoProvider, tableDataSQLHelperProvider, sharedPreferencesProvider, oAuthManagerProvider, authInterceptorProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Builds the repository without member injection, so sharedPreferencesUtils stays unset until
   * UserRepository_MembersInjector.injectSharedPreferencesUtils is called.
   */
  public static UserRepository newUserRepository(UserService userService,
      UserDao userDao,
      AppExecutors appExecutors,
      BaseUrlHolder baseUrlHolder,
      CommentsDao commentsDao,
      SearchFeedDao searchFeedDao,
      SearchHistoryDao searchHistoryDao,
      SmartFeedMyFeedDao myFeedDao,
      SmartFeedSharedDao sharedDao,
      DefaultSmartFeedDao defaultSmartFeedDao,
      TableDataSQLHelper tableDataSQLHelper,
      SharedPreferences sharedPreferences,
      OAuthManager oAuthManager,
      AuthInterceptor authInterceptor) {
    // Takes resolved values instead of providers, so the caller chooses every dependency directly.
    return new UserRepository(userService, userDao, appExecutors, baseUrlHolder, commentsDao, searchFeedDao, searchHistoryDao, myFeedDao, sharedDao, defaultSmartFeedDao, tableDataSQLHelper, sharedPreferences, oAuthManager, authInterceptor);
  }
}
