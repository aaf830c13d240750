/*
 * Wraps MajelService requests in cancelable network-bound resources that callers observe as
 * LiveData of Resource. It also writes shared and my-feed smart feed rows and renames their table
 * data. Most request methods first call cancelServiceCall on the resource stored in their field,
 * then store the new one, so each field tracks the latest request of its kind. getSimpleEntry and
 * updatePushNotificationToken replace their field without that call. In the two share flows,
 * saveCallResult runs updateItemAfterSharing to set the id that loadFromDb then reads. The save
 * and lookup methods run on the disk executor and post their result to a fresh MutableLiveData.
 */
package com.oracle.common.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.EntryWrapper;
import com.oracle.common.models.net.majel.Recommended;
import com.oracle.common.models.net.majel.UpdatePushNotificationTokenModel;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.repository.util.CancelableNetworkBoundResource;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;
import com.oracle.common.utils.SmartFeedModelConverters;

import java.util.List;

/**
 * Holds the service, executors, DAOs and helpers passed to its constructor, and every request
 * method reads them from these fields rather than taking them as arguments.
 */
public abstract class CommonFeedRepository {
    protected final MajelService majelService;
    protected final AppExecutors appExecutors;
    protected final DefaultSmartFeedDao defaultSmartFeedDao;
    /**
     * Each resource field keeps the last request of one kind so the next call of that kind can
     * cancel it; both createSharedSmartFeedEntry overloads use entrySharedWithGroupDataResource,
     * so calling either cancels a pending call from the other.
     */
    private CancelableNoDatabaseNetworkBoundResource<String> dataResourceResponse;
    protected CancelableNetworkBoundResource<SmartFeedSharedModel, EntryWithGroupData> entrySharedWithGroupDataResource;
    protected CancelableNoDatabaseNetworkBoundResource<EntryWithGroupData> smartFeedEntryWithGroupDataResource;
    protected CancelableNoDatabaseNetworkBoundResource<Entry> defaultSmartFeedEntryGroupDataResource;
    protected CancelableNetworkBoundResource<SmartFeedModel, EntryWithGroupData> entryWithGroupDataResource;
    private CancelableNoDatabaseNetworkBoundResource<Void> searchFeedForUpdatingTableData;
    protected CancelableNetworkBoundResource<SmartFeedMyFeedModel, Entries> smartFeedMyFeedEntriesResource;
    protected CancelableNetworkBoundResource<SmartFeedModel, Entries> smartFeedEntriesResource;
    protected final SmartFeedMyFeedDao smartFeedMyFeedDao;
    protected final SmartFeedSharedDao smartFeedSharedDao;
    private CancelableNoDatabaseNetworkBoundResource<Void> voidFeedResource;
    protected final TableDataSQLHelper tableDataSQLHelper;
    protected final BaseUrlHolder baseUrlHolder;
    private CancelableNoDatabaseNetworkBoundResource<Entries> entriesResource;
    protected CancelableNetworkBoundResource<SmartFeedSharedModel, Entries> smartFeedSharedFeedEntriesResource;
    protected final Gson gson = new Gson();

    public CommonFeedRepository(
            MajelService majelService,
            AppExecutors appExecutors,
            DefaultSmartFeedDao defaultSmartFeedDao,
            SmartFeedMyFeedDao smartFeedMyFeedDao,
            SmartFeedSharedDao smartFeedSharedDao,
            TableDataSQLHelper tableDataSQLHelper,
            BaseUrlHolder baseUrlHolder) {
        this.majelService = majelService;
        this.appExecutors = appExecutors;
        this.defaultSmartFeedDao = defaultSmartFeedDao;
        this.smartFeedMyFeedDao = smartFeedMyFeedDao;
        this.smartFeedSharedDao = smartFeedSharedDao;
        this.tableDataSQLHelper = tableDataSQLHelper;
        this.baseUrlHolder = baseUrlHolder;
    }

    /**
     * Shares entry with the users in usersList through a URL built from userId and the list copied
     * into an array; an empty list gives a zero-length array.
     */
    public LiveData<Resource<SmartFeedSharedModel>> createSharedSmartFeedEntry(String userId, Entry entry, List<String> usersList, final String searchId, int currentChartType) {
        if (entrySharedWithGroupDataResource != null) entrySharedWithGroupDataResource.cancelServiceCall();
        entrySharedWithGroupDataResource = new CancelableNetworkBoundResource<SmartFeedSharedModel, EntryWithGroupData>(appExecutors) {
            // id keeps its initial value until saveCallResult sets it to groupId_feedId, and
            // loadFromDb reads whatever id holds at the moment it is called.
            String id = "";

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createCall() {
                return majelService.createSharedSmartFeedEntry(baseUrlHolder.getCreateSharedSmartFeedURL(userId, usersList.toArray(new String[usersList.size()])), entry);
            }

            @Override
            protected void saveCallResult(EntryWithGroupData entryWithGroupData) {
                id = updateItemAfterSharing(entryWithGroupData, currentChartType);

                // The table data stored under searchId is renamed to the new id only when no table
                // with that id exists, so an existing table for the shared entry is kept as it is.
                if (!tableDataSQLHelper.doesTableExists(id))
                    tableDataSQLHelper.renameTable(searchId, id);
            }

            @Override
            protected LiveData<SmartFeedSharedModel> loadFromDb() {
                return smartFeedSharedDao.getSmartFeedModel(id);
            }

            @Override
            protected boolean shouldFetch(SmartFeedSharedModel data) {
                return true;
            }
        };

        return entrySharedWithGroupDataResource.asLiveData();
    }

    /**
     * Same flow as the overload above, but posts entry to the share-to-circle URL for userId with
     * no user list.
     */
    public LiveData<Resource<SmartFeedSharedModel>> createSharedSmartFeedEntry(String userId, Entry entry, final String searchId, int currentChartType) {
        if (entrySharedWithGroupDataResource != null) entrySharedWithGroupDataResource.cancelServiceCall();
        entrySharedWithGroupDataResource = new CancelableNetworkBoundResource<SmartFeedSharedModel, EntryWithGroupData>(appExecutors) {
            String id = "";

            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createCall() {
                return majelService.createSharedSmartFeedEntry(baseUrlHolder.getShareToCircleURL(userId), entry);
            }

            @Override
            protected void saveCallResult(EntryWithGroupData entryWithGroupData) {
                id = updateItemAfterSharing(entryWithGroupData, currentChartType);

                if (!tableDataSQLHelper.doesTableExists(id))
                    tableDataSQLHelper.renameTable(searchId, id);
            }

            @Override
            protected LiveData<SmartFeedSharedModel> loadFromDb() {
                return smartFeedSharedDao.getSmartFeedModel(id);
            }

            @Override
            protected boolean shouldFetch(SmartFeedSharedModel data) {
                return true;
            }
        };

        return entrySharedWithGroupDataResource.asLiveData();
    }

    /**
     * Sends tableData for one entry to the data resource URL; the reply body is Void, so
     * saveCallResult has nothing to store.
     */
    public LiveData<Resource<Void>> updateTableDataInFeed(String userId, String groupID, String entryId, String tableData) {
        if (searchFeedForUpdatingTableData != null) {
            searchFeedForUpdatingTableData.cancelServiceCall();
        }

        searchFeedForUpdatingTableData = new CancelableNoDatabaseNetworkBoundResource<Void>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Void>> createCall() {
                return majelService.updateDataResource(baseUrlHolder.getDataResourceURL(userId, groupID, entryId), tableData);
            }

            @Override
            protected void saveCallResult(Void entryWithGroupData) {
            }
        };
        return searchFeedForUpdatingTableData.asLiveData();
    }

    /**
     * Fetches the data resource string for one entry; saveCallResult stores nothing, so the string
     * is not written to any table here.
     */
    public LiveData<Resource<String>> getDataResource(String userId, String groupID, String entryId) {
        if (dataResourceResponse != null) {
            dataResourceResponse.cancelServiceCall();
        }

        dataResourceResponse = new CancelableNoDatabaseNetworkBoundResource<String>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<String>> createCall() {
                return majelService.getDataResource(baseUrlHolder.getDataResourceURL(userId, groupID, entryId));
            }

            @Override
            protected void saveCallResult(String datatableRes) {

            }
        };
        return dataResourceResponse.asLiveData();
    }

    /**
     * Turns the server reply into a shared-feed row keyed as groupId_feedId, for example group g1
     * and feed f9 give g1_f9, inserts it and returns that key.
     */
    private String updateItemAfterSharing(EntryWithGroupData entryWithGroupData, int currentChartType) {
        SmartFeedModel smartFeedModel = SmartFeedModelConverters.getSmartFeedModelFromEntryGroup(entryWithGroupData);
        SmartFeedSharedModel smartFeedSharedModel = new SmartFeedSharedModel();
        smartFeedSharedModel.copy(smartFeedModel);
        String id = smartFeedSharedModel.getGroupId() + "_" + smartFeedSharedModel.getFeedId();
        smartFeedSharedModel.setId(id);
        // When a row with this id already exists, its VA project config and chart data are copied
        // onto the new row so the insert keeps them.
        SmartFeedModel smartFeedModelNoLiveData = smartFeedSharedDao.getSmartFeedModelNoLiveData(smartFeedSharedModel.getId());
        if (smartFeedModelNoLiveData != null) {
            smartFeedSharedModel.setVaProjectConfig(smartFeedModelNoLiveData.getVaProjectConfig());
            smartFeedSharedModel.setVaChartData(smartFeedModelNoLiveData.getVaChartData());
        }

        // The passed chart type replaces the one from the converted reply, and the ask chart type
        // is derived from it through NewFeedModelParser.
        smartFeedSharedModel.setType(currentChartType);
        smartFeedSharedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(currentChartType));

        smartFeedSharedDao.insert(smartFeedSharedModel);

        return id;
    }

    /**
     * Posts entryWrapper to the group URL for userId and groupName; the created entry reaches
     * callers only through the returned resource and is not saved here.
     */
    public LiveData<Resource<EntryWithGroupData>> createSmartFeedEntry(String userId, String groupName, EntryWrapper entryWrapper) {
        if (smartFeedEntryWithGroupDataResource != null) {
            smartFeedEntryWithGroupDataResource.cancelServiceCall();
        }

        smartFeedEntryWithGroupDataResource = new CancelableNoDatabaseNetworkBoundResource<EntryWithGroupData>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createCall() {
                return majelService.createSmartFeedEntry(baseUrlHolder.getUserGroupURL(userId, groupName), entryWrapper);
            }

            @Override
            protected void saveCallResult(EntryWithGroupData entryWithGroupData) {
            }
        };

        return smartFeedEntryWithGroupDataResource.asLiveData();
    }

    /**
     * Copies item into a new my-feed row, sets both chart types and inserts it, then renames the
     * searchId table to the item's id if no table with that id exists.
     */
    public MutableLiveData<Void> saveSmartFeedInDB(SmartFeedModel item, String searchId, int chartType) {
        MutableLiveData<Void> result = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            SmartFeedMyFeedModel smartFeedMyFeedModel = new SmartFeedMyFeedModel();
            smartFeedMyFeedModel.copy(item);
            smartFeedMyFeedModel.setType(chartType);
            smartFeedMyFeedModel.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(chartType));
            smartFeedMyFeedDao.insert(smartFeedMyFeedModel);

            if (!tableDataSQLHelper.doesTableExists(item.getId()))
                tableDataSQLHelper.renameTable(searchId, item.getId());

            // postValue, not setValue, because this lambda runs on the disk executor; the null
            // value only marks that the insert and rename have finished.
            result.postValue(null);
        });
        return result;
    }


    /**
     * Same steps as saveSmartFeedInDB, but sets the chart types on item itself and inserts it
     * without a copy, so the caller's object is changed too.
     */
    public MutableLiveData<Void> saveSmartFeedMyFeedInDB(SmartFeedMyFeedModel item, String searchId, int chartType) {
        MutableLiveData<Void> result = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            item.setType(chartType);
            item.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(chartType));
            smartFeedMyFeedDao.insert(item);

            if (!tableDataSQLHelper.doesTableExists(item.getId()))
                tableDataSQLHelper.renameTable(searchId, item.getId());

            result.postValue(null);
        });
        return result;
    }

    /**
     * Posts true when the my-feed table holds a row with this id; only that table is checked, and
     * the query runs on the disk executor.
     */
    public MutableLiveData<Boolean> isSmartFeedExist(String id) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        appExecutors.diskIO().execute(() -> {
            boolean smartFeedModel = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(id) != null;
            result.postValue(smartFeedModel);
        });

        return result;
    }

    /**
     * Posts defaultObj to the default smart feed URL for userId; the returned Entry is passed on
     * without being stored.
     */
    public LiveData<Resource<Entry>> createDefaultSmartFeedEntry(String userId, Recommended defaultObj) {
        if (defaultSmartFeedEntryGroupDataResource != null) defaultSmartFeedEntryGroupDataResource.cancelServiceCall();

        defaultSmartFeedEntryGroupDataResource = new CancelableNoDatabaseNetworkBoundResource<Entry>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entry>> createCall() {
                return majelService.createDefaultSmartFeed(baseUrlHolder.getDefaultSmartFeedURL(userId), defaultObj);
            }

            @Override
            protected void saveCallResult(Entry entryWithGroupData) {
            }
        };

        return defaultSmartFeedEntryGroupDataResource.asLiveData();
    }

    /**
     * Fetches one entry by group and feed id; the previous request held in entriesResource is not
     * cancelled before the field is replaced.
     */
    public LiveData<Resource<Entries>> getSimpleEntry(String userId, String groupId, String feedId) {
        entriesResource = new CancelableNoDatabaseNetworkBoundResource<Entries>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entries>> createCall() {
                return majelService.getSmartFeedEntry(baseUrlHolder.getSFEntryURL(userId, groupId, feedId));
            }

            @Override
            protected void saveCallResult(Entries entries) {
            }
        };

        return entriesResource.asLiveData();
    }

    /**
     * The device name and token are read from model and put into the URL; the model itself is not
     * sent as a request body.
     */
    public LiveData<Resource<Void>> updatePushNotificationToken(String userId, UpdatePushNotificationTokenModel model) {
        voidFeedResource = new CancelableNoDatabaseNetworkBoundResource<Void>(appExecutors) {
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Void>> createCall() {
                return majelService.updatePushNotificationToken(baseUrlHolder.getUpdatePushNotificationURL(userId, model.getDeviceName(), model.getToken()));
            }

            @Override
            protected void saveCallResult(Void entries) {
            }
        };
        return voidFeedResource.asLiveData();
    }
}
