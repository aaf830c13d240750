/*
 * Fills the @Inject fields of ShareToUserFragment from Dagger providers. Each static inject method
 * writes one package-private field directly, which is why it sits in the fragment's package.
 * injectMembers sets all five fields, calling get on each provider at injection time.
 */
package com.oracle.singularity.ui.shareToUser;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.adapters.ShareToUsersAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Must run before the fragment's onCreateView, which uses viewModelFactory, and before setAdapters
 * uses the adapter factory.
 */
public final class ShareToUserFragment_MembersInjector
    implements MembersInjector<ShareToUserFragment> {
  /**
   * Holds one provider per injected field of the fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<ShareToUsersAdapterFactory> shareToUsersAdapterFactoryProvider;

  public ShareToUserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<ShareToUsersAdapterFactory> shareToUsersAdapterFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rxBusProvider = rxBusProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.shareToUsersAdapterFactoryProvider = shareToUsersAdapterFactoryProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<ShareToUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RxBus> rxBusProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<ShareToUsersAdapterFactory> shareToUsersAdapterFactoryProvider) {
    return new ShareToUserFragment_MembersInjector(
        viewModelFactoryProvider,
        rxBusProvider,
        applicationProvider,
        sharedPreferencesUtilsProvider,
        shareToUsersAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(ShareToUserFragment instance) {
    // The five assignments are independent of each other, so their order has no effect.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectShareToUsersAdapterFactory(instance, shareToUsersAdapterFactoryProvider.get());
  }

  /**
   * The static injectors let each field be set on its own, outside injectMembers.
   */
  public static void injectViewModelFactory(
      ShareToUserFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRxBus(ShareToUserFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectApplication(ShareToUserFragment instance, Application application) {
    instance.application = application;
  }

  public static void injectSharedPreferencesUtils(
      ShareToUserFragment instance, SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectShareToUsersAdapterFactory(
      ShareToUserFragment instance, ShareToUsersAdapterFactory shareToUsersAdapterFactory) {
    instance.shareToUsersAdapterFactory = shareToUsersAdapterFactory;
  }
}
