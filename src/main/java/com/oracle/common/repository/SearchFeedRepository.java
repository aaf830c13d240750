/*
 * Fetches search content from the chart service and caches it as search feed rows, or reads those
 * rows back from the local database. It attaches each row's table data through the table-data SQL
 * helper. The feed and chart-change requests each keep their latest resource in a field, and a new
 * request first cancels the one before it. The Room-style DAO and the table helper share one key:
 * a model's id also names its table-data table. Writes and single-row lookups run on the disk
 * executor, while the mediator that feeds the local read gets its source on the main thread.
 */
package com.oracle.common.repository;

import android.database.SQLException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.SearchContentModel;
import com.oracle.common.models.net.search.SearchContentPostModel;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.ChartService;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.repository.util.CancelableNetworkBoundResource;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.util.List;

import javax.inject.Inject;

public class SearchFeedRepository extends CommonFeedRepository {

    public static final String TAG = "SearchFeedRepository";

    private final ChartService chartService;
    protected final MajelService majelService;
    private final SearchFeedDao searchFeedDao;
    /**
     * Latest chart-change request, kept only so the next call can cancel it; null until the first
     * call.
     */
    private CancelableNoDatabaseNetworkBoundResource<SearchContentModel> searchFeedForChangeChart;
    /**
     * Latest feed request, kept only so the next call to getSearchFeed can cancel it; null until
     * the first call.
     */
    private CancelableNetworkBoundResource<List<SearchFeedModel>, SearchContentModel> searchFeedResource;

    @Inject
    public SearchFeedRepository(ChartService chartService, MajelService majelService, AppExecutors appExecutors,
                                DefaultSmartFeedDao defaultSmartFeedDao, SmartFeedMyFeedDao smartFeedMyFeedDao,
                                SmartFeedSharedDao smartFeedSharedDao,
                                SearchFeedDao searchFeedDao, TableDataSQLHelper tableDataSQLHelper,
                                BaseUrlHolder baseUrlHolder) {
        super(majelService, appExecutors, defaultSmartFeedDao, smartFeedMyFeedDao, smartFeedSharedDao,
                tableDataSQLHelper, baseUrlHolder);
        this.majelService = majelService;
        this.chartService = chartService;
        this.searchFeedDao = searchFeedDao;
    }

    /**
     * Runs a fresh network search each call and stores the result in the search feed table; the
     * returned LiveData reflects the rows that loadFromDb serves.
     */
    public LiveData<Resource<List<SearchFeedModel>>> getSearchFeed(List<AutoCompleteModel.Results> autoCompleteResults,
                                                                   SearchContentPostModel searchContentPostModel) {
        // Cancels the previous request so an older search cannot overwrite the rows of a newer
        // one.
        if(searchFeedResource != null)
            searchFeedResource.cancelServiceCall();

        searchFeedResource = new CancelableNetworkBoundResource<List<SearchFeedModel>, SearchContentModel>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull SearchContentModel item) {
                // The search results are merged with the autocomplete results the caller passed
                // in, and these are captured when the request is created.
                List<SearchFeedModel> searchFeedModelList = SearchFeedModel.createSearchFeedModelList(item.getResults(), autoCompleteResults, true);

                // The old rows must be read before clearTable, because their ids are the only way
                // to find the table-data tables that belong to them.
                List<SearchFeedModel> old = searchFeedDao.getSearchFeedAsList();
                for (SearchFeedModel m : old)
                    try {
                        tableDataSQLHelper.removeTableWithId(m.getId());
                    } catch (SQLException e) {
                        // A table that is already gone is logged and skipped, so one missing table
                        // does not stop cleanup of the rest.
                        Log.e(TAG, "Couldn't delete the table data table at this moment, it's highly probable that it was already removed another time");
                    }

                // The table is cleared before the insert, so the table holds only the latest
                // search and never a mix with earlier results.
                searchFeedDao.clearTable();
                searchFeedDao.insert(searchFeedModelList); // Insert fetched content into the db
            }

            @Override
            protected boolean shouldFetch(@Nullable List<SearchFeedModel> data) {
                // Answers true for any cached data, including null, so every call goes to the
                // network.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<SearchFeedModel>> loadFromDb() {
                return searchFeedDao.getSearchFeed();
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<SearchContentModel>> createCall() {
                return chartService.getSearchContent(baseUrlHolder.getMetadataURL(), searchContentPostModel);
            }
        };

        return searchFeedResource.asLiveData();
    }

    /**
     * Same search request as getSearchFeed, but the result is only handed to the caller and never
     * written to the database.
     */
    public LiveData<Resource<SearchContentModel>> getSearchFeedForChangeChart(SearchContentPostModel searchContentPostModel) {
        if(searchFeedForChangeChart != null)
            searchFeedForChangeChart.cancelServiceCall();

        searchFeedForChangeChart = new CancelableNoDatabaseNetworkBoundResource<SearchContentModel>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SearchContentModel item) {
                // nothing to save, only for live data
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<SearchContentModel>> createCall() {
                return chartService.getSearchContent(baseUrlHolder.getMetadataURL(), searchContentPostModel);
            }
        };

        return searchFeedForChangeChart.asLiveData();
    }

    public LiveData<Resource<List<SearchFeedModel>>> getLocalSearchFeed() {
        // Loading is shown at once with no data until the DAO produces its first list.
        MediatorLiveData<Resource<List<SearchFeedModel>>> searchFeedMediatorLiveData = new MediatorLiveData<>();
        searchFeedMediatorLiveData.setValue(Resource.loading(null));
        final LiveData<List<SearchFeedModel>> liveDataSource = searchFeedDao.getSearchFeed();
        // The source is added on the main thread, which addSource requires.
        appExecutors.mainThread().execute(() -> searchFeedMediatorLiveData.addSource(liveDataSource, list -> {
            if (list == null)
                return;
            // The source is removed after the first non-null list, so the result is set once and
            // later table changes do not reach it.
            searchFeedMediatorLiveData.removeSource(liveDataSource);

            for(SearchFeedModel searchFeedModel: list){
                // Only rows whose table already exists get table data; the rest are returned
                // without it.
                if(tableDataSQLHelper.doesTableExists(searchFeedModel.getId()))
                    searchFeedModel.setDataServiceModel(tableDataSQLHelper.getDSM(searchFeedModel.getId()));
            }

            searchFeedMediatorLiveData.postValue(Resource.success(list));
        }));
        return searchFeedMediatorLiveData;
    }

    public void updateSearchFeedItem(SearchFeedModel item) {
        // Runs on the disk executor and returns before the write is done, with no result or error
        // reported.
        appExecutors.diskIO().execute(() -> searchFeedDao.updateModel(item));
    }

    /**
     * Returns at once; the value is posted later from the disk thread and may be null when no row
     * has the given id.
     */
    public MutableLiveData<SearchFeedModel> getDaoSearchFeedEntry(String id, String tableDataId) {
        MutableLiveData<SearchFeedModel> daoResult = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            SearchFeedModel searchFeedModel = getSearchFeedModelNoLiveData(id);
            // When tableDataId is given, it replaces the table data loaded under the row's own id,
            // so a model can show another table's data.
            if (tableDataId != null && searchFeedModel != null) {
                try {
                    searchFeedModel.setDataServiceModel(tableDataSQLHelper.getDSM(tableDataId));
                } catch (SQLException e) {
                    Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment, maybe it's going to be created in the near future");
                }
            }

            daoResult.postValue(searchFeedModel);
        });

        return daoResult;
    }

    /**
     * Must run off the main thread because it queries the DAO directly.
     */
    private SearchFeedModel getSearchFeedModelNoLiveData(String id) {
        SearchFeedModel searchFeedModel = searchFeedDao.getSearchFeedModelNoLiveData(id);
        if (searchFeedModel == null)
            return null;
        try {
            // A missing table is logged and the model is still returned, just without table data.
            searchFeedModel.setDataServiceModel(tableDataSQLHelper.getDSM(id));
        } catch (SQLException e) {
            Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment, maybe it's going to be created in the near future");
        }
        return searchFeedModel;
    }
}
