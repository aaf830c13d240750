/*
 * Holds the state of a share-with-users screen and forwards its actions to the user, smart-feed
 * and comment repositories. A Boolean written by getAllUsers drives a switchMap that either loads
 * every user or yields an absent LiveData, and getAllUsersLiveData exposes that result. Setters
 * store the user ID, the entry, the search ID and the chart type that shareReport reads later, so
 * they must be called before sharing. Selected users are kept in an ArrayMap keyed by user ID and
 * are added or removed according to each model's own selection flag.
 */
package com.oracle.singularity.ui.shareToUser;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.ReportDefinition;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.repository.CommentsRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.crew.UserModel;
import com.oracle.singularity.utils.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class SharedToUserViewModel extends AndroidViewModel implements Injectable {

    /**
     * These fields are package-private and set after the constructor has run. The switchMap lambda
     * reads userRepository only when a trigger value arrives, and the factory injects it right
     * after construction.
     */
    @Inject UserRepository userRepository;
    @Inject SmartFeedRepository smartFeedRepository;
    @Inject CommentsRepository commentsRepository;
    private Entry majelEntry;
    private String userID;
    private String authHash;
    private String searchID;
    private int currentChartType;
    private boolean isSharing;
    private ReportDefinition tableDataReportDef;

    private LiveData<Resource<List<User>>> searchUsersResponseLiveData;
    private MutableLiveData<Boolean> searchTrigger = new MutableLiveData<>();
    private ArrayMap<String, UserModel> selectedUsers = new ArrayMap<>();
    private boolean isSearchBarOpen;

    @Inject
    public SharedToUserViewModel(@NonNull Application application) {
        super(application);
        // switchMap re-runs on each trigger value and drops the previous source. Calling
        // getAllUsers(true) twice calls the repository twice, but observers follow only the second
        // result, and getAllUsers(false) detaches the load in progress.
        searchUsersResponseLiveData = Transformations.switchMap(
                searchTrigger,
                response -> {
                    // A null trigger counts as false, so only an explicit true queries the
                    // repository; the null check also keeps the unboxing from throwing.
                    if (response!=null && response)  {
                        return userRepository.getAllUsers();

                    } else {
                        return AbsentLiveData.create();
                    }
                });
    }

    public LiveData<List<UserRepository.UserContact>> getContactsLiveData() {
        return userRepository.getUserContactForSuggestion(getApplication());
    }

    @NonNull
    public MediatorLiveData<Resource<List<User>>> getAllUsersLiveData(){
        // The cast holds because Transformations.switchMap builds its result as a
        // MediatorLiveData.
        return (MediatorLiveData<Resource<List<User>>>) searchUsersResponseLiveData;
    }

    public void getAllUsers(boolean trigger) {
        // setValue must be called on the main thread.
        searchTrigger.setValue(trigger);
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public void setMajelEntry(Entry majelEntry) {
        this.majelEntry = majelEntry;
    }

    public Entry getMajelEntry() {
        return majelEntry;
    }

    public ReportDefinition getTableDataReportDef() {
        return tableDataReportDef;
    }

    public void setTableDataReportDef(ReportDefinition tableDataReportDef) {
        this.tableDataReportDef = tableDataReportDef;
    }

    public void setSearchID(String searchID) {
        this.searchID = searchID;
    }

    public String getAuthHash() {
        return authHash;
    }

    public String getUserID() {
        return userID;
    }

    public void setCurrentChartType(int currentChartType) {
        this.currentChartType = currentChartType;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }

    public boolean isSharing() {
        return isSharing;
    }

    public LiveData<Resource<SmartFeedSharedModel>>  shareReport(List<String> userIds){
        // This reads the fields set earlier. If setCurrentChartType was never called, the chart
        // type passed is 0, and an unset user ID, entry or search ID is passed as null.
        return smartFeedRepository.createSharedSmartFeedEntry(userID,majelEntry,userIds,searchID,currentChartType);
    }

    public LiveData<Resource<List<SmartFeedComment>>> createComment(SmartFeedModel model, String comment){
        // model must not be null, because its feed and group IDs are read before the repository
        // call.
        return commentsRepository.createPrivateComments(userID, model.getFeedId(), model.getGroupId(), comment);
    }

    public void setSelectedUser(UserModel model) {
        // A repeated put for the same ID replaces the earlier model, and removing an ID that was
        // never selected leaves the map unchanged.
        if (model.isSelectedForSharing()) {
            selectedUsers.put(model.getId(), model);
        } else {
            selectedUsers.remove(model.getId());
        }
    }

    public ArrayMap<String, UserModel> getSelectedUsers() {
        // Returns the map itself, so any change the caller makes alters the selection kept here.
        return selectedUsers;
    }

    public boolean isSearchBarOpen() {
        return isSearchBarOpen;
    }

    public void setSearchBarOpen(boolean searchBarOpen) {
        isSearchBarOpen = searchBarOpen;
    }

    public LiveData<Resource<SmartFeedSharedModel>> updateReportDefinition(SmartFeedSharedModel smartFeedModel,
                                                                            ReportDefinition definition) {
        // definition must not be null; only its definition text is sent, together with the stored
        // user ID.
        return smartFeedRepository.updateSharedFeedReportDefinition(userID, smartFeedModel, definition.getDefinitionText());
    }
}
