/*
 * Serves smart-feed data from a remote service backed by local DAOs: the suggested (default),
 * my-feed and shared-feed lists, entry deletes, report-definition edits, reminders, the
 * leaderboard and the data-watch status. Each request builds an anonymous cancelable resource
 * whose createCall asks majelService for a URL from baseUrlHolder; database-backed resources also
 * persist the response in saveCallResult and read through loadFromDb, while no-database ones only
 * save or pass it on. Each kind of request is kept in a field, and most methods cancel the
 * previous call held there before replacing it. A model's table data (its data service model) is
 * stored apart in tableDataSQLHelper, keyed by the model id, and is merged into models on read and
 * dropped on delete. Work outside the resources runs on appExecutors.diskIO(), so results arrive
 * later through posted LiveData values.
 */
package com.oracle.common.repository;

import android.database.SQLException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.ContactedByReminderModel;
import com.oracle.common.models.net.majel.DataReminderModel;
import com.oracle.common.models.net.majel.DefaultSmartFeed;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.LeaderboardData;
import com.oracle.common.models.net.majel.LocationReminderModel;
import com.oracle.common.models.net.majel.MultiReminderEntryWrapper;
import com.oracle.common.models.net.majel.Reminder;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.models.net.majel.SmartFeed;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.net.retrofit.MajelService;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.parsers.NewFeedModelParser;
import com.oracle.common.repository.util.CancelableNetworkBoundResource;
import com.oracle.common.repository.util.CancelableNoDatabaseNetworkBoundResource;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;
import com.oracle.common.utils.SmartFeedModelConverters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The service, executors, DAOs, table helper and URL holder used by every method come from the
 * superclass, which receives them all in the constructor.
 */
public class SmartFeedRepository extends CommonFeedRepository{

    /**
     * Log tag for every message this repository writes.
     */
    public static final String TAG = "SmartFeedRepository";
    private CancelableNetworkBoundResource<List<SmartFeedModel>, SmartFeed> smartFeedResource;
    /**
     * The most recent suggested-feed request. getSuggestedFeed cancels its call and then replaces
     * it.
     */
    private CancelableNetworkBoundResource<List<DefaultSmartFeedModel>, DefaultSmartFeed> defaultSmartFeedResource;
    /**
     * The most recent my-feed list request, replaced by each getSmartFeedMyFeed call after its
     * call is canceled.
     */
    private CancelableNetworkBoundResource<List<SmartFeedMyFeedModel>, SmartFeed> smartFeedMyFeedResource;
    /**
     * The most recent shared-feed list request, replaced by each getSmartFeedShared call after its
     * call is canceled.
     */
    private CancelableNetworkBoundResource<List<SmartFeedSharedModel>, SmartFeed> smartFeedSharedResource;
    /**
     * Used by all three delete methods. Each delete overwrites it without canceling the previous
     * one, so an earlier delete's call and local cleanup still run.
     */
    private CancelableNoDatabaseNetworkBoundResource<Void> voidFeedResource;
    /**
     * Backs createSmartFeedEntryReminders. A new create cancels a pending one.
     */
    private CancelableNoDatabaseNetworkBoundResource<EntryWithGroupData> createSearchFeedModelReminderResponse;
    /**
     * Used by all three reminder-update methods, so starting any of them cancels a pending update
     * started by another.
     */
    private CancelableNoDatabaseNetworkBoundResource<Entries> updateSmartFeedModelReminderResponse;
    /**
     * Used by both leaderboard methods, so a by-interval request cancels a pending unfiltered one,
     * and the other way round.
     */
    private CancelableNoDatabaseNetworkBoundResource<List<LeaderboardData>> leaderboardResource;
    /**
     * Backs getDataWatchStatus. Each call cancels the previous status request.
     */
    private CancelableNoDatabaseNetworkBoundResource<DataWatchStatus> getDataWatchStatus;

    /**
     * Built by dependency injection. The body only forwards every dependency to the superclass.
     */
    @Inject
    public SmartFeedRepository(MajelService majelService, AppExecutors appExecutors, DefaultSmartFeedDao defaultSmartFeedDao, SmartFeedMyFeedDao smartFeedMyFeedDao, SmartFeedSharedDao smartFeedSharedDao, TableDataSQLHelper tableDataSQLHelper, BaseUrlHolder baseUrlHolder) {
        super(majelService, appExecutors, defaultSmartFeedDao, smartFeedMyFeedDao, smartFeedSharedDao, tableDataSQLHelper, baseUrlHolder);
    }

    /**
     * @return a LiveData<Resource<List<DefaultSmartFeedModel>>>
     */
    public LiveData<Resource<List<DefaultSmartFeedModel>>> getSuggestedFeed(String userId, boolean shouldFetch) {
        // Cancels the in-flight call of the previous suggested-feed request before the field is
        // replaced, so two list responses are not both saved.
        if (defaultSmartFeedResource != null)
            defaultSmartFeedResource.cancelServiceCall();
        defaultSmartFeedResource = new CancelableNetworkBoundResource<List<DefaultSmartFeedModel>, DefaultSmartFeed>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull DefaultSmartFeed item) {
                if(item == null)
                    return;
                // Turns the server response into one row model per suggested feed.
                final List<DefaultSmartFeedModel> defaultSmartFeedModel = SmartFeedModelConverters.getDefaultSmartFeedModel(item);
                // For every incoming model, copies the VA project config and data service model
                // from the stored row with the same id. These values would otherwise be lost in
                // the clear-and-insert below.
                for(DefaultSmartFeedModel model : defaultSmartFeedModel){
                    DefaultSmartFeedModel smartFeedModelNoLiveData = defaultSmartFeedDao.getSmartFeedModelNoLiveData(model.getId());
                    if(smartFeedModelNoLiveData != null){
                        model.setVaProjectConfig(smartFeedModelNoLiveData.getVaProjectConfig());
                        model.setDataServiceModel(smartFeedModelNoLiveData.getDataServiceModel());
                    }
                }
                // Replaces the whole table. Rows missing from the new response disappear, and rows
                // with a matching id come back carrying their carried-over local fields.
                defaultSmartFeedDao.clearSmartFeed();
                defaultSmartFeedDao.insert(defaultSmartFeedModel);
            }

            @Override
            protected boolean shouldFetch(List<DefaultSmartFeedModel> data) {
                // The fetch decision comes only from the caller's flag. The cached list is not
                // inspected, so an empty cache with shouldFetch false stays empty.
                return shouldFetch;
            }

            @NonNull
            @Override
            protected LiveData<List<DefaultSmartFeedModel>> loadFromDb() {
                MediatorLiveData<List<DefaultSmartFeedModel>> data = new MediatorLiveData<>();
                LiveData<List<DefaultSmartFeedModel>> smartFeedModel = defaultSmartFeedDao.getSmartFeedModel();
                // The mediator removes its source on the first emission. The returned LiveData
                // therefore delivers one snapshot, and later DAO changes do not reach it.
                data.addSource(smartFeedModel, item->{
                    data.removeSource(smartFeedModel);
                    if(item != null) {
                        for (DefaultSmartFeedModel model : item) {
                            // The ask chart type is not read from storage. It is derived again
                            // from the stored type on every load.
                            model.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
                            try {
                                // Table data lives in a separate table keyed by the model id. If
                                // that table is missing, SQLException is caught and the model
                                // keeps its stored data service model.
                                model.setDataServiceModel(tableDataSQLHelper.getDSM(model.getId()));
                            } catch (SQLException e) {
                                Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment");
                            }
                        }
                    }
                    // A null list from the DAO is passed on unchanged.
                    data.setValue(item);
                });
                return data;
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<DefaultSmartFeed>> createCall() {
                // The suggested feed is fetched per user from the default smart-feed URL.
                return majelService.getDefaultSmartFeed(baseUrlHolder.getDefaultSmartFeedURL(userId));
            }
        };

        // Callers observe this resource. The superclass drives loadFromDb, shouldFetch, createCall
        // and saveCallResult.
        return defaultSmartFeedResource.asLiveData();
    }

    /**
     * @return a LiveData<Resource<List<SmartFeedMyFeedModel>>>
     */
    public LiveData<Resource<List<SmartFeedMyFeedModel>>> getSmartFeedMyFeed(String userId, boolean shouldFetch) {
        // Cancels the previous my-feed call so its response is not saved over a newer request's
        // result.
        if (smartFeedMyFeedResource != null)
            smartFeedMyFeedResource.cancelServiceCall();
        smartFeedMyFeedResource = new CancelableNetworkBoundResource<List<SmartFeedMyFeedModel>, SmartFeed>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SmartFeed item) {

                if(item == null) {
                    return;
                }
                // The same converter serves both feed types. The class argument selects the row
                // type it builds, here the my-feed model.
                final List<SmartFeedMyFeedModel> feedModelList = SmartFeedModelConverters.getFeedModelList(item, SmartFeedMyFeedModel.class);
                Log.d(TAG, "getSmartFeed size: " + feedModelList.size());
                // Same carry-over as the suggested feed: the locally held VA project config and
                // data service model survive the table replacement.
                for(SmartFeedMyFeedModel model : feedModelList){
                    SmartFeedMyFeedModel smartFeedModelNoLiveData = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(model.getId());
                    if(smartFeedModelNoLiveData != null){
                        model.setVaProjectConfig(smartFeedModelNoLiveData.getVaProjectConfig());
                        model.setDataServiceModel(smartFeedModelNoLiveData.getDataServiceModel());
                    }
                }
                // Clear then insert, so the my-feed table holds exactly the models from this
                // response.
                smartFeedMyFeedDao.clearSmartFeed();
                smartFeedMyFeedDao.insert(feedModelList);
            }

            @Override
            protected boolean shouldFetch(List<SmartFeedMyFeedModel> data) {
                // Fetching depends only on the caller's flag, whatever is cached.
                return shouldFetch;
            }

            @NonNull
            @Override
            protected LiveData<List<SmartFeedMyFeedModel>> loadFromDb() {
                MediatorLiveData<List<SmartFeedMyFeedModel>> data = new MediatorLiveData<>();
                LiveData<List<SmartFeedMyFeedModel>> smartFeedModel = smartFeedMyFeedDao.getSmartFeedModel();
                // One-shot read: the source is dropped after its first value, so later table
                // writes are not observed here.
                data.addSource(smartFeedModel, item->{
                    data.removeSource(smartFeedModel);
                    if(item != null) {
                        // Iterates through the SmartFeedModel supertype, whose setters are all
                        // that is needed here.
                        for (SmartFeedModel model : item) {
                            model.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
                            try {
                                // A missing table-data table is logged and skipped. The model
                                // keeps the data service model it was stored with.
                                model.setDataServiceModel(tableDataSQLHelper.getDSM(model.getId()));
                            } catch (SQLException e) {
                                Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment");
                            }
                        }
                    }
                    data.setValue(item);
                });
                return data;
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<SmartFeed>> createCall() {
                // The my-feed list comes from the user's my-feed URL.
                return majelService.getSmartFeedMyFeed(baseUrlHolder.getUserSmartFeedMyFeedURL(userId));
            }
        };

        return smartFeedMyFeedResource.asLiveData();
    }

    /**
     * @return a LiveData<Resource<List<SmartFeedSharedModel>>>
     */
    public LiveData<Resource<List<SmartFeedSharedModel>>> getSmartFeedShared(String userId, boolean shouldFetch) {
        // Cancels the previous shared-feed call before replacing the resource.
        if (smartFeedSharedResource != null)
            smartFeedSharedResource.cancelServiceCall();
        smartFeedSharedResource = new CancelableNetworkBoundResource<List<SmartFeedSharedModel>, SmartFeed>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull SmartFeed item) {

                if(item == null) {
                    return;
                }
                // Builds shared-feed row models from the same SmartFeed response type that the
                // my-feed list uses.
                final List<SmartFeedSharedModel> feedModelList = SmartFeedModelConverters.getFeedModelList(item, SmartFeedSharedModel.class);
                Log.d(TAG, "getSmartFeed size: " + feedModelList.size());
                // Carries the locally held VA project config and data service model from any
                // stored shared row with the same id into the new model.
                for(SmartFeedModel model : feedModelList){
                    SmartFeedModel smartFeedModelNoLiveData = smartFeedSharedDao.getSmartFeedModelNoLiveData(model.getId());
                    if(smartFeedModelNoLiveData != null){
                        model.setVaProjectConfig(smartFeedModelNoLiveData.getVaProjectConfig());
                        model.setDataServiceModel(smartFeedModelNoLiveData.getDataServiceModel());
                    }
                }
                // Clear then insert, so stale shared rows are dropped.
                smartFeedSharedDao.clearSmartFeed();
                smartFeedSharedDao.insert(feedModelList);
            }

            @Override
            protected boolean shouldFetch(List<SmartFeedSharedModel> data) {
                return shouldFetch;
            }

            @NonNull
            @Override
            protected LiveData<List<SmartFeedSharedModel>> loadFromDb() {
                MediatorLiveData<List<SmartFeedSharedModel>> data = new MediatorLiveData<>();
                LiveData<List<SmartFeedSharedModel>> smartFeedModel = smartFeedSharedDao.getSmartFeedModel();
                // Delivers a single snapshot, then detaches from the DAO source.
                data.addSource(smartFeedModel, item->{
                    data.removeSource(smartFeedModel);
                    if(item != null) {
                        for (SmartFeedSharedModel model : item) {
                            model.setAskChartType(NewFeedModelParser.mapChartTypeToAskChartTye(model.getType()));
                            try {
                                // Merges the separately stored table data by model id.
                                // SQLException only logs.
                                model.setDataServiceModel(tableDataSQLHelper.getDSM(model.getId()));
                            } catch (SQLException e) {
                                Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment");
                            }
                        }
                    }
                    data.setValue(item);
                });
                return data;
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<SmartFeed>> createCall() {
                // The shared-feed list comes from the user's shared-feed URL.
                return majelService.getSmartFeedShared(baseUrlHolder.getUserSmartFeedSharedURL(userId));
            }
        };

        return smartFeedSharedResource.asLiveData();
    }

    /**
     * @return a LiveData<Resource<Void>>
     */
    public LiveData<Resource<Void>> deleteDefaultSmartFeed(String userId, DefaultSmartFeedModel smartFeedModel) {
        // The local delete happens only in saveCallResult, so nothing is removed locally unless
        // the resource reaches its save step after the server call.
        voidFeedResource = new CancelableNoDatabaseNetworkBoundResource<Void>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull Void item) {
                // The table data is dropped first. A SQLException there is logged, and the DAO row
                // is still deleted.
                try {
                    tableDataSQLHelper.removeTableWithId(smartFeedModel.getId());
                }catch (SQLException e){
                    Log.e(TAG, "Couldn't delete the table data table at this moment, it's highly probable that it was already removed another time");
                }
                defaultSmartFeedDao.deleteItem(smartFeedModel);
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Void>> createCall() {
                // The server is addressed by feed id, while the local table data is keyed by the
                // model id.
                return majelService.deleteDefaultSmartFeed(baseUrlHolder.getDefaultSmartFeedDeleteURL(userId, smartFeedModel.getFeedId()));
            }
        };

        return voidFeedResource.asLiveData();
    }

    /**
     * @return a LiveData<Resource<Void>>
     */
    public LiveData<Resource<Void>> deleteSmartFeedMyFeed(String userId, SmartFeedMyFeedModel smartFeedModel) {
        // Same flow as the default-feed delete: the server call first, then the table data and the
        // my-feed row are removed.
        voidFeedResource = new CancelableNoDatabaseNetworkBoundResource<Void>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull Void item) {
                try {
                    // A failed table drop does not stop the row delete that follows.
                    tableDataSQLHelper.removeTableWithId(smartFeedModel.getId());
                }catch (SQLException e){
                    Log.e(TAG, "Couldn't delete the table data table at this moment, it's highly probable that it was already removed another time");
                }
                smartFeedMyFeedDao.deleteItem(smartFeedModel);
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Void>> createCall() {
                // My-feed entries are deleted through the entry URL, which is built from the user,
                // group id and feed id.
                return majelService.deleteSmartFeedEntry(baseUrlHolder.getSFEntryURL(userId, smartFeedModel.getGroupId(), smartFeedModel.getFeedId()));
            }
        };

        return voidFeedResource.asLiveData();
    }

    /**
     * @return a LiveData<Resource<Void>>
     */
    public LiveData<Resource<Void>> deleteSmartFeedSharedFeed(String userId, SmartFeedSharedModel smartFeedModel) {
        // Same flow for a shared entry: the server delete, then the local table data and the
        // shared row.
        voidFeedResource = new CancelableNoDatabaseNetworkBoundResource<Void>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull Void item) {
                try {
                    tableDataSQLHelper.removeTableWithId(smartFeedModel.getId());
                }catch (SQLException e){
                    Log.e(TAG, "Couldn't delete the table data table at this moment, it's highly probable that it was already removed another time");
                }
                smartFeedSharedDao.deleteItem(smartFeedModel);
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Void>> createCall() {
                // Shared entries use the same entry-delete endpoint as my-feed entries, addressed
                // by group id and feed id.
                return majelService.deleteSmartFeedEntry(baseUrlHolder.getSFEntryURL(userId, smartFeedModel.getGroupId(), smartFeedModel.getFeedId()));
            }
        };

        return voidFeedResource.asLiveData();
    }

    /**
     * Returns at once. The row update and the table creation run later on the disk executor.
     */
    public void updateSmartFeedSharedItem(SmartFeedSharedModel smartFeedModel) {
        appExecutors.diskIO().execute(()->{
            smartFeedSharedDao.updateModel(smartFeedModel);
            try {
                // Table data is created only when no table exists for this id. An existing table
                // is never rewritten here, even if the model's data service model has changed.
                if(!tableDataSQLHelper.doesTableExists(smartFeedModel.getId()))
                    tableDataSQLHelper.createAndInsertTableData(smartFeedModel.getId(), smartFeedModel.getDataServiceModel());
            }catch (SQLException e){
                Log.e(TAG, "The table data couldn't be created, it's highly probable that the feed model is corrupted");
            }
        });
    }

    /**
     * My-feed counterpart of updateSmartFeedSharedItem. It also runs asynchronously on the disk
     * executor.
     */
    public void updateSmartFeedMyFeedItem(SmartFeedMyFeedModel smartFeedModel) {
        appExecutors.diskIO().execute(()->{
            smartFeedMyFeedDao.updateModel(smartFeedModel);
            try {
                // An existing table for the id is left as it is. Only a missing one is created
                // from the model's data service model.
                if(!tableDataSQLHelper.doesTableExists(smartFeedModel.getId()))
                    tableDataSQLHelper.createAndInsertTableData(smartFeedModel.getId(), smartFeedModel.getDataServiceModel());
            }catch (SQLException e){
                Log.e(TAG, "The table data couldn't be created, it's highly probable that the feed model is corrupted");
            }
        });
    }

    /**
     * @return a LiveData<Resource<SmartFeedSharedModel>>
     */
    public LiveData<Resource<SmartFeedSharedModel>> updateSharedFeedReportDefinition(String userId, final SmartFeedSharedModel smartFeedModel, String reportDefinitionText) {
        // Cancels a pending shared report-definition update before starting a new one.
        if (smartFeedSharedFeedEntriesResource != null)
            smartFeedSharedFeedEntriesResource.cancelServiceCall();
        smartFeedSharedFeedEntriesResource = new CancelableNetworkBoundResource<SmartFeedSharedModel, Entries>(appExecutors) {
            @Override
            protected void saveCallResult(Entries wrapper) {
                // The response body is not used. The caller's model is written as passed, so the
                // stored row shows the new text only if the caller already set it on the model.
                smartFeedSharedDao.updateModel(smartFeedModel);
            }

            @NonNull
            @Override
            protected LiveData<SmartFeedSharedModel> loadFromDb() {
                // Observes the single shared row with this model's id, so the update written above
                // is seen through this LiveData.
                return smartFeedSharedDao.getSmartFeedModel(smartFeedModel.getId());
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entries>> createCall() {
                Log.d(TAG,"Updating Report Definition Text for:");
                Log.d(TAG,"Group Id:"+smartFeedModel.getGroupId());
                Log.d(TAG,"Feed Id:"+smartFeedModel.getFeedId());
                Log.d(TAG,"Report Definition Text:"+reportDefinitionText);
                // Sends the raw report-definition text to the entry URL, which is built from group
                // id and feed id.
                return majelService.updateEntryReportDefinition(baseUrlHolder.getSFEntryURL(userId, smartFeedModel.getGroupId(), smartFeedModel.getFeedId()), reportDefinitionText);
            }

            @Override
            protected boolean shouldFetch(SmartFeedSharedModel data) {
                // Always calls the server, whatever is cached.
                return true;
            }
        };

        return smartFeedSharedFeedEntriesResource.asLiveData();
    }

    /**
     * @return a LiveData<Resource<SmartFeedMyFeedModel>>
     */
    public LiveData<Resource<SmartFeedMyFeedModel>> updateMyFeedReportDefinition(String userId, final SmartFeedMyFeedModel smartFeedModel, String reportDefinitionText) {
        // Cancels a pending my-feed report-definition update before replacing the resource.
        if (smartFeedMyFeedEntriesResource != null)
            smartFeedMyFeedEntriesResource.cancelServiceCall();
        smartFeedMyFeedEntriesResource = new CancelableNetworkBoundResource<SmartFeedMyFeedModel, Entries>(appExecutors) {
            @Override
            protected void saveCallResult(Entries wrapper) {
                // Writes the caller's model unchanged. The response only signals that the call
                // succeeded.
                smartFeedMyFeedDao.updateModel(smartFeedModel);
            }

            @NonNull
            @Override
            protected LiveData<SmartFeedMyFeedModel> loadFromDb() {
                // Observes the my-feed row with this model's id.
                return smartFeedMyFeedDao.getSmartFeedModel(smartFeedModel.getId());
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entries>> createCall() {
                Log.d(TAG,"Updating Report Definition Text for:");
                Log.d(TAG,"Group Id:"+smartFeedModel.getGroupId());
                Log.d(TAG,"Feed Id:"+smartFeedModel.getFeedId());
                Log.d(TAG,"Report Definition Text:"+reportDefinitionText);
                // Same endpoint as the shared version. Only the table written afterwards differs.
                return majelService.updateEntryReportDefinition(baseUrlHolder.getSFEntryURL(userId, smartFeedModel.getGroupId(), smartFeedModel.getFeedId()), reportDefinitionText);
            }

            @Override
            protected boolean shouldFetch(SmartFeedMyFeedModel data) {
                // Always fetches.
                return true;
            }
        };

        return smartFeedMyFeedEntriesResource.asLiveData();
    }

    /**
     * @return a SmartFeedModel read from the my feed table
     */
    private SmartFeedModel getSmartFeedModelNoLiveData(String groupId, String feedId) {
        Log.d(TAG, feedId + " - " + groupId);
        // Rows are keyed by group id and feed id joined with an underscore: group "g1" and feed
        // "f2" give "g1_f2". The same key names the table-data table.
        SmartFeedModel smartFeedModelNoLiveData = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(groupId + "_" + feedId);
        // A missing row gives null. Only a SQLException from the table helper is caught, which
        // leaves the stored data service model in place.
        if(smartFeedModelNoLiveData == null)
            return null;
        try {
            // Replaces the stored data service model with the one from its own table when that
            // table exists.
            smartFeedModelNoLiveData.setDataServiceModel(tableDataSQLHelper.getDSM(groupId + "_" + feedId));
        }catch (SQLException e){
            Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment, maybe it's going to be created in the near future");
        }
        return smartFeedModelNoLiveData;
    }

    /**
     * @return a SmartFeedModel read from the my feed table
     */
    private SmartFeedModel getSmartFeedMyFeedModelNoLiveData(String groupId, String feedId) {
        // Logs the feed and group ids before the lookup.
        Log.d(TAG, feedId + " - " + groupId);
        // Same key format as getSmartFeedModelNoLiveData, but a missing row gives null.
        SmartFeedModel smartFeedModelNoLiveData = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(groupId + "_" + feedId);
        if(smartFeedModelNoLiveData == null)
            return null;
        try {
            // Merges table data by the same underscore key. A missing table leaves the stored
            // value.
            smartFeedModelNoLiveData.setDataServiceModel(tableDataSQLHelper.getDSM(groupId + "_" + feedId));
        }catch (SQLException e){
            Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment, maybe it's going to be created in the near future");
        }
        return smartFeedModelNoLiveData;
    }

    /**
     * @return a SmartFeedModel read from the shared feed table
     */
    private SmartFeedModel getSmartFeedSharedModelNoLiveData(String groupId, String feedId) {
        Log.d(TAG, feedId + " - " + groupId);
        // Same key scheme as the my-feed helpers, but the lookup goes to the shared table.
        SmartFeedModel smartFeedModelNoLiveData = smartFeedSharedDao.getSmartFeedModelNoLiveData(groupId + "_" + feedId);
        if(smartFeedModelNoLiveData == null)
            return null;
        try {
            // Table data is shared storage keyed only by id, whichever feed table the row came
            // from.
            smartFeedModelNoLiveData.setDataServiceModel(tableDataSQLHelper.getDSM(groupId + "_" + feedId));
        }catch (SQLException e){
            Log.e(TAG, "Couldn't get the table data from it's table, the table doesn't exist at this moment, maybe it's going to be created in the near future");
        }
        return smartFeedModelNoLiveData;
    }

    /**
     * @return a SmartFeedModel wrapped in a LiveData
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedEntry(String groupId, String feedId) {
        // Passing a null tableId keeps the data service model taken from the entry's own id.
        return getDaoSmartFeedEntry(groupId, feedId, null);
    }

    /**
     * @return a SmartFeedModel wrapped in a LiveData
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedMyFeedEntry(String groupId, String feedId) {
        // No table override, so the entry's own table data is used.
        return getDaoSmartFeedMyFeedEntry(groupId, feedId, null);
    }

    /**
     * @return a SmartFeedModel wrapped in a LiveData
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedSharedEntry(String groupId, String feedId) {
        // No table override. Empty or null ids post nothing, as in the three-argument form.
        return getDaoSmartFeedSharedEntry(groupId, feedId, null);
    }

    /**
     * @return a SmartFeedModel wrapped in a LiveData
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedEntry(String groupId, String feedId, String tableId) {
        // Returned empty. The value is posted later from the disk thread.
        MutableLiveData<SmartFeedModel> smartFeedModelMutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(()-> {
            // With a null id nothing is posted at all, so observers never receive a value, not
            // even null.
            if(groupId == null || feedId == null)
                return;
            // Despite the method name, the lookup goes to the my-feed table through
            // getSmartFeedModelNoLiveData.
            SmartFeedModel smartFeedModelNoLiveData = getSmartFeedModelNoLiveData(groupId, feedId);
            // A tableId overrides the data service model with the table data stored under that
            // other id.
            if(tableId != null && smartFeedModelNoLiveData != null)
                smartFeedModelNoLiveData.setDataServiceModel(tableDataSQLHelper.getDSM(tableId));
            // Posts null when no row has the key.
            smartFeedModelMutableLiveData.postValue(smartFeedModelNoLiveData);
        });
        return smartFeedModelMutableLiveData;
    }

    /**
     * @return a SmartFeedModel wrapped in a LiveData
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedMyFeedEntry(String groupId, String feedId, String tableId) {
        MutableLiveData<SmartFeedModel> smartFeedModelMutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(()-> {
            // Unlike the other two entry getters, the ids are not checked here. A null id is
            // concatenated as the text "null" in the key, so the lookup normally finds no row and
            // null is posted.
            SmartFeedModel smartFeedMyFeedModelNoLiveData = getSmartFeedMyFeedModelNoLiveData(groupId, feedId);
            if(tableId != null && smartFeedMyFeedModelNoLiveData != null)
                smartFeedMyFeedModelNoLiveData.setDataServiceModel(tableDataSQLHelper.getDSM(tableId));
            // Posted from the disk thread. The value may be null.
            smartFeedModelMutableLiveData.postValue(smartFeedMyFeedModelNoLiveData);
        });
        return smartFeedModelMutableLiveData;
    }

    /**
     * @return a SmartFeedModel wrapped in a LiveData
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedSharedEntry(String groupId, String feedId, String tableId) {
        MutableLiveData<SmartFeedModel> smartFeedModelMutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(()-> {
            // Also rejects empty ids. In each rejected case no value is posted.
            if(groupId == null || feedId == null || groupId.isEmpty() || feedId.isEmpty())
                return;
            SmartFeedModel smartFeedModelNoLiveData = getSmartFeedSharedModelNoLiveData(groupId, feedId);
            // Overrides the table data from another table id when one is given and the row exists.
            if(tableId != null && smartFeedModelNoLiveData != null)
                smartFeedModelNoLiveData.setDataServiceModel(tableDataSQLHelper.getDSM(tableId));
            smartFeedModelMutableLiveData.postValue(smartFeedModelNoLiveData);
        });
        return smartFeedModelMutableLiveData;
    }

    public void updateSmartFeedEntryRemindersDB(SmartFeedModel smartFeedModel) {
        appExecutors.diskIO().execute(()-> {
            // Copies whatever SmartFeedModel subtype is passed into a my-feed model, so only the
            // my-feed table is updated, even for a shared entry.
            SmartFeedMyFeedModel smartFeedMyFeedModel = new SmartFeedMyFeedModel();
            smartFeedMyFeedModel.copy(smartFeedModel);
            smartFeedMyFeedDao.updateModel(smartFeedMyFeedModel);
        });
    }

    public LiveData<Resource<Entries>> updateSmartFeedSharedEntryReminders(String userID, String groupID, String feedID, BaseReminder[] baseReminder) {
        // Cancels the pending reminder update held in the shared field, including one started by
        // the my-feed or generic variants.
        if (updateSmartFeedModelReminderResponse != null) {
            updateSmartFeedModelReminderResponse.cancelServiceCall();
        }
        updateSmartFeedModelReminderResponse = new CancelableNoDatabaseNetworkBoundResource<Entries>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull Entries entries) {
                if (entries == null) {
                    return;
                }

                // Reads the stored shared row for the group and feed, which the reminder result is
                // merged into.
                SmartFeedSharedModel smartFeedSharedModelFeedModelNoLiveData = smartFeedSharedDao.getSmartFeedModelNoLiveData(groupID + "_" + feedID);
                // The modified time from the response is always applied.
                smartFeedSharedModelFeedModelNoLiveData.setModifiedAt(entries.getModifiedTime());

                // Stored reminders are replaced only when the response carries a reminders array.
                // Otherwise the existing ones stay.
                if (entries.getReminders() != null) {
                    smartFeedSharedModelFeedModelNoLiveData.setReminders(getReminderModelArray(entries.getReminders()));
                }

                smartFeedSharedDao.updateModel(smartFeedSharedModelFeedModelNoLiveData);
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entries>> createCall() {
                // Sends the full reminder array to the reminders URL for this user, group and
                // feed.
                return majelService.updateSmartFeedEntryReminder(baseUrlHolder.getRemindersURL(userID, groupID, feedID), baseReminder);
            }
        };
        return updateSmartFeedModelReminderResponse.asLiveData();
    }

    public LiveData<Resource<Entries>> updateSmartFeedMyFeedEntryReminders(String userID, String groupID, String feedID, BaseReminder[] baseReminder) {
        // Shares its field with the shared and generic variants, so this cancels any of their
        // pending calls.
        if (updateSmartFeedModelReminderResponse != null) {
            updateSmartFeedModelReminderResponse.cancelServiceCall();
        }
        updateSmartFeedModelReminderResponse = new CancelableNoDatabaseNetworkBoundResource<Entries>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull Entries entries) {
                if (entries == null) {
                    return;
                }

                // Reads the stored my-feed row by the underscore key.
                SmartFeedMyFeedModel smartFeedModelFeedModelNoLiveData = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(groupID + "_" + feedID);
                smartFeedModelFeedModelNoLiveData.setModifiedAt(entries.getModifiedTime());

                // A response without reminders leaves the stored reminders unchanged.
                if (entries.getReminders() != null) {
                    smartFeedModelFeedModelNoLiveData.setReminders(getReminderModelArray(entries.getReminders()));
                }
                smartFeedMyFeedDao.updateModel(smartFeedModelFeedModelNoLiveData);
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entries>> createCall() {
                // Same request as the shared variant. Only the table that is updated afterwards
                // differs.
                return majelService.updateSmartFeedEntryReminder(baseUrlHolder.getRemindersURL(userID, groupID, feedID), baseReminder);
            }
        };
        return updateSmartFeedModelReminderResponse.asLiveData();
    }

    public LiveData<Resource<Entries>> updateSmartFeedEntryReminders(String userID, String groupID, String feedID, BaseReminder[] baseReminder) {
        // Cancels whichever reminder update is pending in the shared field.
        if (updateSmartFeedModelReminderResponse != null) {
            updateSmartFeedModelReminderResponse.cancelServiceCall();
        }
        updateSmartFeedModelReminderResponse = new CancelableNoDatabaseNetworkBoundResource<Entries>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull Entries entries) {
                if (entries == null) {
                    return;
                }
                // Looks in the shared table first and falls back to my feed only when no shared
                // row has this key.
                SmartFeedModel smartFeedModelFeedModelNoLiveData = smartFeedSharedDao.getSmartFeedModelNoLiveData(groupID + "_" + feedID);
                if(smartFeedModelFeedModelNoLiveData == null){
                    smartFeedModelFeedModelNoLiveData = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(groupID + "_" + feedID);
                }
                smartFeedModelFeedModelNoLiveData.setModifiedAt(entries.getModifiedTime());
                if (entries.getReminders() != null) {
                    smartFeedModelFeedModelNoLiveData.setReminders(getReminderModelArray(entries.getReminders()));
                }
                // Writes back to whichever table the found row's runtime class belongs to. The two
                // checks are independent ifs.
                if (smartFeedModelFeedModelNoLiveData instanceof SmartFeedSharedModel) {
                    smartFeedSharedDao.updateModel((SmartFeedSharedModel) smartFeedModelFeedModelNoLiveData);
                }
                if (smartFeedModelFeedModelNoLiveData instanceof SmartFeedMyFeedModel) {
                    smartFeedMyFeedDao.updateModel((SmartFeedMyFeedModel) smartFeedModelFeedModelNoLiveData);
                }
            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<Entries>> createCall() {
                // Same reminder endpoint as the feed-specific variants.
                return majelService.updateSmartFeedEntryReminder(baseUrlHolder.getRemindersURL(userID, groupID, feedID), baseReminder);
            }
        };
        return updateSmartFeedModelReminderResponse.asLiveData();
    }

    /**
     * Maps the server reminders to their local models by class name.
     * @return the mapped reminders, or null when none were given
     */
    private ReminderModel[] getReminderModelArray(Reminder[] reminder) {
        // Collects the mapped reminders first, because unrecognised ones are skipped and the final
        // length is not known in advance.
        List<ReminderModel> listReminder = new ArrayList<>();
        // A null input gives null, while an array whose class names match nothing gives an empty
        // array.
        if (reminder !=null) {
            for (Reminder reminder1 : reminder) {
                // Tests whether the fully qualified literal contains the reported class name, so
                // both the full name and a short suffix such as "CalendarReminder" match. The four
                // ifs are independent, so a name found in several literals adds one model per
                // match.
                if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".contains(reminder1.getClassName())) {
                    CalendarReminderModel calendarReminderModel = new CalendarReminderModel();
                    calendarReminderModel.setCreateTime(reminder1.getCreateTime());
                    calendarReminderModel.setNextAlertTime(reminder1.getNextAlertTime());
                    calendarReminderModel.setRepeat(reminder1.isRepeat());
                    calendarReminderModel.setRepeatType(reminder1.getRepeatType());
                    listReminder.add(calendarReminderModel);
                }

                // Location reminders keep the create time, coordinates and radius in meters.
                if ("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder".contains(reminder1.getClassName())) {
                    LocationReminderModel locationReminderModel = new LocationReminderModel();
                    locationReminderModel.setCreateTime(reminder1.getCreateTime());
                    locationReminderModel.setLatitude(reminder1.getLatitude());
                    locationReminderModel.setLongitude(reminder1.getLongitude());
                    locationReminderModel.setRadiusInMeters(reminder1.getRadiusInMeters());
                    listReminder.add(locationReminderModel);
                }

                // Contact reminders copy every phone, social and email field from the server
                // reminder.
                if ("oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder".contains(reminder1.getClassName())) {
                    ContactedByReminderModel contactedByReminderModel = new ContactedByReminderModel();
                    contactedByReminderModel.setCreateTime(reminder1.getCreateTime());
                    contactedByReminderModel.setContactPhoneNumberCell(reminder1.getContactPhoneNumberCell());
                    contactedByReminderModel.setContactPhoneNumberHome(reminder1.getContactPhoneNumberHome());
                    contactedByReminderModel.setContactPhoneNumberWork(reminder1.getContactPhoneNumberWork());
                    contactedByReminderModel.setContactLinkedInId(reminder1.getContactLinkedInId());
                    contactedByReminderModel.setContactFacebookId(reminder1.getContactFacebookId());
                    contactedByReminderModel.setContactTwitterId(reminder1.getContactTwitterId());
                    contactedByReminderModel.setContactEmailWork(reminder1.getContactEmailWork());
                    contactedByReminderModel.setContactEmailPersonal(reminder1.getContactEmailPersonal());
                    listReminder.add(contactedByReminderModel);
                }

                // Data reminders carry the enabled flag, criteria, time-horizon window and snooze
                // end.
                if ("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder".contains(reminder1.getClassName())) {
                    DataReminderModel dataReminderModel = new DataReminderModel();
                    dataReminderModel.setCreateTime(reminder1.getCreateTime());
                    dataReminderModel.setEnabled(reminder1.isEnabled());
                    dataReminderModel.setTimeHorizon(reminder1.isTimeHorizon());
                    dataReminderModel.setCriteria(reminder1.getCriteria());
                    dataReminderModel.setTimeHorizonStartTime(reminder1.getTimeHorizonStartTime());
                    dataReminderModel.setTimeHorizonEndTime(reminder1.getTimeHorizonEndTime());
                    dataReminderModel.setSnoozeEndTime(reminder1.getSnoozeEndTime());
                    listReminder.add(dataReminderModel);
                }
            }
            // Three input reminders with one unrecognised class name give an array of length two,
            // in input order.
            ReminderModel[] reminderModel = new ReminderModel[listReminder.size()];
            for (int i = 0; i < listReminder.size(); i++) {
                reminderModel[i] = listReminder.get(i);
            }
            return reminderModel;
        } else {
            return null;
        }
    }

    /**
     * Cancels a pending create before posting the new multi-reminder entry to the user's group
     * URL.
     */
    public LiveData<Resource<EntryWithGroupData>> createSmartFeedEntryReminders(String userId, String groupId, MultiReminderEntryWrapper majelEntry) {
        if (createSearchFeedModelReminderResponse != null) {
            createSearchFeedModelReminderResponse.cancelServiceCall();
        }
        createSearchFeedModelReminderResponse = new CancelableNoDatabaseNetworkBoundResource<EntryWithGroupData>(appExecutors) {

            @Override
            protected void saveCallResult(@NonNull EntryWithGroupData entries) {

            }

            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createCall() {
                return majelService.createSmartFeedEntryReminders(baseUrlHolder.getUserGroupURL(userId, groupId), majelEntry);
            }

        };
        return createSearchFeedModelReminderResponse.asLiveData();
    }

    /**
     * Cancels any pending leaderboard request, including a by-interval one.
     */
    public LiveData<Resource<List<LeaderboardData>>> getLeaderboardData(String userID) {
        if (leaderboardResource != null) {
            leaderboardResource.cancelServiceCall();
        }
        leaderboardResource = new CancelableNoDatabaseNetworkBoundResource<List<LeaderboardData>>(appExecutors) {
            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<LeaderboardData>>> createCall() {
                return majelService.getLeaderboard(baseUrlHolder.getLeaderboardURL(userID));
            }

            // Leaderboard data is never saved, so each request goes to the server.
            @Override
            protected void saveCallResult(@NonNull List<LeaderboardData> item) {

            }
        };

        return leaderboardResource.asLiveData();
    }

    /**
     * Same flow as getLeaderboardData, with the interval passed into the URL.
     */
    public LiveData<Resource<List<LeaderboardData>>> getLeaderboardDataByInterval(String userID, LeaderboardData.Interval intervalBy) {
        if (leaderboardResource != null) {
            leaderboardResource.cancelServiceCall();
        }
        leaderboardResource = new CancelableNoDatabaseNetworkBoundResource<List<LeaderboardData>>(appExecutors) {
            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<List<LeaderboardData>>> createCall() {
                return majelService.getLeaderboard(baseUrlHolder.getLeaderboardByInvervalURL(userID, intervalBy));
            }

            // Not persisted. Results are only delivered to the observer.
            @Override
            protected void saveCallResult(@NonNull List<LeaderboardData> item) {

            }
        };

        return leaderboardResource.asLiveData();
    }

    /**
     * Cancels a previous status request before starting a new one.
     */
    public LiveData<Resource<DataWatchStatus>> getDataWatchStatus(String userID) {
        if (getDataWatchStatus != null) {
            getDataWatchStatus.cancelServiceCall();
        }
        getDataWatchStatus = new CancelableNoDatabaseNetworkBoundResource<DataWatchStatus>(appExecutors) {
            @NonNull
            @Override
            protected CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> createCall() {
                return majelService.getDataWatchStatus(baseUrlHolder.getDataWatchStatusURL(userID));
            }

            @Override
            protected void saveCallResult(DataWatchStatus item) {

            }
        };
        return getDataWatchStatus.asLiveData();
    }

    /**
     * Cancels only smartFeedResource and smartFeedEntriesResource. Calls held in the other
     * resource fields are left running.
     */
    public void cancelAll() {
        if (smartFeedResource != null)
            smartFeedResource.cancelServiceCall();
        if (smartFeedEntriesResource != null)
            smartFeedEntriesResource.cancelServiceCall();
    }
}
