/*
 * Builds DetailFragmentViewModel instances for Dagger from six providers. The Application goes to
 * the constructor, and the other five objects are then set as fields through
 * DetailFragmentViewModel_MembersInjector. create wraps the providers in a factory whose get
 * builds a new instance on each call. provideInstance does the same work statically, while
 * newDetailFragmentViewModel only runs the constructor.
 */
package com.oracle.singularity.ui.detail;

import android.app.Application;

import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailFragmentViewModel_Factory implements Factory<DetailFragmentViewModel> {
  /**
   * Only this provider feeds the constructor; the other five feed the field injections.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  private final Provider<ChartRepository> chartRepositoryProvider;

  private final Provider<SearchFeedRepository> searchFeedRepositoryProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public DetailFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
    this.chartRepositoryProvider = chartRepositoryProvider;
    this.searchFeedRepositoryProvider = searchFeedRepositoryProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Each call yields a new view model; whether the injected repositories are shared between calls
   * depends on what their providers return.
   */
  @Override
  public DetailFragmentViewModel get() {
    return provideInstance(
        applicationProvider,
        smartFeedRepositoryProvider,
        chartRepositoryProvider,
        searchFeedRepositoryProvider,
        tableDataSQLHelperProvider,
        sharedPreferencesUtilsProvider);
  }

  /**
   * Calls each provider's get once, in a fixed order. The application comes first because the
   * instance must exist before its fields can be set; the smart-feed repository, chart repository,
   * search-feed repository, table helper and preferences utility follow. The returned object has
   * all five fields assigned, so its methods can be called at once.
   */
  public static DetailFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    DetailFragmentViewModel instance = new DetailFragmentViewModel(applicationProvider.get());
    DetailFragmentViewModel_MembersInjector.injectSmartFeedRepository(
        instance, smartFeedRepositoryProvider.get());
    DetailFragmentViewModel_MembersInjector.injectChartRepository(
        instance, chartRepositoryProvider.get());
    DetailFragmentViewModel_MembersInjector.injectSearchFeedRepository(
        instance, searchFeedRepositoryProvider.get());
    DetailFragmentViewModel_MembersInjector.injectTableDataSQLHelper(
        instance, tableDataSQLHelperProvider.get());
    DetailFragmentViewModel_MembersInjector.injectSharedPreferencesUtils(
        instance, sharedPreferencesUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is asked for a value until get is called.
   */
  public static DetailFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider,
      Provider<ChartRepository> chartRepositoryProvider,
      Provider<SearchFeedRepository> searchFeedRepositoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new DetailFragmentViewModel_Factory(
        applicationProvider,
        smartFeedRepositoryProvider,
        chartRepositoryProvider,
        searchFeedRepositoryProvider,
        tableDataSQLHelperProvider,
        sharedPreferencesUtilsProvider);
  }

  /**
   * Runs the constructor alone, so all five injected fields stay null. The caller must set them,
   * for example through DetailFragmentViewModel_MembersInjector, before using any
   * repository-backed method.
   */
  public static DetailFragmentViewModel newDetailFragmentViewModel(Application application) {
    return new DetailFragmentViewModel(application);
  }
}
