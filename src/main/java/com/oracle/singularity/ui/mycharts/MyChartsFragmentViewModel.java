/*
 * Holds state for the my-charts screen and passes most requests straight to injected repositories
 * and a user DAO, supplying the stored user id where a repository needs it. The user id must be
 * set before the feed, crew, removal or reminder calls, because those read the field at call time,
 * not at construction. Reminder updates are driven by events: updateRemindersObjectFromOldModel
 * pushes a trigger into a MutableLiveData, and a switchMap over it starts one repository update
 * per trigger, exposed through getMultiReminderUpdateResponseLiveData. The repositories and DAO
 * arrive by field injection after the constructor has run.
 */
package com.oracle.singularity.ui.mycharts;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.db.UserDao;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.repository.ChartRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.ui.common.CommonFragmentViewModel;
import com.oracle.singularity.utils.AbsentLiveData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyChartsFragmentViewModel extends CommonFragmentViewModel {

    /**
     * Set by field injection after construction, so it is null inside the constructor and field
     * initializers; the switchMap lambda below reads it only when a trigger arrives, by which time
     * injection has happened.
     */
    @Inject
    SmartFeedRepository smartFeedRepository;
    @Inject
    ChartRepository chartRepository;

    @Inject
    UserRepository userRepository;
    @Inject
    UserDao userDao;
    /**
     * Source of reminder update requests; each setValue call feeds the switchMap below. It is
     * declared before that switchMap field so it already exists when the switchMap initializer
     * runs, since Java runs field initializers in declaration order.
     */
    private MutableLiveData<MultiReminderTriggerUpdate> multiReminderTriggerUpdate = new MutableLiveData<>();

    private String userID;

    private String authHash;

    private String baseUrl;
    private boolean isDemoOverlayAlreadyShown;

    public LiveData<Resource<com.oracle.common.models.net.majel.Entries>> getMultiReminderUpdateResponseLiveData() {
        return multiReminderUpdateResponseLiveData;
    }

    /**
     * switchMap stops forwarding the previous repository LiveData when a new trigger arrives, so
     * only the latest update's result reaches observers; a null trigger maps to AbsentLiveData
     * instead of a call. The mapping runs only while the result has an active observer, and
     * getUserID() is read at that moment.
     */
    private LiveData<Resource<com.oracle.common.models.net.majel.Entries>> multiReminderUpdateResponseLiveData = Transformations.switchMap(multiReminderTriggerUpdate, trigger -> {
        if (trigger == null)
            return AbsentLiveData.create();
        else
            return smartFeedRepository.updateSmartFeedMyFeedEntryReminders(getUserID(), trigger.groupId, trigger.feedId, trigger.reminders);
    });


    /**
     * Bundles one reminder update's arguments into a single LiveData value; the reminders array
     * reference is stored as given, not copied.
     */
    static class MultiReminderTriggerUpdate {
        MultiReminderTriggerUpdate(String groupId, String feedId, BaseReminder[] reminders) {
            this.groupId = groupId;
            this.feedId = feedId;
            this.reminders = reminders;
        }

        String groupId;
        String feedId;
        BaseReminder[] reminders;

    }

    /**
     * List of user custom charts
     */

    private List<com.oracle.common.models.SmartFeedModel> savedMyChartsFeedModelListFeedModelList = Collections.emptyList();


    @Inject
    public MyChartsFragmentViewModel(Application application) {
        super(application);
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getAuthHash() {
        return authHash;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Reads the userID field at call time, so setUserID must have been called first; readFromCache
     * is passed through unchanged for the repository to act on.
     */
    public LiveData<com.oracle.common.models.Resource<List<com.oracle.common.models.SmartFeedMyFeedModel>>> getSmartFeed(boolean readFromCache) {
        return smartFeedRepository.getSmartFeedMyFeed(userID, readFromCache);
    }

    public LiveData<SmartFeedModel> getSmartFeedItemFromDb(String syncNotebookId, String syncFeedId, String feedId) {
        return smartFeedRepository.getDaoSmartFeedMyFeedEntry(syncNotebookId, syncFeedId , feedId);
    }

    public LiveData<com.oracle.common.models.Resource<Void>> removeFeed(SmartFeedMyFeedModel model) {
        return smartFeedRepository.deleteSmartFeedMyFeed(userID, model);
    }

    public LiveData<com.oracle.common.models.Resource<List<UserCircle>>> getMyCrew() {
        return userRepository.getUserCirle(userID);
    }


    public LiveData<com.oracle.common.models.LoggedUserModel> getUser() {
        return userDao.getUser();
    }

    public LiveData<com.oracle.common.models.Resource<com.oracle.common.models.LoggedUserModel>> getUserInfo(com.oracle.common.models.LoggedUserModel user) {
        return userRepository.getUserProfile(user);

    }



    public boolean isDemoOverlayAlreadyShown() {
        return isDemoOverlayAlreadyShown;
    }

    public void setDemoOverlayAlreadyShown(boolean demoOverlayAlreadyShown) {
        isDemoOverlayAlreadyShown = demoOverlayAlreadyShown;
    }

    /**
     * The first argument is stored as the trigger's groupId. setValue replaces any earlier
     * trigger, and as MutableLiveData.setValue it must be called on the main thread.
     */
    public void updateRemindersObjectFromOldModel(String userId, String feedId, BaseReminder[] reminders) {
        multiReminderTriggerUpdate.setValue(new MultiReminderTriggerUpdate(userId, feedId, reminders));
    }

    public void setSavedMyChartsFeedModelList(List<com.oracle.common.models.SmartFeedModel> savedMyChartsFeedModelListFeedModelList) {
        this.savedMyChartsFeedModelListFeedModelList = savedMyChartsFeedModelListFeedModelList;
    }


    public MutableLiveData<DataServiceModel> filterDataModel(String feedId, DataServiceModel dataServiceModel, String configItemValueName, FilterWrapper filterWrapper) {
        return chartRepository.filterDataModel(feedId, dataServiceModel, configItemValueName, filterWrapper);
    }

    public MutableLiveData<FeedModel> parserFeedModel(String feedId, com.oracle.common.parser.vo.chartdata.DataServiceModel value, boolean ignoreSavedReminders) {
        return chartRepository.parserFeedModel(feedId, value, ignoreSavedReminders);
    }
}
