/*
 * Holds screen state that must outlive the fragment's views: whether the search bar is open and
 * which email was chosen for each selected contact. The contact list itself comes from the
 * injected repository on request.
 */
package com.oracle.singularity.ui.userInvite;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.oracle.common.repository.UserRepository;
import com.oracle.common.repository.UserRepository.UserContact;
import com.oracle.singularity.di.common.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteUsersViewModel extends AndroidViewModel implements Injectable {

    @Inject
    UserRepository userRepository;
    private boolean isSearchBarOpen;
    /**
     * Keyed by contact id, so selecting a contact again replaces its email rather than adding a
     * second entry.
     */
    private ArrayMap<String, String> selectedUsers = new ArrayMap<>();

    @Inject
    public InviteUsersViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<UserContact>> getContactsLiveData() {
        // Forwards to the repository with the application context, so no view or activity is kept
        // here.
        return userRepository.getUserContactForSuggestion(getApplication());
    }

    public boolean isSearchBarOpen() {
        return isSearchBarOpen;
    }

    public void setSearchBarOpen(boolean searchBarOpen) {
        isSearchBarOpen = searchBarOpen;
    }

    /**
     * Selected contacts are stored with their chosen email; deselecting removes the id, and
     * removing an absent id does nothing.
     */
    public void updateSelectedUsersMap(UserContact user) {
        if (user.isSelected()) {
            selectedUsers.put(user.getId(), user.getSelectedMail());
        } else {
            selectedUsers.remove(user.getId());
        }
    }

    public List<String> getSelectedEmails() {
        // Returns a copy, so callers can keep or change it without touching the map.
        return new ArrayList<>(selectedUsers.values());
    }
}
