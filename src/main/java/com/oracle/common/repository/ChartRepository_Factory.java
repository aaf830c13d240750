/*
 * Supplies ChartRepository instances to dependency injection from five providers: chart service,
 * base URL holder, executors, table-data SQL helper and shared-preferences utilities. get() pulls
 * a fresh value from each provider on every call and passes them, in that order, to the
 * ChartRepository constructor through provideInstance. create builds the factory from providers,
 * and newChartRepository skips providers when the caller already has the objects.
 */
package com.oracle.common.repository;

import com.oracle.common.AppExecutors;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartRepository_Factory implements Factory<ChartRepository> {
  private final Provider<ChartService> chartServiceProvider;

  private final Provider<BaseUrlHolder> baseUrlHolderProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public ChartRepository_Factory(Provider<ChartService> chartServiceProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.chartServiceProvider = chartServiceProvider;
    this.baseUrlHolderProvider = baseUrlHolderProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public ChartRepository get() {
    // Each call builds a new ChartRepository; any sharing of the underlying dependencies comes
    // from the providers.
    return provideInstance(chartServiceProvider, baseUrlHolderProvider, appExecutorsProvider, tableDataSQLHelperProvider, sharedPreferencesUtilsProvider);
  }

  public static ChartRepository provideInstance(Provider<ChartService> chartServiceProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // Argument order must match the ChartRepository constructor; the five dependencies have
    // distinct types, so a mismatch fails to compile rather than silently swapping values.
    return new ChartRepository(chartServiceProvider.get(), baseUrlHolderProvider.get(), appExecutorsProvider.get(), tableDataSQLHelperProvider.get(), sharedPreferencesUtilsProvider.get());
  }

  public static ChartRepository_Factory create(Provider<ChartService> chartServiceProvider,
      Provider<BaseUrlHolder> baseUrlHolderProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new ChartRepository_Factory(chartServiceProvider, baseUrlHolderProvider, appExecutorsProvider, tableDataSQLHelperProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Same construction as provideInstance, but with objects the caller has already obtained.
   */
  public static ChartRepository newChartRepository(ChartService chartService,
      BaseUrlHolder baseUrlHolder, AppExecutors appExecutors, TableDataSQLHelper tableDataSQLHelper,
      SharedPreferencesUtils sharedPreferencesUtils) {
    return new ChartRepository(chartService, baseUrlHolder, appExecutors, tableDataSQLHelper, sharedPreferencesUtils);
  }
}
