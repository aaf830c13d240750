/*
 * Fills the ten injected fields of an UpdateTokenJobService from ten Provider objects under
 * Dagger's MembersInjector contract. Providers are captured by the constructor or the static
 * create factory. injectMembers calls get() on each once and passes the result to a static inject
 * method that assigns the service's field directly. The set matches the ten @Inject fields
 * declared in UpdateTokenJobService, which requests injection through AndroidInjection.inject in
 * its onCreate. The injector keeps no state beyond its final provider references, so it can fill
 * any number of job instances.
 */
package com.oracle.singularity.service;

import android.content.SharedPreferences;

import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTokenJobService_MembersInjector implements MembersInjector<UpdateTokenJobService> {
  /**
   * Providers are queried only inside injectMembers, so constructing the injector creates no
   * dependency.
   */
  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  /**
   * Parameter order puts sharedPrefs before userDao, unlike the field order. Each Provider has its
   * own type argument, so a swapped argument fails to compile instead of mixing up dependencies.
   */
  public UpdateTokenJobService_MembersInjector(
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<UserDao> userDaoProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider) {
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userDaoProvider = userDaoProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<UpdateTokenJobService> create(
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<UserDao> userDaoProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider) {
    return new UpdateTokenJobService_MembersInjector(mainInterceptorProvider, baseUrlHolderProvider, oAuthManagerProvider, sharedPreferencesUtilsProvider, sharedPrefsProvider, userDaoProvider, smartFeedRepositoryProvider, tableDataSQLHelperProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider);
  }

  /**
   * Each call performs a fresh get() on every provider, so sharing between jobs depends on the
   * providers' scopes. If a get() throws, the fields before it are already set and the rest stay
   * null.
   */
  @Override
  public void injectMembers(UpdateTokenJobService instance) {
    injectMainInterceptor(instance, mainInterceptorProvider.get());
    injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    // sharedPrefs is set before userDao here, matching the constructor rather than the field
    // declarations. Each inject method writes only its own field, so this order does not change
    // what the service ends up holding.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
  }

  /**
   * Assigns without a null check. The fields are package-visible, which is what lets this class in
   * the same package write them.
   */
  public static void injectMainInterceptor(UpdateTokenJobService instance,
      AuthInterceptor mainInterceptor) {
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectBaseUrlHolder(UpdateTokenJobService instance,
      BaseUrlHolder baseUrlHolder) {
    instance.baseUrlHolder = baseUrlHolder;
  }

  public static void injectOAuthManager(UpdateTokenJobService instance,
      OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }

  public static void injectSharedPreferencesUtils(UpdateTokenJobService instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectUserDao(UpdateTokenJobService instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectSharedPrefs(UpdateTokenJobService instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectSmartFeedRepository(UpdateTokenJobService instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectTableDataSQLHelper(UpdateTokenJobService instance,
      TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  public static void injectSmartFeedMyFeedDao(UpdateTokenJobService instance,
      SmartFeedMyFeedDao smartFeedMyFeedDao) {
    instance.smartFeedMyFeedDao = smartFeedMyFeedDao;
  }

  public static void injectSmartFeedSharedDao(UpdateTokenJobService instance,
      SmartFeedSharedDao smartFeedSharedDao) {
    instance.smartFeedSharedDao = smartFeedSharedDao;
  }
}
