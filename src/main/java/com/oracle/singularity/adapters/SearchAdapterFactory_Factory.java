/*
 * Supplies SearchAdapterFactory to Dagger: it holds the five providers and, each time get is
 * called, hands them, unresolved, to a new SearchAdapterFactory. The static helpers give the same
 * construction without an instance, and create builds the factory itself from the providers.
 */
package com.oracle.singularity.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph calls get whenever a SearchAdapterFactory is
 * requested.
 */
public final class SearchAdapterFactory_Factory implements Factory<SearchAdapterFactory> {
    private final Provider<RxBus> rxBusProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

    private final Provider<TableDataSQLHelper> tableDataSQLHelperProvider;

    /**
     * The providers are stored without null checks; SearchAdapterFactory's constructor performs
     * those when get runs.
     */
    public SearchAdapterFactory_Factory(Provider<RxBus> rxBusProvider,
                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        Provider<FragmentManager> fragmentManagerProvider,
                                        Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
                                        Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
        this.rxBusProvider = rxBusProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
        this.tableDataSQLHelperProvider = tableDataSQLHelperProvider;
    }

    @Override
    public SearchAdapterFactory get() {
        return provideInstance(
                rxBusProvider,
                viewModelFactoryProvider,
                fragmentManagerProvider,
                sharedPreferencesUtilsProvider,
                tableDataSQLHelperProvider);
    }

    /**
     * Static form of get: the providers pass through as they are, and none of them is called here.
     */
    public static SearchAdapterFactory provideInstance(
            Provider<RxBus> rxBusProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
            Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
        return new SearchAdapterFactory(
                rxBusProvider,
                viewModelFactoryProvider,
                fragmentManagerProvider,
                sharedPreferencesUtilsProvider,
                tableDataSQLHelperProvider);
    }

    /**
     * Builds the Factory object itself, the usual entry point for wiring it into the graph.
     */
    public static SearchAdapterFactory_Factory create(
            Provider<RxBus> rxBusProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
            Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
        return new SearchAdapterFactory_Factory(
                rxBusProvider,
                viewModelFactoryProvider,
                fragmentManagerProvider,
                sharedPreferencesUtilsProvider,
                tableDataSQLHelperProvider);
    }

    /**
     * Same body as provideInstance, kept as a second static way to build the factory directly.
     */
    public static SearchAdapterFactory newSearchAdapterFactory(
            Provider<RxBus> rxBusProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
            Provider<TableDataSQLHelper> tableDataSQLHelperProvider) {
        return new SearchAdapterFactory(
                rxBusProvider,
                viewModelFactoryProvider,
                fragmentManagerProvider,
                sharedPreferencesUtilsProvider,
                tableDataSQLHelperProvider);
    }
}
