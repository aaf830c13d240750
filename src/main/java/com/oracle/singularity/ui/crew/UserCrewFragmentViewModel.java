/*
 * Holds the crew screen's state and turns trigger values into repository requests. Each request is
 * a MutableLiveData trigger mapped with Transformations.switchMap. Setting a trigger swaps the
 * exposed LiveData to a new repository call, or to AbsentLiveData for false or null. The lambdas
 * read userRepository and userID only when a trigger fires, so member injection and the fragment's
 * setters must have run by then. The user id, auth hash and search bar flag live here so they
 * outlast view recreation.
 */
package com.oracle.singularity.ui.crew;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.models.Resource;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.utils.AbsentLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserCrewFragmentViewModel extends AndroidViewModel implements Injectable {

    @Inject
    UserRepository userRepository;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * For the two Boolean triggers, true starts a request and false or null yields an absent
     * stream; the String triggers carry the user id to add or remove.
     */
    MutableLiveData<Boolean> searchTrigger = new MutableLiveData<>();
    MutableLiveData<Boolean> myCircleTrigger = new MutableLiveData<>();
    MutableLiveData<String> userRemoveTrigger = new MutableLiveData<>();
    MutableLiveData<String> userAddTrigger = new MutableLiveData<>();

    private String userID;
    private String authHash;
    private String baseUrl;
    /**
     * Kept here so initUI can restore the search bar after the view is recreated.
     */
    private boolean isSearchBarOpen;

    @Inject
    public UserCrewFragmentViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the contacts used to suggest users.
     */
    public LiveData<List<UserRepository.UserContact>> getContactsLiveData() {
        return userRepository.getUserContactForSuggestion(getApplication());
    }

    /**
     * switchMap drops the previous request's LiveData whenever the trigger changes, so only the
     * latest fetch reaches observers.
     */
    LiveData<Resource<List<User>>> searchUsersResponseLiveData = Transformations.switchMap(searchTrigger,
            refresh -> {
                if (refresh == null || !refresh) {
                    return AbsentLiveData.create();
                } else {
                    return userRepository.getAllUsers();
                }
            });

    public MediatorLiveData<Resource<List<User>>> getAllUsersLiveData() {
        // The cast relies on switchMap returning a MediatorLiveData, which lets the fragment
        // attach the circle stream as an extra source.
        return (MediatorLiveData<Resource<List<User>>>) searchUsersResponseLiveData;
    }

    public void getAllUsers(boolean isShouldSearch) {
        searchTrigger.setValue(isShouldSearch);
    }

    LiveData<Resource<List<UserCircle>>> myCircleResponseLiveData = Transformations.switchMap(myCircleTrigger,
            refresh -> {
                if (refresh == null || !refresh) {
                    return AbsentLiveData.create();
                } else {
                    // Reads userID at trigger time, so setUserID must have been called first.
                    return userRepository.getUserCirle(userID);
                }
            });

    public LiveData<Resource<List<UserCircle>>> getMyCircleLiveData() {
        return myCircleResponseLiveData;
    }

    public void getMyCircle(boolean isFetchMyCrew) {
        myCircleTrigger.setValue(isFetchMyCrew);
    }

    /**
     * Each id becomes a one-element list for the repository, applied to the circle of the id from
     * getUserID.
     */
    LiveData<Resource<User>> userRemoveResponseLiveData = Transformations.switchMap(userRemoveTrigger, userId -> {
        if (userId == null) {
            return AbsentLiveData.create();
        }
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);
        return userRepository.removeUsersFromCircle(getUserID(), userIds);
    });

    public LiveData<Resource<User>> getUserRemoveResponseLiveData() {
        return userRemoveResponseLiveData;
    }

    /**
     * Same shape as removal, but adds the id to the circle.
     */
    LiveData<Resource<User>> userAddResponseLiveData = Transformations.switchMap(userAddTrigger, userId -> {
        if (userId == null) {
            return AbsentLiveData.create();
        }
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);
        return userRepository.addUsersToCircle(getUserID(), userIds);
    });

    public LiveData<Resource<User>> getUserAddResponseLiveData() {
        return userAddResponseLiveData;
    }

    public void addUserToCrew(String userId) {
        userAddTrigger.setValue(userId);
    }

    public void removeFromCrew(String userId) {
        userRemoveTrigger.setValue(userId);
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

    public String getAuthHash() {
        return authHash;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSearchBarOpen() {
        return isSearchBarOpen;
    }

    public void setSearchBarOpen(boolean searchBarOpen) {
        isSearchBarOpen = searchBarOpen;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
