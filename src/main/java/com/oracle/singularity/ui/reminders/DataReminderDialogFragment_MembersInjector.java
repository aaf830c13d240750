/*
 * Gives a DataReminderDialogFragment its RxBus and ViewModelProvider.Factory. The providers are
 * held from construction. Each injectMembers call takes one value from each provider and writes
 * the fields through the static setters, rxBus first.
 */
package com.oracle.singularity.ui.reminders;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataReminderDialogFragment_MembersInjector implements MembersInjector<DataReminderDialogFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DataReminderDialogFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, typed as a MembersInjector of DataReminderDialogFragment.
   */
  public static MembersInjector<DataReminderDialogFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DataReminderDialogFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DataReminderDialogFragment instance) {
    injectRxBus(instance, rxBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRxBus(DataReminderDialogFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Writes the package-visible field directly, so the fragment sees the factory only after this
   * runs.
   */
  public static void injectViewModelFactory(DataReminderDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
