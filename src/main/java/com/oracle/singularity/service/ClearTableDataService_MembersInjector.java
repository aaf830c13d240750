/*
 * Sets the four injected fields of ClearTableDataService. injectMembers sets them all at once from
 * the stored providers, and the static setters set them one at a time. Each setter writes its
 * field directly, so the fields must stay non-private and in this package. Injection must finish
 * before onHandleIntent uses appExecutors, searchFeedDao or tableDataSQLHelper.
 */
package com.oracle.singularity.service;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.persistence.LargeJSONFileManager;
import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearTableDataService_MembersInjector implements MembersInjector<ClearTableDataService> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SearchFeedDao> searchFeedDaoProvider;

  private final Provider<LargeJSONFileManager> largeJSONFileManagerProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  /**
   * Providers are only stored; none is called until injectMembers runs.
   */
  public ClearTableDataService_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<LargeJSONFileManager> largeJSONFileManagerProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.searchFeedDaoProvider = searchFeedDaoProvider;
    this.largeJSONFileManagerProvider = largeJSONFileManagerProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<ClearTableDataService> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<SearchFeedDao> searchFeedDaoProvider,
      Provider<LargeJSONFileManager> largeJSONFileManagerProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
    return new ClearTableDataService_MembersInjector(appExecutorsProvider, searchFeedDaoProvider, largeJSONFileManagerProvider, tableDataSQLHelperProvider);
  }

  @Override
  public void injectMembers(ClearTableDataService instance) {
    // Fields are set in this fixed order, each from a fresh provider call; if one provider throws,
    // the fields after it stay unset.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectSearchFeedDao(instance, searchFeedDaoProvider.get());
    injectLargeJSONFileManager(instance, largeJSONFileManagerProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
  }

  public static void injectAppExecutors(ClearTableDataService instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectSearchFeedDao(ClearTableDataService instance,
      SearchFeedDao searchFeedDao) {
    instance.searchFeedDao = searchFeedDao;
  }

  public static void injectLargeJSONFileManager(ClearTableDataService instance,
      LargeJSONFileManager largeJSONFileManager) {
    instance.largeJSONFileManager = largeJSONFileManager;
  }

  public static void injectTableDataSQLHelper(ClearTableDataService instance,
      TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }
}
