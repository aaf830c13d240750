/*
 * Sets the five injected fields of an already constructed DetailFragmentViewModel. injectMembers
 * draws one value from each stored provider and hands it to the matching static inject method. The
 * factory calls those same static methods directly, with values it has fetched itself. Each static
 * method writes a package-private field, which works only because this class lives in the view
 * model's package.
 */
package com.oracle.singularity.ui.detail;

import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragmentViewModel_MembersInjector
    implements MembersInjector<DetailFragmentViewModel> {
  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public DetailFragmentViewModel_MembersInjector(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored, not
   * queried, at this point.
   */
  public static MembersInjector<DetailFragmentViewModel> create(
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new DetailFragmentViewModel_MembersInjector(
        smartFeedRepositoryProvider,
        chartRepositoryProvider,
        searchFeedRepositoryProvider,
        tableDataSQLHelperProvider,
        sharedPreferencesUtilsProvider);
  }

  /**
   * Overwrites any values already in the five fields, including a preferences utility set earlier
   * through setSharedPreferencesUtils.
   */
  @Override
  public void injectMembers(DetailFragmentViewModel instance) {
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
    injectChartRepository(instance, chartRepositoryProvider.get());
    injectSearchFeedRepository(instance, searchFeedRepositoryProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Plain field assignment with no null check; if null is passed, later calls to the view model's
   * smart-feed update methods throw NullPointerException.
   */
  public static void injectSmartFeedRepository(
      DetailFragmentViewModel instance, SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }

  /**
   * Sets the repository used by doChangeChart, getVaTableData, filterDataModel and
   * parserFeedModel.
   */
  public static void injectChartRepository(
      DetailFragmentViewModel instance, ChartRepository chartRepository) {
    instance.chartRepository = chartRepository;
  }

  /**
   * Sets the repository used only by updateSearchFeedModel.
   */
  public static void injectSearchFeedRepository(
      DetailFragmentViewModel instance, SearchFeedRepository searchFeedRepository) {
    instance.searchFeedRepository = searchFeedRepository;
  }

  /**
   * The table helper is stored, but no method of DetailFragmentViewModel reads it.
   */
  public static void injectTableDataSQLHelper(
      DetailFragmentViewModel instance, TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  /**
   * Writes the same field that setSharedPreferencesUtils changes, so whichever runs last wins.
   */
  public static void injectSharedPreferencesUtils(
      DetailFragmentViewModel instance, SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
