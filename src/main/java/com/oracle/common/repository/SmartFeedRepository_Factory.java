/*
 * Dagger factory for SmartFeedRepository that holds a Provider for each of its seven constructor
 * dependencies. get goes through the static provideInstance, which resolves every provider and
 * calls the constructor. newSmartFeedRepository makes the same call with values that are already
 * resolved. create wraps the providers in a new factory. These dependencies match the ones
 * SearchFeedRepository passes to its superclass, minus the chart service and search DAO, and no
 * instance is cached between calls to get.
 */
package com.oracle.common.repository;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartFeedRepository_Factory implements Factory<SmartFeedRepository> {
  private final Provider<MajelService> majelServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  /**
   * The table-data helper provider; it is named dataSQLHelper here, but it is the same type that
   * the search factory names tableDataSQLHelper.
   */
  private final Provider<TableDataSQLHelper> dataSQLHelperProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  /**
   * Only stores the providers, so creating the factory resolves no dependency.
   */
  public SmartFeedRepository_Factory(Provider<MajelService> majelServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<TableDataSQLHelper> dataSQLHelperProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.majelServiceProvider = majelServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.defaultSmartFeedDaoProvider = defaultSmartFeedDaoProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.dataSQLHelperProvider = dataSQLHelperProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public SmartFeedRepository get() {
    // Each call asks all seven providers again and returns a new repository.
    return provideInstance(majelServiceProvider, appExecutorsProvider, defaultSmartFeedDaoProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, dataSQLHelperProvider, baseUrlHolderProvider);
  }

  public static SmartFeedRepository provideInstance(Provider<MajelService> majelServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<TableDataSQLHelper> dataSQLHelperProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    // Arguments must stay in the constructor's order (Majel service first, base URL holder last),
    // and the same order is repeated in create and newSmartFeedRepository.
    return new SmartFeedRepository(majelServiceProvider.get(), appExecutorsProvider.get(), defaultSmartFeedDaoProvider.get(), smartFeedMyFeedDaoProvider.get(), smartFeedSharedDaoProvider.get(), dataSQLHelperProvider.get(), baseUrlHolderProvider.get());
  }

  /**
   * A static entry point that returns a new factory over the given providers, with no checks on
   * them.
   */
  public static SmartFeedRepository_Factory create(Provider<MajelService> majelServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<TableDataSQLHelper> dataSQLHelperProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new SmartFeedRepository_Factory(majelServiceProvider, appExecutorsProvider, defaultSmartFeedDaoProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, dataSQLHelperProvider, baseUrlHolderProvider);
  }

  /**
   * Builds the repository directly from values the caller has already resolved, without going
   * through any provider.
   */
  public static SmartFeedRepository newSmartFeedRepository(MajelService majelService,
      AppExecutors appExecutors, DefaultSmartFeedDao defaultSmartFeedDao,
      SmartFeedMyFeedDao smartFeedMyFeedDao, SmartFeedSharedDao smartFeedSharedDao,
      TableDataSQLHelper dataSQLHelper, BaseUrlHolder baseUrlHolder) {
    return new SmartFeedRepository(majelService, appExecutors, defaultSmartFeedDao, smartFeedMyFeedDao, smartFeedSharedDao, dataSQLHelper, baseUrlHolder);
  }
}
