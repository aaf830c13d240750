/*
 * Injects RxBus, ViewModelProvider.Factory and SharedPreferencesUtils into a
 * ReminderDialogFragmentK. The three providers are held from construction. Each injectMembers call
 * asks every provider for one value and writes them through the static setters, in the order
 * rxBus, viewModelFactory, sharedPreferencesUtils. The setters can also be called one at a time to
 * set a single field.
 */
package com.oracle.singularity.ui.reminders;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderDialogFragmentK_MembersInjector implements MembersInjector<ReminderDialogFragmentK> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public ReminderDialogFragmentK_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Does the same as the constructor, typed as a MembersInjector of ReminderDialogFragmentK.
   */
  public static MembersInjector<ReminderDialogFragmentK> create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new ReminderDialogFragmentK_MembersInjector(rxBusProvider, viewModelFactoryProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ReminderDialogFragmentK instance) {
    // Each provider's get is called once per injection, so a provider that makes new objects gives
    // each fragment its own.
    injectRxBus(instance, rxBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  public static void injectRxBus(ReminderDialogFragmentK instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectViewModelFactory(ReminderDialogFragmentK instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the package-visible field directly and replaces any value already set.
   */
  public static void injectSharedPreferencesUtils(ReminderDialogFragmentK instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
