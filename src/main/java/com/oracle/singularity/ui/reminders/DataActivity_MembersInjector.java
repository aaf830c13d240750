/*
 * Fills five dependencies of a DataActivity from the Providers it holds. Each injectMembers call
 * asks every provider for one value. It passes the shared preferences and the restrictions handler
 * to NightModeAwareActivity_MembersInjector and the view-model factory to
 * SsoActivity_MembersInjector, then writes the last two values through its own static setters.
 * Those setters can also be called alone to set a single field without building an injector.
 */
package com.oracle.singularity.ui.reminders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.ui.common.NightModeAwareActivity_MembersInjector;
import com.oracle.singularity.ui.common.SsoActivity_MembersInjector;
import com.oracle.singularity.utils.RestrictionsHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DataActivity_MembersInjector implements MembersInjector<DataActivity> {
  /**
   * Holds one provider per injected field, kept in the same order as the constructor parameters.
   */
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<RestrictionsHandler> restrictionsHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  public DataActivity_MembersInjector(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider) {
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.restrictionsHandlerProvider = restrictionsHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Does the same as the constructor but returns the result as a MembersInjector of DataActivity.
   */
  public static MembersInjector<DataActivity> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<RestrictionsHandler> restrictionsHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider) {
    return new DataActivity_MembersInjector(sharedPreferencesUtilsProvider, restrictionsHandlerProvider, viewModelFactoryProvider, dispatchingAndroidInjectorProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(DataActivity instance) {
    // The values are fetched in the order written, and each provider's get runs once per
    // injection. The first three fields are set through the helper methods of other injectors, not
    // by this class.
    NightModeAwareActivity_MembersInjector.injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    NightModeAwareActivity_MembersInjector.injectRestrictionsHandler(instance, restrictionsHandlerProvider.get());
    SsoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Writes the field directly, so DataActivity.dispatchingAndroidInjector must stay visible to
   * this package.
   */
  public static void injectDispatchingAndroidInjector(DataActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Assigns rxBus the same direct way, and overwrites any value that is already there.
   */
  public static void injectRxBus(DataActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
