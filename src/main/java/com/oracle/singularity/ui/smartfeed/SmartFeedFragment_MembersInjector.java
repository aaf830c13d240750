/*
 * Copies dependencies from nine Dagger providers into a SmartFeedFragment's fields. A component
 * builds one injector through create and then calls injectMembers for each fragment. That method
 * first fills the fields handled by CommonFragment_MembersInjector and then the fields this class
 * sets itself. Each static inject method writes a single field, so other generated code can set
 * that field without holding an injector instance.
 */
package com.oracle.singularity.ui.smartfeed;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartFeedFragment_MembersInjector implements MembersInjector<SmartFeedFragment> {
  /**
   * Read twice per injection, once for the CommonFragment field and once for the SmartFeedFragment
   * field, with a separate get() call each time.
   */
  private final Provider<RxBus> rxBusProvider;

  /**
   * Also read twice per injection, like rxBusProvider, so its get() runs once for each of the two
   * fields it feeds.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedAdapterFactory> smartFeedAdapterFactoryProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * The providers are only stored here; no dependency is obtained until injectMembers runs.
   */
  public SmartFeedFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider,
      Provider<SmartFeedAdapterFactory> smartFeedAdapterFactoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
    this.smartFeedAdapterFactoryProvider = smartFeedAdapterFactoryProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Static factory the component calls; it does the same as the constructor but returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<SmartFeedFragment> create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider,
      Provider<SmartFeedAdapterFactory> smartFeedAdapterFactoryProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new SmartFeedFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, appExecutorsProvider, applicationProvider, smartFeedAdapterFactoryProvider, tableDataSQLHelperProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * The CommonFragment fields are set before the fragment's own fields. The view model factory and
   * the RxBus are each fetched twice, so if their providers are not scoped, the two copies of each
   * field can hold different instances.
   */
  @Override
  public void injectMembers(SmartFeedFragment instance) {
    CommonFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    CommonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
    CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Writes instance.viewModelFactory as SmartFeedFragment sees it, separately from the
    // CommonFragment_MembersInjector call above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSmartFeedAdapterFactory(instance, smartFeedAdapterFactoryProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Plain field assignment, which only compiles because the field is not private and this class is
   * in the fragment's package.
   */
  public static void injectViewModelFactory(SmartFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(SmartFeedFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectApplication(SmartFeedFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectSmartFeedAdapterFactory(SmartFeedFragment instance,
      SmartFeedAdapterFactory smartFeedAdapterFactory) {
    instance.smartFeedAdapterFactory = smartFeedAdapterFactory;
  }

  public static void injectTableDataSQLHelper(SmartFeedFragment instance,
      TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  public static void injectSharedPreferencesUtils(SmartFeedFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
