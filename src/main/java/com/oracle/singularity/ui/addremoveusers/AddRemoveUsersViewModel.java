/*
 * Holds the users screen's state that must outlive the fragment's view: the viewer's id, the auth
 * hash, the base URL, the search-bar and selection-loaded flags, and the selection keyed by user
 * id. A Boolean trigger drives the fetch. getAllUsers sets it, switchMap turns true into the
 * repository's all-users LiveData and anything else into an absent source, and the fragment
 * observes the result through getAllUsersLiveData.
 */
package com.oracle.singularity.ui.addremoveusers;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.models.Resource;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.crew.UserModel;
import com.oracle.singularity.utils.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class AddRemoveUsersViewModel extends AndroidViewModel implements Injectable
{
	/**
	 * Set after construction by the members injector. The switchMap lambda reads it only once the
	 * trigger gets a value.
	 */
	@Inject
	UserRepository userRepository;

	private String userID, authHash, baseUrl;

	private boolean isSharing, isSearchBarOpen, isSelectionLoaded;

	private MutableLiveData<Boolean> searchTrigger = new MutableLiveData<>();

	/**
	 * Holds only the selected rows, keyed by UserModel id.
	 */
	private ArrayMap<String, UserModel> selectedUsers = new ArrayMap<>();

	@Inject
	public AddRemoveUsersViewModel(@NonNull Application application)
	{
		super(application);
	}

	/**
	 * Each true value asks the repository for a new source; false or null switches to an absent
	 * LiveData, so observers get no value.
	 */
	private LiveData<Resource<List<User>>> searchUsersResponseLiveData =
		Transformations.switchMap(searchTrigger, shouldSearch -> (shouldSearch != null && shouldSearch) ? userRepository.getAllUsers() : AbsentLiveData.create());

	public MediatorLiveData<Resource<List<User>>> getAllUsersLiveData()
	{
		// The cast relies on switchMap returning a MediatorLiveData, which is how the lifecycle
		// library builds it.
		return (MediatorLiveData<Resource<List<User>>>)searchUsersResponseLiveData;
	}

	public void getAllUsers(boolean search)
	{
		// setValue has to be called on the main thread.
		searchTrigger.setValue(search);
	}

	public void setUserID(final String userID)
	{
		this.userID = userID;
	}

	public void setAuthHash(final String authHash)
	{
		this.authHash = authHash;
	}

	public void setBaseUrl(final String baseUrl)
	{
		this.baseUrl = baseUrl;
	}

	public String getAuthHash()
	{
		return authHash;
	}

	public String getUserID()
	{
		return userID;
	}

	public void setSharing(final boolean sharing)
	{
		isSharing = sharing;
	}

	public boolean isSharing()
	{
		return isSharing;
	}

	/**
	 * Adds or removes the row according to its own selected flag; putting the same id again
	 * replaces the entry.
	 */
	public void setSelectedUser(final UserModel userModel)
	{
		if (userModel.isSelectedForSharing())
		{
			selectedUsers.put(userModel.getId(), userModel);
		}
		else
		{
			selectedUsers.remove(userModel.getId());
		}
	}

	/**
	 * Returns the live map itself, so the fragment reads the current selection.
	 */
	public ArrayMap<String, UserModel> getSelectedUsers()
	{
		return selectedUsers;
	}

	/**
	 * True once the selection has been started from the card's shared users; from then on it
	 * holds the user's own changes.
	 */
	public boolean isSelectionLoaded()
	{
		return isSelectionLoaded;
	}

	public void setSelectionLoaded(boolean selectionLoaded)
	{
		this.isSelectionLoaded = selectionLoaded;
	}

	public boolean isSearchBarOpen()
	{
		return isSearchBarOpen;
	}

	public void setSearchBarOpen(boolean searchBarOpen)
	{
		this.isSearchBarOpen = searchBarOpen;
	}
}
