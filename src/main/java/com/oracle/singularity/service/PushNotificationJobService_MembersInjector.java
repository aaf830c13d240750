/*
 * Fills the twelve injected fields of a PushNotificationJobService from twelve Provider objects,
 * following Dagger's MembersInjector contract. The constructor, or the static create factory,
 * captures one provider per dependency. injectMembers then calls get() on each provider and passes
 * the value to the matching static inject method, which writes it straight into the service's
 * field. The injector keeps no state beyond its final provider references, so one injector can
 * fill any number of service instances. The static inject methods can also be called on their own
 * to set a single field.
 */
package com.oracle.singularity.service;

import android.content.SharedPreferences;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field named in an inject method is written directly. Those fields must therefore stay
 * visible within the com.oracle.singularity.service package; making one private breaks compilation
 * of this class.
 */
public final class PushNotificationJobService_MembersInjector implements MembersInjector<PushNotificationJobService> {
  /**
   * Providers are held for the injector's lifetime and are queried only when injectMembers runs,
   * not at construction. Building the injector therefore creates none of the dependencies.
   */
  private final Provider<AuthInterceptor> mainInterceptorProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<com.oracle.common.repository.ChartRepository> chartRepositoryProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Arguments are stored in the order given. Every Provider has a different type argument, so
   * passing two of them in swapped positions fails to compile rather than wiring the wrong
   * dependency.
   */
  public PushNotificationJobService_MembersInjector(
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<UserDao> userDaoProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<com.oracle.common.repository.ChartRepository> chartRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.mainInterceptorProvider = mainInterceptorProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.oAuthManagerProvider = oAuthManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userDaoProvider = userDaoProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor. It is typed as the
   * MembersInjector interface, so callers need not name this class.
   */
  public static MembersInjector<PushNotificationJobService> create(
      Provider<AuthInterceptor> mainInterceptorProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<UserDao> userDaoProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<com.oracle.common.repository.ChartRepository> chartRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PushNotificationJobService_MembersInjector(mainInterceptorProvider, baseUrlHolderProvider, oAuthManagerProvider, sharedPreferencesUtilsProvider, sharedPrefsProvider, userDaoProvider, smartFeedRepositoryProvider, chartRepositoryProvider, tableDataSQLHelperProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, appExecutorsProvider);
  }

  /**
   * Each call performs one get() per provider, so whether two services share an instance depends
   * on how each provider is scoped, not on this class. Fields are set in declaration order. If a
   * get() throws, the fields before it are already set, the later ones stay unset, and the
   * exception reaches the caller.
   */
  @Override
  public void injectMembers(PushNotificationJobService instance) {
    injectMainInterceptor(instance, mainInterceptorProvider.get());
    injectBaseUrlHolder(instance, baseUrlHolderProvider.get());
    injectOAuthManager(instance, oAuthManagerProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    // The field and parameters spell ChartRepository with its fully qualified name, while the
    // inject method uses the imported name. Both refer to the same class,
    // com.oracle.common.repository.ChartRepository.
    injectChartRepository(instance, chartRepositoryProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the interceptor with no null check, so a null from the provider would be stored as is.
   */
  public static void injectMainInterceptor(PushNotificationJobService instance,
      AuthInterceptor mainInterceptor) {
    instance.mainInterceptor = mainInterceptor;
  }

  public static void injectBaseUrlHolder(PushNotificationJobService instance,
      BaseUrlHolder baseUrlHolder) {
    instance.baseUrlHolder = baseUrlHolder;
  }

  public static void injectOAuthManager(PushNotificationJobService instance,
      OAuthManager oAuthManager) {
    instance.oAuthManager = oAuthManager;
  }

  public static void injectSharedPreferencesUtils(PushNotificationJobService instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectSharedPrefs(PushNotificationJobService instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectUserDao(PushNotificationJobService instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  public static void injectSmartFeedRepository(PushNotificationJobService instance,
      SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  public static void injectChartRepository(PushNotificationJobService instance,
      ChartRepository chartRepository) {
    instance.chartRepository = chartRepository;
  }

  public static void injectTableDataSQLHelper(PushNotificationJobService instance,
      TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  public static void injectSmartFeedMyFeedDao(PushNotificationJobService instance,
      SmartFeedMyFeedDao smartFeedMyFeedDao) {
    instance.smartFeedMyFeedDao = smartFeedMyFeedDao;
  }

  public static void injectSmartFeedSharedDao(PushNotificationJobService instance,
      SmartFeedSharedDao smartFeedSharedDao) {
    instance.smartFeedSharedDao = smartFeedSharedDao;
  }

  /**
   * Last field filled by injectMembers; once it returns, the service holds a value from each of
   * the twelve providers.
   */
  public static void injectAppExecutors(PushNotificationJobService instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
