/*
 * Sends a card's updated reminder array to the smart feed repository for the current user and
 * returns the repository's LiveData result. The repository is assigned by field injection after
 * construction, so updateReminders must not run before injection.
 */
package com.oracle.singularity.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.oracle.common.models.Resource;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.repository.SmartFeedRepository;

import javax.inject.Inject;

public class RemindersManagerItemViewModel extends AndroidViewModel {

    @Inject
    SmartFeedRepository smartFeedRepository;

    /**
     * Must be set before updateReminders; otherwise null is passed to the repository.
     */
    private String userID;
    private String authHash;
    private String baseUrl;

    @Inject
    public RemindersManagerItemViewModel(@NonNull Application application) {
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

    public LiveData<Resource<Entries>> updateReminders(String entryID, String entryType, BaseReminder[] reminders) {
        // The reminders array is handed over as given, together with the stored userID.
        return smartFeedRepository.updateSmartFeedEntryReminders(userID, entryID, entryType, reminders);
    }
}
