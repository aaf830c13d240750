/*
 * Adapts SmartFeedAdapterFactory to Dagger's Factory interface by holding six service providers
 * and passing them unchanged to a new SmartFeedAdapterFactory on every get(). This class's
 * constructor does no checks. A null provider surfaces only when the adapter factory is
 * constructed, since that constructor throws. The static create builds this Dagger factory, while
 * provideInstance and newSmartFeedAdapterFactory both construct the adapter factory directly with
 * the same arguments.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartFeedAdapterFactory_Factory implements Factory<SmartFeedAdapterFactory> {
  /**
   * The six providers are kept unresolved and forwarded in SmartFeedAdapterFactory's parameter
   * order, so their services are fetched only when an adapter is actually created.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

  private final Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider;

  public SmartFeedAdapterFactory_Factory(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    // Plain assignment; a missing provider is reported later, as index 1 to 6, by
    // SmartFeedAdapterFactory's own constructor.
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    this.loadProfilePictureTransactionProvider = loadProfilePictureTransactionProvider;
  }

  @Override
  public SmartFeedAdapterFactory get() {
    // Each call returns a new SmartFeedAdapterFactory, and all of them share the six providers
    // held by this instance.
    return provideInstance(rxBusProvider, viewModelFactoryProvider, fragmentManagerProvider, sharedPreferencesUtilsProvider, tableDataSQLHelperProvider, loadProfilePictureTransactionProvider);
  }

  public static SmartFeedAdapterFactory provideInstance(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new SmartFeedAdapterFactory(rxBusProvider, viewModelFactoryProvider, fragmentManagerProvider, sharedPreferencesUtilsProvider, tableDataSQLHelperProvider, loadProfilePictureTransactionProvider);
  }

  /**
   * Wraps the providers in a Dagger factory without building any SmartFeedAdapterFactory yet.
   */
  public static SmartFeedAdapterFactory_Factory create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new SmartFeedAdapterFactory_Factory(rxBusProvider, viewModelFactoryProvider, fragmentManagerProvider, sharedPreferencesUtilsProvider, tableDataSQLHelperProvider, loadProfilePictureTransactionProvider);
  }

  /**
   * Same construction as provideInstance, exposed under a second name for callers that build the
   * adapter factory directly.
   */
  public static SmartFeedAdapterFactory newSmartFeedAdapterFactory(
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<TableDataSQLHelper> tableDataSQLHelperProvider,
      Provider<LoadProfilePictureTransaction> loadProfilePictureTransactionProvider) {
    return new SmartFeedAdapterFactory(rxBusProvider, viewModelFactoryProvider, fragmentManagerProvider, sharedPreferencesUtilsProvider, tableDataSQLHelperProvider, loadProfilePictureTransactionProvider);
  }
}
