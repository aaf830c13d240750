/*
 * Builds AutoCompleteRepository instances for dependency injection from four providers. A factory
 * instance holds the providers, and get() asks each one for a value every time it is called, so
 * whether callers share objects depends on the providers, not on this class. The static create
 * wraps providers into a factory, provideInstance does the same construction without a factory
 * object, and newAutoCompleteRepository builds straight from ready objects.
 */
package com.oracle.common.repository;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.util.BaseUrlHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoCompleteRepository_Factory implements Factory<AutoCompleteRepository> {
    private final Provider<ChartService> chartServiceProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<SearchHistoryDao> searchHistoryDaoProvider;
    private final Provider<BaseUrlHolder> baseUrlHolderProvider;

    public AutoCompleteRepository_Factory(Provider<ChartService> chartServiceProvider,
                                          Provider<AppExecutors> appExecutorsProvider,
                                          Provider<SearchHistoryDao> searchHistoryDaoProvider,
                                          Provider<BaseUrlHolder> baseUrlHolderProvider) {
        this.chartServiceProvider = chartServiceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.searchHistoryDaoProvider = searchHistoryDaoProvider;
        this.baseUrlHolderProvider = baseUrlHolderProvider;
    }

    @Override
    public AutoCompleteRepository get() {
        return provideInstance(chartServiceProvider, appExecutorsProvider, searchHistoryDaoProvider,
                baseUrlHolderProvider);
    }

    public static AutoCompleteRepository provideInstance(Provider<ChartService> chartServiceProvider,
                                                         Provider<AppExecutors> appExecutorsProvider,
                                                         Provider<SearchHistoryDao> searchHistoryDaoProvider,
                                                         Provider<BaseUrlHolder> baseUrlHolderProvider) {
        // Provider values are fetched in constructor order: chart service, executors, history DAO,
        // base URL holder; a change to the constructor signature means changing this call and
        // newAutoCompleteRepository together.
        return new AutoCompleteRepository(chartServiceProvider.get(), appExecutorsProvider.get(),
                searchHistoryDaoProvider.get(), baseUrlHolderProvider.get());
    }

    public static AutoCompleteRepository_Factory create(Provider<ChartService> chartServiceProvider,
                                                        Provider<AppExecutors> appExecutorsProvider,
                                                        Provider<SearchHistoryDao> searchHistoryDaoProvider,
                                                        Provider<BaseUrlHolder> baseUrlHolderProvider) {
        return new AutoCompleteRepository_Factory(chartServiceProvider, appExecutorsProvider,
                searchHistoryDaoProvider, baseUrlHolderProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold the four dependencies.
     */
    public static AutoCompleteRepository newAutoCompleteRepository(ChartService chartService,
                                                                   AppExecutors appExecutors, SearchHistoryDao searchHistoryDao, BaseUrlHolder baseUrlHolder) {
        return new AutoCompleteRepository(chartService, appExecutors, searchHistoryDao, baseUrlHolder);
    }
}
