/*
 * Backs the smart feed screen. It keeps the signed-in user's ID, auth hash and base URL, and
 * passes the user ID into smart-feed, user and chart repository calls that load shared and
 * suggested feeds, leaderboards, crew and status flags. Reminder updates go through a
 * MutableLiveData trigger, which a switchMap turns into one repository update per trigger value;
 * getMultiReminderUpdateResponseLiveData exposes the result. The class also caches screen state
 * across calls, such as the saved and default feed lists, leaderboard rows and a few completion
 * flags. setUserID must come before the repository calls, since each call reads the stored ID when
 * invoked.
 */
package com.oracle.singularity.ui.smartfeed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.db.UserDao;
import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.LeaderboardData;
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

public class SmartFeedFragmentViewModel extends CommonFragmentViewModel {

    /**
     * Like the other dependencies here, this is field-injected after construction. The reminder
     * switchMap reads smartFeedRepository only when a trigger fires, and injection has run by
     * then.
     */
    @Inject UserRepository userRepository;
    @Inject
    UserDao userDao;

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    SmartFeedRepository smartFeedRepository;
    @Inject
    ChartRepository chartRepository;
    private String userID;
    private String authHash;
    private boolean recommendedFinish;
    private boolean smartFeedFinish;
    private boolean isDemoOverlayAlreadyShown;
    /**
     * Starts as an immutable empty list, so the getter never returns null before a setter runs.
     * Adding to it before it is replaced throws UnsupportedOperationException.
     */
    private List<DefaultSmartFeedModel> defaultSmartFeedModelList = Collections.emptyList();
    private List<SmartFeedModel> savedSmartFeedModelList = Collections.emptyList();
    private String baseUrl;

    private LiveData<Resource<Entries>> multiReminderUpdateResponseLiveData;
    private MutableLiveData<MultiReminderTriggerUpdate> multiReminderTriggerUpdate = new MutableLiveData<>();
    /**
     * Null until setLeaderboardModel runs. The four row setters below dereference it without a
     * check and throw NullPointerException if it is unset.
     */
    private LeaderboardModel leaderboardModel;

    @Inject
    public SmartFeedFragmentViewModel(@NonNull Application application) {
        super(application);
        // Each new trigger value replaces the previous update source, so if two updates are posted
        // quickly, observers see only the second result. The user ID is read through getUserID
        // when the trigger fires, not when the view model is built.
        multiReminderUpdateResponseLiveData = Transformations.switchMap(multiReminderTriggerUpdate, update -> {
            // A null update yields AbsentLiveData.create() instead of a repository call.
            if (update == null) {
                return AbsentLiveData.create();
            } else {
                return smartFeedRepository.updateSmartFeedSharedEntryReminders(getUserID(),
                        update.groupId,
                        update.feedId,
                        update.reminders);
            }
        });
    }

    public LiveData<Resource<Entries>> getMultiReminderUpdateResponseLiveData() {
        return multiReminderUpdateResponseLiveData;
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


    public LiveData<Resource<List<SmartFeedSharedModel>>> getSmartFeed(boolean withTechnicalMetadata) {
         // The user ID comes from the last setUserID call, and the metadata flag is passed through
         // unchanged.
         return smartFeedRepository.getSmartFeedShared(userID,withTechnicalMetadata);
    }

    public LiveData<Resource<List<DefaultSmartFeedModel>>> getRecommendedFeed(boolean withTechnicalMetadata) {
        return smartFeedRepository.getSuggestedFeed(userID,withTechnicalMetadata);
    }

    public List<SmartFeedModel> getSavedSmartFeedModelList() {
        return savedSmartFeedModelList;
    }

    public boolean isRecommendedFinish() {
        return recommendedFinish;
    }

    public void setRecommendedFinish(boolean recommendedFinish) {
        this.recommendedFinish = recommendedFinish;
    }

    public boolean isSmartFeedFinish() {
        return smartFeedFinish;
    }

    public void setSmartFeedFinish(boolean finish) {
        this.smartFeedFinish = finish;
    }

    /**
     * Unlike most methods here, the lookup uses only the three IDs and not the stored user ID.
     */
    public LiveData<SmartFeedModel> getSmartFeedItemFromDb(String groupId, String feedId,String itemId){
        return smartFeedRepository.getDaoSmartFeedSharedEntry(groupId, feedId, itemId);
    }

    public LiveData<Resource<Void>> removeFeed(SmartFeedSharedModel smartFeedModel){
        return smartFeedRepository.deleteSmartFeedSharedFeed(userID, smartFeedModel);
    }

    public LiveData<Resource<Void>> removeRecommended(DefaultSmartFeedModel smartFeedModel){
        return smartFeedRepository.deleteDefaultSmartFeed(userID, smartFeedModel);
    }

    public LiveData<Resource<List<UserCircle>>> getMyCrew(){
        return userRepository.getUserCirle(userID);
    }

    public LiveData<LoggedUserModel> getUser() {
        // Reads the logged-in user straight from the DAO, without going through UserRepository or
        // the stored user ID.
        return userDao.getUser();
    }

    public LiveData<Resource<LoggedUserModel>> getUserInfo(LoggedUserModel model) {
        return userRepository.getUserProfile(model);
    }

    public boolean isDemoOverlayAlreadyShown() {
        return isDemoOverlayAlreadyShown;
    }

    public void setDemoOverlayAlreadyShown(boolean demoOverlayAlreadyShown) {
        isDemoOverlayAlreadyShown = demoOverlayAlreadyShown;
    }

    public LiveData<Resource<List<LeaderboardData>>> getLeaderboard() {
       return smartFeedRepository.getLeaderboardData(userID);
    }

    public LiveData<Resource<List<LeaderboardData>>> getLeaderboardByInterval(LeaderboardData.Interval interval) {
        return smartFeedRepository.getLeaderboardDataByInterval(userID, interval);
    }

    public void setLeaderboardModel(LeaderboardModel leaderboardModel) {
        this.leaderboardModel = leaderboardModel;
    }

    public void setLeaderboardSelectedModel(List<LeaderboardModel.LeaderboardRow> rowList){
        leaderboardModel.setLeaderboardRowList(rowList);
    }

    public LeaderboardModel getLeaderboardModel() {
        return leaderboardModel;
    }

    public void setLeaderboarAllTimedModel(List<LeaderboardModel.LeaderboardRow> rowList){
        leaderboardModel.setLeaderboardRowAllTimeList(rowList);
    }

    public void setLeadboardWeekModel(List<LeaderboardModel.LeaderboardRow> rowList){
        leaderboardModel.setLeaderboardRowWeekList(rowList);
    }
    public void setLeadboardMonthModel(List<LeaderboardModel.LeaderboardRow> rowList){
        leaderboardModel.setLeaderboardRowMonthList(rowList);
    }


    public List<DefaultSmartFeedModel> getDefaultSmartFeedModelList() {
        return defaultSmartFeedModelList;
    }

    public void setDefaultSmartFeedModelList(List<DefaultSmartFeedModel> defaultSmartFeedModelList) {
        this.defaultSmartFeedModelList = defaultSmartFeedModelList;
    }

    public void updateRemindersObjectFromOldModel(String groupId, String feedId, BaseReminder[] reminders) {
        // Every call posts a new wrapper, so the switchMap runs again even when the IDs and
        // reminders match the last call. setValue must run on the main thread.
        multiReminderTriggerUpdate.setValue(new MultiReminderTriggerUpdate(
                groupId,
                feedId,
                reminders));
    }

    public LiveData<Resource<Void>> getIsUserIsAdmin(){
        return userRepository.getUserAdminMode();
    }

    public LiveData<Resource<DataWatchStatus>> getIsDataWatchEnabled() {
        // As with the feed calls, an unset user ID is passed as null.
        return userRepository.getDataWatchStatus(userID);
    }

    public void setSavedSmartFeedModelList(List<SmartFeedModel> savedSmartFeedModelList) {
        this.savedSmartFeedModelList = savedSmartFeedModelList;
    }

    /**
     * Bundles the three arguments of a reminder update so that a single LiveData value can carry
     * them into the switchMap. The reminders array is stored as given, not copied.
     */
    static class MultiReminderTriggerUpdate {
        String groupId;
        String feedId;
        BaseReminder[] reminders;

        MultiReminderTriggerUpdate(String groupId, String feedId,BaseReminder[] reminders) {
            this.groupId = groupId;
            this.feedId = feedId;
            this.reminders = reminders;
        }
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public MutableLiveData<DataServiceModel> filterDataModel(String id, DataServiceModel wrapper, String originSelectedPivot, FilterWrapper filterWrapper) {
        // Delegates to the chart repository with the arguments unchanged; this view model does not
        // keep the returned LiveData.
        return chartRepository.filterDataModel(id, wrapper, originSelectedPivot, filterWrapper);
    }

    public MutableLiveData<FeedModel> parserFeedModel(String id, DataServiceModel wrapper, boolean isStoryFeature) {
         return chartRepository.parserFeedModel(id,wrapper, isStoryFeature);
    }
}
