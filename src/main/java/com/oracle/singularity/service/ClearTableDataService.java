/*
 * Intent service that, for each intent, removes the stored table of every search feed entry and
 * then empties the search feed table. Its dependencies are set by field injection before any
 * intent is handled.
 */
package com.oracle.singularity.service;

import android.content.Intent;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.persistence.LargeJSONFileManager;
import com.oracle.common.sqltabledata.TableDataSQLHelper;

import dagger.android.DaggerIntentService;

import java.util.List;

import javax.inject.Inject;

public class ClearTableDataService extends DaggerIntentService {
    private static final String SERVICE_NAME = "ClearTableDataService";

    @Inject
    SearchFeedDao searchFeedDao;
    @Inject
    LargeJSONFileManager largeJSONFileManager;
    @Inject
    AppExecutors appExecutors;
    @Inject
    TableDataSQLHelper tableDataSQLHelper;

    public ClearTableDataService() {
        super(SERVICE_NAME);
    }

    public ClearTableDataService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The work is queued on the disk I/O executor, so this method returns before the deletion
        // finishes.
        clearSearchTable();
    }


    private void clearSearchTable() {
        appExecutors.diskIO().execute(() -> {
            // Entries are read before clearing so each id is still known to removeTableWithId;
            // clearing first would leave those tables behind. With an empty list only the clear
            // runs.
            List<SearchFeedModel> deleteList = searchFeedDao.getSearchFeedAsList();
            for (SearchFeedModel r : deleteList) {
                tableDataSQLHelper.removeTableWithId(r.getId());
            }
            searchFeedDao.clearTable();
        });
    }
}
