/*
 * Dagger factory that builds SearchFeedRepository from one Provider per constructor dependency.
 * The instance method get, the static provideInstance and the static newSearchFeedRepository all
 * end in the same constructor call. get and provideInstance first pull a value from each provider,
 * while newSearchFeedRepository takes values that are already resolved. create only wraps the nine
 * providers in a new factory. The factory itself caches nothing, so each call to get asks every
 * provider again and builds a new repository.
 */
package com.oracle.common.repository;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores its providers unresolved; no dependency is asked for until get is called.
 */
public final class SearchFeedRepository_Factory implements Factory<SearchFeedRepository> {
  private final Provider<ChartService> chartServiceProvider;

  private final Provider<MajelService> majelServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  private final Provider<SearchFeedDao> searchFeedDaoProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  /**
   * Only keeps the providers, so building a factory creates no dependency and has no side effects.
   */
  public SearchFeedRepository_Factory(Provider<ChartService> chartServiceProvider,
      Provider<MajelService> majelServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    this.chartServiceProvider = chartServiceProvider;
    this.majelServiceProvider = majelServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.defaultSmartFeedDaoProvider = defaultSmartFeedDaoProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.searchFeedDaoProvider = searchFeedDaoProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
  }

  @Override
  public SearchFeedRepository get() {
    // Delegates to provideInstance so the instance path and the static path build the repository
    // the same way.
    return provideInstance(chartServiceProvider, majelServiceProvider, appExecutorsProvider, defaultSmartFeedDaoProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, searchFeedDaoProvider, tableDataSQLHelperProvider, baseUrlHolderProvider);
  }

  public static SearchFeedRepository provideInstance(
      Provider<ChartService> chartServiceProvider, Provider<MajelService> majelServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    // Arguments are passed in the constructor's parameter order (chart service first, base URL
    // holder last); a new parameter or a changed order there must be mirrored here and in every
    // method below.
    return new SearchFeedRepository(chartServiceProvider.get(), majelServiceProvider.get(), appExecutorsProvider.get(), defaultSmartFeedDaoProvider.get(), smartFeedMyFeedDaoProvider.get(), smartFeedSharedDaoProvider.get(), searchFeedDaoProvider.get(), tableDataSQLHelperProvider.get(), baseUrlHolderProvider.get());
  }

  /**
   * Lets callers get a factory from providers without calling the constructor directly; the result
   * is an ordinary new factory.
   */
  public static SearchFeedRepository_Factory create(
      Provider<ChartService> chartServiceProvider, Provider<MajelService> majelServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DefaultSmartFeedDao> defaultSmartFeedDaoProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider) {
    return new SearchFeedRepository_Factory(chartServiceProvider, majelServiceProvider, appExecutorsProvider, defaultSmartFeedDaoProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, searchFeedDaoProvider, tableDataSQLHelperProvider, baseUrlHolderProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the nine dependency values.
   */
  public static SearchFeedRepository newSearchFeedRepository(ChartService chartService,
      MajelService majelService, AppExecutors appExecutors,
      DefaultSmartFeedDao defaultSmartFeedDao, SmartFeedMyFeedDao smartFeedMyFeedDao,
      SmartFeedSharedDao smartFeedSharedDao, SearchFeedDao searchFeedDao,
      TableDataSQLHelper tableDataSQLHelper, BaseUrlHolder baseUrlHolder) {
    return new SearchFeedRepository(chartService, majelService, appExecutors, defaultSmartFeedDao, smartFeedMyFeedDao, smartFeedSharedDao, searchFeedDao, tableDataSQLHelper, baseUrlHolder);
  }
}
