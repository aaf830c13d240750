/*
 * Backs the reminder dialog with four trigger-driven LiveData pipelines and some direct calls to
 * SmartFeedRepository. Callers put a small trigger object into a MutableLiveData.
 * Transformations.switchMap turns each new trigger into a repository LiveData, which is either a
 * local feed entry lookup or a reminder create or update request, and the UI observes the results
 * through the getters. The repositories and SharedPreferences are set by field injection after the
 * empty constructor runs, and userID comes from its setter. Both must be in place before any
 * trigger fires, because the lambdas read these fields at that moment.
 */
package com.oracle.singularity.ui.reminders;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.MultiReminderEntryWrapper;
import com.oracle.common.models.net.majel.ReportDefinition;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.singularity.utils.AbsentLiveData;

import javax.inject.Inject;

public class ReminderDialogFragmentViewModel extends ViewModel {

    /**
     * Selects which repository query or update runs; SEARCH only matters for search-feed triggers,
     * and the smart-feed switches handle it the same way as MY_FEED.
     */
    public enum SmartFeedType {
        SHARED,
        MY_FEED,
        SEARCH
    }

    /**
     * Assigned by field injection after construction, so it is null while the constructor runs;
     * the switchMap lambdas below read it only when a trigger arrives.
     */
    @Inject SmartFeedRepository smartFeedRepository;
    @Inject SearchFeedRepository searchFeedRepository;
    @Inject SharedPreferences sharedPreferences;

    private FeedModel feedModel;
    private String userID;
    private String authHash;
    private String baseUrl;

    // Triggers
    MutableLiveData<SmartFeedModelTrigger> smartFeedModelTrigger = new MutableLiveData<>();
    MutableLiveData<SearchFeedModelTrigger> searchFeedModelTrigger = new MutableLiveData<>();
    /**
     * Each new value replaces the previous request: switchMap stops observing the old repository
     * LiveData and observes the new one, so results of an earlier request still in flight no
     * longer reach this pipeline.
     */
    MutableLiveData<MultiReminderTriggerCreate> multiReminderTriggerCreate = new MutableLiveData<>();
    MutableLiveData<MultiReminderTriggerUpdate> multiReminderTriggerUpdate = new MutableLiveData<>();

    // Feed Models from Database
    LiveData<SmartFeedModel> smartFeedModel = Transformations.switchMap(smartFeedModelTrigger, feedModelTrigger -> {
        // A null trigger yields AbsentLiveData instead of a query, so setting null stops observing
        // the previous entry without starting a new lookup.
        if (feedModelTrigger == null) {
            return AbsentLiveData.create();
        }
        // Only SHARED reads the shared entry; MY_FEED, SEARCH or any other type reads the my-feed
        // entry for the same groupID and feedID. The type must not be null, since switching on a
        // null enum throws NullPointerException.
        switch (feedModelTrigger.type) {
            case SHARED:
                return smartFeedRepository.getDaoSmartFeedSharedEntry(feedModelTrigger.groupID, feedModelTrigger.feedID);
            case MY_FEED:
                return smartFeedRepository.getDaoSmartFeedMyFeedEntry(feedModelTrigger.groupID, feedModelTrigger.feedID);
            default:
                return smartFeedRepository.getDaoSmartFeedMyFeedEntry(feedModelTrigger.groupID, feedModelTrigger.feedID);
        }
    });

    LiveData<SearchFeedModel> searchFeedModel = Transformations.switchMap(searchFeedModelTrigger, feedModelTrigger -> {
        if (feedModelTrigger == null) {
            return AbsentLiveData.create();
        }
        // Every type, SEARCH or not, gives the same lookup by id with a null second argument; the
        // type must still be non-null or the switch throws.
        switch (feedModelTrigger.type) {
            case SEARCH:
                return searchFeedRepository.getDaoSearchFeedEntry(feedModelTrigger.id, null);
            default:
                return searchFeedRepository.getDaoSearchFeedEntry(feedModelTrigger.id, null);
        }
    });

    // Response LiveData for MultiReminder
    LiveData<Resource<EntryWithGroupData>> multiReminderCreateResponseLiveData = Transformations.switchMap(multiReminderTriggerCreate, multiReminderTrigger -> {
        if (multiReminderTrigger == null) {
            return AbsentLiveData.create();
        }
        // Reads getUserID() when the trigger fires, so setUserID must have been called before; the
        // trigger's groupId and wrapped entry pass through unchanged.
        return smartFeedRepository.createSmartFeedEntryReminders(getUserID(), multiReminderTrigger.groupId, multiReminderTrigger.majelEntry);
    });

    LiveData<Resource<Entries>> multiReminderUpdateResponseLiveData = Transformations.switchMap(multiReminderTriggerUpdate, multiReminderTrigger -> {
        if (multiReminderTrigger == null) {
            return AbsentLiveData.create();
        }
        // As with the feed lookup, only SHARED goes to the shared-entry update; every other type
        // updates the my-feed entry, passing the whole reminders array for that group and feed.
        switch (multiReminderTrigger.type) {
            case SHARED:
                return smartFeedRepository.updateSmartFeedSharedEntryReminders(getUserID(), multiReminderTrigger.groupId, multiReminderTrigger.feedId, multiReminderTrigger.reminders);
            case MY_FEED:
                return smartFeedRepository.updateSmartFeedMyFeedEntryReminders(getUserID(), multiReminderTrigger.groupId, multiReminderTrigger.feedId, multiReminderTrigger.reminders);
            default:
                return smartFeedRepository.updateSmartFeedMyFeedEntryReminders(getUserID(), multiReminderTrigger.groupId, multiReminderTrigger.feedId, multiReminderTrigger.reminders);
        }
    });

    @Inject
    public ReminderDialogFragmentViewModel() {}

    // ########--------SMART FEED--------########

    // Database queries
    public MutableLiveData<Boolean> isSmartFeedExist(String feedID) {
        return smartFeedRepository.isSmartFeedExist(feedID);
    }

    public LiveData<Void> saveSmartFeedInDB(SmartFeedModel smartFeedModel, String groupID, int feedType) {
        return smartFeedRepository.saveSmartFeedInDB(smartFeedModel, groupID, feedType);
    }

    public void updateSmartFeedItemReminders(SmartFeedModel smartFeedModel) {
        smartFeedRepository.updateSmartFeedEntryRemindersDB(smartFeedModel);
    }

    public void updateSmartFeedItem(SmartFeedMyFeedModel smartFeedMyFeedModel) {
        smartFeedRepository.updateSmartFeedMyFeedItem(smartFeedMyFeedModel);
    }

    /**
     * Builds a ReportDefinition from the model and sends only its definition text, together with
     * the model and the stored userID, to the repository update.
     */
    public LiveData<Resource<SmartFeedMyFeedModel>> updateFeedInMajel(SmartFeedMyFeedModel daoMyFeedModel) {
        ReportDefinition reportDefinition = new ReportDefinition(daoMyFeedModel);
        return smartFeedRepository.updateMyFeedReportDefinition(userID, daoMyFeedModel, reportDefinition.getDefinitionText());
    }

    // Majel calls
    public LiveData<Resource<Void>> updateTableData(String groupID, String feedId, String tableData) {
        // Uses the userID field directly, so it is null unless setUserID ran first; tableData is
        // passed on as given.
        return smartFeedRepository.updateTableDataInFeed(userID, groupID, feedId, tableData);
    }

    // ########--------SMART/SEARCH FEED--------########

    // Update / Create Reminder
    public LiveData<Resource<Entries>> getMultiReminderUpdateResponseLiveData() {
        return multiReminderUpdateResponseLiveData;
    }

    public LiveData<Resource<EntryWithGroupData>> getMultiReminderCreateResponseLiveData() {
        return multiReminderCreateResponseLiveData;
    }

    public LiveData<SmartFeedModel> getDaoSmartFeedModel() {
        return smartFeedModel;
    }

    public LiveData<SearchFeedModel> getDaoSearchFeedModel() {
        return searchFeedModel;
    }

    /**
     * setValue must run on the main thread; each call, even with an equal trigger, re-runs the
     * switchMap lambda and starts a new repository call.
     */
    public void updateSmartFeedReminder(MultiReminderTriggerUpdate multiReminderTriggerUpdate) {
        this.multiReminderTriggerUpdate.setValue(multiReminderTriggerUpdate);
    }

    /**
     * Same main-thread rule; the lambda runs and results appear on
     * getMultiReminderCreateResponseLiveData only while that LiveData has an active observer.
     */
    public void createSmartFeedReminder(MultiReminderTriggerCreate multiReminderTriggerCreate) {
        this.multiReminderTriggerCreate.setValue(multiReminderTriggerCreate);
    }

    // Feed Models Triggers
    public void fetchDaoSmartFeedModel(String groupID, String feedID, SmartFeedType type) {
        // A fresh trigger object switches observers of getDaoSmartFeedModel to the entry for this
        // group and feed.
        this.smartFeedModelTrigger.setValue(new SmartFeedModelTrigger(groupID, feedID, type));
    }

    public void fetchDaoSearchFeedModel(String id, SmartFeedType type) {
        this.searchFeedModelTrigger.setValue(new SearchFeedModelTrigger(id, type));
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAuthHash() {
        return authHash;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Lookup key for the smartFeedModel switchMap; its package-visible fields are read directly by
     * the lambda.
     */
    static class SmartFeedModelTrigger {
        String groupID;
        String feedID;
        SmartFeedType type;

        SmartFeedModelTrigger(String groupID, String feedID, SmartFeedType type) {
            this.groupID = groupID;
            this.feedID = feedID;
            this.type = type;
        }
    }

    static class SearchFeedModelTrigger {
        String id;
        SmartFeedType type;

        SearchFeedModelTrigger(String id, SmartFeedType type) {
            this.id = id;
            this.type = type;
        }
    }

    /**
     * Update payload; the constructor's first argument becomes groupId, and the reminders array is
     * handed to the repository as is.
     */
    static class MultiReminderTriggerUpdate {
        String groupId;
        String feedId;
        BaseReminder[] reminders;
        SmartFeedType type;

        MultiReminderTriggerUpdate(String id, String feedId, BaseReminder[] reminders, SmartFeedType type) {
            this.groupId = id;
            this.feedId = feedId;
            this.reminders = reminders;
            this.type = type;
        }
    }

    /**
     * Create payload: the target group and the wrapped entry, both passed unchanged to
     * createSmartFeedEntryReminders.
     */
    static class MultiReminderTriggerCreate {
        String groupId;
        MultiReminderEntryWrapper majelEntry;

        MultiReminderTriggerCreate(String id, MultiReminderEntryWrapper majelEntry) {
            this.groupId = id;
            this.majelEntry = majelEntry;
        }
    }
}
