/*
 * Sets the five injected fields of a CommonFragment from Dagger providers. injectMembers fetches
 * one value from each provider and assigns it with the matching static helper. The helpers write
 * CommonFragment's package-private fields directly, so this class needs the same package.
 * Injection must happen before the fragment is resumed, because the reminder receivers then read
 * appExecutors and both DAOs.
 */
package com.oracle.singularity.ui.common;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public CommonFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<CommonFragment> create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CommonFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    // Each provider is queried once per injection, in field order; whether it returns a shared or
    // a new instance depends on its binding.
    injectRxBus(instance, rxBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Each static helper assigns one field and can be called without an injector instance.
   */
  public static void injectRxBus(CommonFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectViewModelFactory(CommonFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSmartFeedMyFeedDao(CommonFragment instance,
      SmartFeedMyFeedDao smartFeedMyFeedDao) {
    instance.smartFeedMyFeedDao = smartFeedMyFeedDao;
  }

  public static void injectSmartFeedSharedDao(CommonFragment instance,
      SmartFeedSharedDao smartFeedSharedDao) {
    instance.smartFeedSharedDao = smartFeedSharedDao;
  }

  public static void injectAppExecutors(CommonFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
