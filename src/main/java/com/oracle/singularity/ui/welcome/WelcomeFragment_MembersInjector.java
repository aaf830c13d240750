/*
 * Supplies WelcomeFragment with its view model factory, Application and RxBus by writing its
 * package-private fields directly. These have to be in place before onCreateView, which uses the
 * view model factory, and before onViewCreated, which builds a PermissionsManager from the
 * Application. rxBus is read only when the fragment navigates.
 */
package com.oracle.singularity.ui.welcome;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxBus> rxBusProvider;

  public WelcomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Application> applicationProvider, Provider<RxBus> rxBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Application> applicationProvider, Provider<RxBus> rxBusProvider) {
    return new WelcomeFragment_MembersInjector(viewModelFactoryProvider, applicationProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Each provider is asked once per call. The three writes are independent, so their order does
    // not change the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectViewModelFactory(WelcomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This Application is also the context the fragment uses to resolve icon colors.
   */
  public static void injectApplication(WelcomeFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectRxBus(WelcomeFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
