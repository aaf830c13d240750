/*
 * Injects a MyChartsFragment's dependencies from Dagger providers in two stages. First come the
 * fields it inherits, through CommonFragment_MembersInjector's static setters, then its own
 * fields, through the setters in this class. The fragment's own view-model factory and event bus
 * come from the same providers as the inherited ones. Each static setter writes one field
 * directly, so those fields in MyChartsFragment must be non-private and visible in this package.
 */
package com.oracle.singularity.ui.mycharts;

import android.app.Application;
import android.content.SharedPreferences;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyChartsFragment_MembersInjector implements MembersInjector<MyChartsFragment> {
  // Used by both injection stages, so its get() is called twice on every injectMembers.
  private final Provider<RxBus> rxBusProvider;

  // Also resolved twice per injection: once for the inherited setter and once for the fragment's
  // own viewModelFactory field.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SmartFeedAdapterFactory> smartFeedAdapterFactoryProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MyChartsFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider,
      Provider<SmartFeedAdapterFactory> smartFeedAdapterFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.applicationProvider = applicationProvider;
    this.smartFeedAdapterFactoryProvider = smartFeedAdapterFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<MyChartsFragment> create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> applicationProvider,
      Provider<SmartFeedAdapterFactory> smartFeedAdapterFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new MyChartsFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, appExecutorsProvider, applicationProvider, smartFeedAdapterFactoryProvider, sharedPrefsProvider, tableDataSQLHelperProvider, sharedPreferencesUtilsProvider);
  }

  // The five inherited fields are set first, then the seven declared on the fragment. Because
  // rxBusProvider and viewModelFactoryProvider are each resolved twice, an unscoped provider can
  // hand the two stages different objects, while a scoped one gives both the same object.
  @Override
  public void injectMembers(MyChartsFragment instance) {
    CommonFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    CommonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
    CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // Fills the fragment's own viewModelFactory field with a second get() on the same provider
    // used for the base-class setter call above.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSmartFeedAdapterFactory(instance, smartFeedAdapterFactoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectTableDataSQLHelper(instance, tableDataSQLHelperProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  public static void injectViewModelFactory(MyChartsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment; each static setter can also be called on its own to set a single
    // dependency without touching the rest.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(MyChartsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectApplication(MyChartsFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectSmartFeedAdapterFactory(MyChartsFragment instance,
      SmartFeedAdapterFactory smartFeedAdapterFactory) {
    instance.smartFeedAdapterFactory = smartFeedAdapterFactory;
  }

  public static void injectSharedPrefs(MyChartsFragment instance, SharedPreferences sharedPrefs) {
    // Stores whatever SharedPreferences the provider returns; which preferences file that is
    // depends on the provider.
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectTableDataSQLHelper(MyChartsFragment instance,
      TableDataSQLHelper tableDataSQLHelper) {
    instance.tableDataSQLHelper = tableDataSQLHelper;
  }

  public static void injectSharedPreferencesUtils(MyChartsFragment instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
