/*
 * Fills a SearchFragment's injected fields from six Dagger providers. The constructor or create
 * only stores the providers. injectMembers then pulls a value from each provider and writes it
 * into the fragment: first the inherited fields, through CommonFragment_MembersInjector, then the
 * fragment's own fields, through the static inject methods below. Component code can also call
 * those static methods to set one field at a time.
 */
package com.oracle.singularity.ui.search;

import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.adapters.SearchAdapterFactory;
import com.oracle.singularity.ui.common.CommonFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider;

  private final Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SearchAdapterFactory> searchAdapterFactoryProvider;

  public SearchFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SearchAdapterFactory> searchAdapterFactoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.smartFeedMyFeedDaoProvider = smartFeedMyFeedDaoProvider;
    this.smartFeedSharedDaoProvider = smartFeedSharedDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.searchAdapterFactoryProvider = searchAdapterFactoryProvider;
  }

  /**
   * Static factory that behaves like the constructor; it keeps the providers without calling
   * get(), so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SearchFragment> create(Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SmartFeedMyFeedDao> smartFeedMyFeedDaoProvider,
      Provider<SmartFeedSharedDao> smartFeedSharedDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SearchAdapterFactory> searchAdapterFactoryProvider) {
    return new SearchFragment_MembersInjector(rxBusProvider, viewModelFactoryProvider, smartFeedMyFeedDaoProvider, smartFeedSharedDaoProvider, appExecutorsProvider, searchAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Inherited fields are set first, each with its own get() call on the matching provider.
    CommonFragment_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    CommonFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CommonFragment_MembersInjector.injectSmartFeedMyFeedDao(instance, smartFeedMyFeedDaoProvider.get());
    CommonFragment_MembersInjector.injectSmartFeedSharedDao(instance, smartFeedSharedDaoProvider.get());
    CommonFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    // viewModelFactory and rxBus are fetched again here instead of reusing the values passed
    // above, so an unscoped provider can give the fragment different instances from those handed
    // to the common injector. These assignments run after the common ones, so their values are the
    // ones left on SearchFragment's own fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSearchAdapterFactory(instance, searchAdapterFactoryProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; it must be visible from this
   * package.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchAdapterFactory(SearchFragment instance,
      SearchAdapterFactory searchAdapterFactory) {
    instance.searchAdapterFactory = searchAdapterFactory;
  }

  public static void injectRxBus(SearchFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
