/*
 * Fetches autocomplete suggestions from the search service and keeps a local search history of
 * past queries with their suggestion results. Network requests go through a cancelable resource
 * that skips the database, and a field holding the latest one lets a new request cancel the
 * previous one. History writes that touch two tables (inserting an item with its results, clearing
 * both) run on the disk executor, while the single-DAO update, delete and query methods call the
 * DAO on the caller's thread and return its result or LiveData directly.
 */
package com.oracle.common.repository;

import androidx.lifecycle.LiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchHistoryItem;
import com.oracle.common.models.SearchHistoryItemWithAutocomplete;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.SearchContentModel;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;
import com.oracle.common.utils.SingleLiveEvent;

import java.util.List;

import javax.inject.Inject;

public class AutoCompleteRepository {
    private final ChartService chartService;
    private final AppExecutors appExecutors;
    private final SearchHistoryDao searchHistoryDao;
    private final BaseUrlHolder baseUrlHolder;

    /**
     * Latest autocomplete request; it is replaced on each call, so cancelAutoCompleteCall only
     * reaches the newest one.
     */
    private CancelableNoDatabaseNetworkBoundResource<AutoCompleteModel> autoCompleteResource;
    private CancelableNoDatabaseNetworkBoundResource<SearchContentModel> searchContentResource;

    @Inject
    public AutoCompleteRepository(ChartService chartService, AppExecutors appExecutors,
                                  SearchHistoryDao searchHistoryDao, BaseUrlHolder baseUrlHolder) {
        this.chartService = chartService;
        this.appExecutors = appExecutors;
        this.searchHistoryDao = searchHistoryDao;
        this.baseUrlHolder = baseUrlHolder;
    }

    /**
     * Cancels any in-flight autocomplete request before starting the new one.
     */
    public LiveData<Resource<AutoCompleteModel>> getAutoCompleteFromService(AutoCompleteModel.PostItem postItem) {
        return getAutoCompleteFromService(postItem, true);
    }

    public LiveData<Resource<AutoCompleteModel>> getAutoCompleteFromService(AutoCompleteModel.PostItem postItem,
            boolean cancelPrevious) {
        if (cancelPrevious)
            cancelAutoCompleteCall();

        autoCompleteResource = new CancelableNoDatabaseNetworkBoundResource<AutoCompleteModel>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<AutoCompleteModel>> createCall() {
                return chartService.getAutoCompleteTokens(baseUrlHolder.getSearchURL(), postItem);
            }

            @Override
            protected void saveCallResult(AutoCompleteModel item) {
            }
        };

        return this.autoCompleteResource.asLiveData();
    }

    public void cancelAutoCompleteCall() {
        if (autoCompleteResource != null) {
            autoCompleteResource.cancelServiceCall();
        }
    }

    public int updateHistoryItem(SearchHistoryItem searchHistoryItem) {
        return searchHistoryDao.updateSearchHistoryItem(searchHistoryItem);
    }

    public LiveData<Long> updateSearchHistory(final SearchHistoryItemWithAutocomplete searchHistoryItem) {
        // A raw SingleLiveEvent handed back as LiveData<Long>; it receives the new history row id
        // once both inserts finish.
        final SingleLiveEvent itemId = new SingleLiveEvent();
        appExecutors.diskIO().execute(() -> {
            final Long insertedId = searchHistoryDao.insertHistoryItem(searchHistoryItem.getSearchHistoryItem());

            // Each result has its id reset to 0 and is pointed at the newly inserted history row,
            // linking the results to that row before they are written.
            for (AutoCompleteModel.Results results : searchHistoryItem.getResultsList()) {
                results.setId(0L);
                results.setSearchHistoryId(insertedId);
            }
            searchHistoryDao.insertContentTerms(searchHistoryItem.getResultsList());

            // LiveData.setValue must run on the main thread, so the id is handed back through the
            // main-thread executor.
            appExecutors.mainThread().execute(() -> itemId.setValue(insertedId));
        });

        return itemId;
    }

    public LiveData<List<SearchHistoryItemWithAutocomplete>> getSearchHistory() {
        return searchHistoryDao.loadAutoCompleteItems();
    }

    public LiveData<SearchHistoryItemWithAutocomplete> getSearchHistoryItemById(long id) {
        return searchHistoryDao.getAutoCompleteItem(id);
    }

    public int deleteSearchHistoryItem(SearchHistoryItemWithAutocomplete searchHistoryItem) {
        return searchHistoryDao.deletSearchHistoryItem(searchHistoryItem.getSearchHistoryItem());
    }

    public int deleteSearchHistoryItem(long id) {
        return searchHistoryDao.deletSearchHistoryItemById(id);
    }

    public int deleteAutoCompleteResults(long id) {
        return searchHistoryDao.deleteResultsByRelationId(id);
    }

    public void clearHistoryTable() {
        // Runs off the caller's thread and returns nothing, so callers get no signal when both
        // tables have been emptied.
        appExecutors.diskIO().execute(() -> {
            searchHistoryDao.clearSearchHistory();
            searchHistoryDao.clearSearchHistoryResults();
        });
    }
}
