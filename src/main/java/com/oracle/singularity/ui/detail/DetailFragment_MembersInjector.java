/*
 * Fills four fields of a DetailFragment from stored providers: the view model factory, the event
 * bus, the table helper and the smart-feed repository. injectMembers fetches one value from each
 * provider per call and passes it to the static inject method for that field. The static methods
 * can also be used alone, with values obtained elsewhere.
 */
package com.oracle.singularity.ui.detail;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  /**
   * Source of the ViewModelProvider.Factory that is assigned to the fragment's viewModelFactory
   * field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SmartFeedRepository> smartFeedRepositoryProvider;

  public DetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.smartFeedRepositoryProvider = smartFeedRepositoryProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SmartFeedRepository> smartFeedRepositoryProvider) {
    return new DetailFragment_MembersInjector(
        viewModelFactoryProvider,
        rxBusProvider,
        tableDataSQLHelperProvider,
        smartFeedRepositoryProvider);
  }

  /**
   * Calls each provider again on every invocation, so injecting a second fragment fetches new
   * values unless a provider returns a shared one.
   */
  @Override
  public void injectMembers(DetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectSmartFeedRepository(instance, smartFeedRepositoryProvider.get());
  }

  /**
   * Assigns directly into a field of the fragment, which must be non-private and in this package
   * for the write to compile; the same holds for the other three inject methods.
   */
  public static void injectViewModelFactory(
      DetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(DetailFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectTableDataSQLHelper(
      DetailFragment instance, TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  public static void injectSmartFeedRepository(
      DetailFragment instance, SmartFeedRepository smartFeedRepository) {
    instance.smartFeedRepository = smartFeedRepository;
  }
}
