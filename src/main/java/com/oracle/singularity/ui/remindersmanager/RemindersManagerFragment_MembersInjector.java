/*
 * Fills the three injected fields of a RemindersManagerFragment: an RxBus, a
 * ViewModelProvider.Factory and a RemindersManagerAdapterFactory. The constructor and create both
 * store three Dagger providers. Each injectMembers call asks every provider for a value and hands
 * it to the matching static inject method, which assigns the fragment's field directly. The static
 * methods can also be called on their own to set one field without building an injector. Because
 * the fields are assigned from this class, they cannot be private in the fragment.
 */
package com.oracle.singularity.ui.remindersmanager;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;
import com.oracle.singularity.adapters.RemindersManagerAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindersManagerFragment_MembersInjector implements MembersInjector<RemindersManagerFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemindersManagerAdapterFactory> remindersManagerAdapterFactoryProvider;

  public RemindersManagerFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemindersManagerAdapterFactory> remindersManagerAdapterFactoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remindersManagerAdapterFactoryProvider = remindersManagerAdapterFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<RemindersManagerFragment> create(
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemindersManagerAdapterFactory> remindersManagerAdapterFactoryProvider) {
    return new RemindersManagerFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider, remindersManagerAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(RemindersManagerFragment instance) {
    // Each call reads every provider again, so the provider's binding decides whether the fragment
    // gets a shared or a new object. Fields are set in this order: bus, view-model factory,
    // adapter factory.
    injectRxBus(instance, rxBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemindersManagerAdapterFactory(instance, remindersManagerAdapterFactoryProvider.get());
  }

  public static void injectRxBus(RemindersManagerFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectViewModelFactory(RemindersManagerFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemindersManagerAdapterFactory(RemindersManagerFragment instance,
      RemindersManagerAdapterFactory remindersManagerAdapterFactory) {
    instance.remindersManagerAdapterFactory = remindersManagerAdapterFactory;
  }
}
