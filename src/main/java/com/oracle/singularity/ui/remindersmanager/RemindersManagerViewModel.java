/*
 * Holds the values a reminders screen works with (user ID, auth hash, base URL and a list of feeds
 * that have reminders) and passes data requests on to an injected SmartFeedRepository.
 * getSmartFeedMyFeed, getSmartFeedShared and deleteAllReminders read the stored userID when they
 * are called, so setUserID must run first or they pass null. The three getDao methods pass only
 * the feed and entry names and do not read userID. Every repository result is returned as is, as
 * LiveData or MutableLiveData, for the caller to observe.
 */
package com.oracle.singularity.ui.remindersmanager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.singularity.di.common.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

@SuppressWarnings("ALL")
public class RemindersManagerViewModel extends AndroidViewModel implements Injectable {
    /**
     * These fields are package-visible so the injector in this package can assign them. They are
     * still null inside the constructor and are set only after it returns.
     */
    @Inject
    SmartFeedRepository smartFeedRepository;
    @Inject
    OkHttpClient.Builder okHttpClientBuilder;
    @Inject
    @Named("MajelGSON")
    Gson gson;
    private String authHash;
    private String baseUrl;
    private String userID;
    /**
     * The setter stores the caller's list reference, so the getter returns that same list, and
     * changes made through either side are seen by both.
     */
    private ArrayList<SmartFeedModel> smartFeeds;

    /**
     * The constructor takes only the Application; the repository, builder and Gson are set after
     * construction.
     */
    @Inject
    public RemindersManagerViewModel(Application application) {
        super(application);
    }


    public void setUserID(String userID) {
        this.userID = userID;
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

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setFeedsWithReminders(ArrayList<SmartFeedModel> smartFeeds) {
        this.smartFeeds = smartFeeds;
    }

    public ArrayList<SmartFeedModel> getFeedsWithReminders() {
        return smartFeeds;
    }

    /**
     * userID is read at call time, so calling setUserID later does not change a LiveData that was
     * already returned.
     */
    public LiveData<Resource<List<SmartFeedMyFeedModel>>> getSmartFeedMyFeed() {
        return smartFeedRepository.getSmartFeedMyFeed(userID, false);
    }

    public LiveData<Resource<List<SmartFeedSharedModel>>> getSmartFeedShared() {
        return smartFeedRepository.getSmartFeedShared(userID, false);
    }

    /**
     * The lookup uses only the feed and entry names; the returned MutableLiveData comes straight
     * from the repository.
     */
    public MutableLiveData<SmartFeedModel> getDaoSmartFeedModel(String feedName, String entryName) {
        return smartFeedRepository.getDaoSmartFeedEntry(feedName, entryName);
    }

    public MutableLiveData<SmartFeedModel> getDaoSmartSharedFeedModel(String feedName, String entryName) {
        return smartFeedRepository.getDaoSmartFeedSharedEntry(feedName, entryName);
    }

    public MutableLiveData<SmartFeedModel> getDaoSmartForYouFeedModel(String feedName, String entryName) {
        return smartFeedRepository.getDaoSmartFeedMyFeedEntry(feedName, entryName);
    }

    /**
     * Calls the repository's update with the supplied reminder array for the named entry. This
     * method does not empty or filter the array, so what gets stored depends on what the caller
     * passes.
     */
    public LiveData<Resource<Entries>> deleteAllReminders(String smartfeedName, String smartFeedEntryName, BaseReminder[] allSmartFeedReminders) {
        return smartFeedRepository.updateSmartFeedEntryReminders(userID, smartfeedName, smartFeedEntryName, allSmartFeedReminders);
    }

}
