/*
 * Shows the users a card can be shared with and lets the viewer choose which of them stay
 * selected. onViewCreated copies the card's data from the arguments into the view model, wires the
 * toolbar, search bar and list, and then fills the list. The rows come from the users cache when
 * it is non-empty; otherwise the view model fetches all users, and that result is cached and
 * shown. The view model keeps the selection, the search-bar flag and whether the first selection
 * was loaded, so these survive the view being rebuilt. The order in onViewCreated matters:
 * setAdapters needs the auth hash from getBundleInfo and the cache manager from initVars.
 */
package com.oracle.singularity.ui.addremoveusers;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.User;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.ShareToUsersAdapter;
import com.oracle.singularity.ui.comments.CommentsActivity;
import com.oracle.singularity.ui.crew.UserModel;
import com.oracle.singularity.databinding.FragmentAddRemoveUsersBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.models.CommentsFragmentData;
import com.oracle.singularity.utils.UsersListCacheManager;
import com.oracle.singularity.utils.UsersSearchBarManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddRemoveUsersFragment extends Fragment implements Injectable
{
	public static final String TAG = "AddRemoveUsersFragment";

	/**
	 * Key under which getInstance stores the parcelable card data that getBundleInfo reads back.
	 */
	public static final String COMMENTS_DATA_EXTRA = "comments_create_data";

	/**
	 * Set through AddRemoveUsersFragment_MembersInjector; onCreateView needs it to build the view
	 * model.
	 */
	@Inject
	ViewModelProvider.Factory viewModelFactory;

	@Inject
	Application application;

	@Inject
	SharedPreferences sharedPreferences;

	/**
	 * Scoped to this fragment, so its selection and flags outlive a rebuilt view.
	 */
	AddRemoveUsersViewModel fragmentViewModel;

	FragmentAddRemoveUsersBinding mBinding;

	UsersListCacheManager usersListCacheManager;

	UsersSearchBarManager usersSearchBarManager;

	ShareToUsersAdapter usersAdapter;

	/**
	 * Read from the arguments; its shared users seed the first selection in showUsers.
	 */
	CommentsFragmentData commentsFragmentData;

	/**
	 * Putting the data in the arguments lets the system rebuild the fragment with the same data.
	 */
	public static AddRemoveUsersFragment getInstance(@NonNull CommentsFragmentData commentsFragmentData)
	{
		final AddRemoveUsersFragment commentsFragment = new AddRemoveUsersFragment();
		final Bundle bundle = new Bundle();
		bundle.putParcelable(COMMENTS_DATA_EXTRA, commentsFragmentData);
		commentsFragment.setArguments(bundle);
		return commentsFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The same 150 ms slide from the end edge is used when the fragment enters and when it is
		// popped.
		final Slide slide = new Slide();
		slide.setSlideEdge(Gravity.END);
		slide.setDuration(150);
		setEnterTransition(slide);
		setReturnTransition(slide);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
													 @Nullable ViewGroup container,
													 @Nullable Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment manager adds the returned root itself.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_remove_users, container, false);
		// ViewModelProviders.of(this, ...) returns the same instance across view recreations of
		// this fragment.
		fragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddRemoveUsersViewModel.class);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		getBundleInfo();
		initUI();
		initVars();
		setAdapters();
		isInfoAlreadyFetched();
	}

	private void getBundleInfo()
	{
		if (getArguments() != null)
		{
			// The viewer's id, auth hash and base URL go into the view model, which outlives the
			// view.
			commentsFragmentData = getArguments().getParcelable(COMMENTS_DATA_EXTRA);

			fragmentViewModel.setUserID(commentsFragmentData.getUserID());
			fragmentViewModel.setAuthHash(commentsFragmentData.getAuthHash());
			fragmentViewModel.setBaseUrl(commentsFragmentData.getBaseUrl());
		}
	}

	/**
	 * Checks if info was already fetched from the server, in this case it should be already stored in the
	 * {@link UsersListCacheManager}, otherwise it will return false
	 *
	 * @return boolean - value for if already fetched
	 */
	private boolean isInfoAlreadyFetched()
	{
		return !usersListCacheManager.getMajelUsersList().isEmpty();
	}

	private void initUI()
	{
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mBinding.recycler.setLayoutManager(linearLayoutManager);

		mBinding.myToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

		mBinding.dotProgressBar.changeStartColor(getResources().getColor(R.color.loading));
		mBinding.dotProgressBar.changeEndColor(getResources().getColor(R.color.loading));

		// The search toolbar's back arrow closes the search rather than the screen.
		mBinding.searchBar.searchToolbar.setNavigationOnClickListener(v -> closeSearchBar());
		mBinding.imageSearch.setOnClickListener(v -> openSearchBar());
		// Clearing the text fires onTextChanged, so the filter resets to every row.
		mBinding.searchBar.imageClear.setOnClickListener(v -> mBinding.searchBar.editSearch.setText(""));
		// Restores an open search bar after the view is rebuilt, by setting visibility directly.
		if (fragmentViewModel.isSearchBarOpen())
		{
			mBinding.searchBar.searchToolbar.setVisibility(View.VISIBLE);
		}
	}

	private void initVars()
	{
		usersListCacheManager = UsersListCacheManager.getInstance();
		// The manager gets the icon and search layout through callbacks that read mBinding at call
		// time.
		usersSearchBarManager = new UsersSearchBarManager(new UsersSearchBarManager.UsersSearchBarManagerImpl()
		{
			@Override
			public View getSearchToolbarIcon()
			{
				return mBinding.imageSearch;
			}

			@Override
			public View getSearchBarLayout()
			{
				return mBinding.searchBar.searchToolbar;
			}
		});
	}

	/**
	 * The server's users (less the viewer) in the shared users' list, the card's current users selected. A
	 * change of selection shows fabSave; the users come from the cache when an earlier screen fetched them.
	 */
	private void setAdapters()
	{
		// A row click records the toggled row in the view model (added if selected, removed if
		// not) and shows the save button.
		usersAdapter = new ShareToUsersAdapter(new WeakReference<>(this), fragmentViewModel.getAuthHash(), userModel ->
		{
			fragmentViewModel.setSelectedUser(userModel);
			mBinding.fabSave.show();
		}, ((CommentsActivity) requireActivity()).getLoadProfilePictureTransaction());
		mBinding.recycler.setAdapter(usersAdapter);
		mBinding.recyclerIndex.setRecyclerView(mBinding.recycler);
		// Saving only goes back; the selection stays in the view model.
		mBinding.fabSave.setOnClickListener(v -> requireActivity().onBackPressed());
		mBinding.searchBar.editSearch.addTextChangedListener(new android.text.TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Each keystroke filters the adapter by the whole current text.
				usersAdapter.getFilter().filter(s.toString());
			}

			@Override
			public void afterTextChanged(android.text.Editable s) {}
		});

		// Tied to the view's lifecycle, so the observer goes away with the view; loading and error
		// results leave the loading layout showing.
		fragmentViewModel.getAllUsersLiveData().observe(getViewLifecycleOwner(), resource ->
		{
			if (resource != null && resource.status == Status.SUCCESS && resource.data != null)
			{
				usersListCacheManager.saveMajelUserList(resource.data);
				showUsers(resource.data);
			}
		});
		// A non-empty cache skips the network; an empty one, including a cached empty result,
		// causes a fetch.
		if (isInfoAlreadyFetched())
		{
			showUsers(usersListCacheManager.getMajelUsersList());
		}
		else
		{
			// true makes the view model's switchMap start the repository call.
			fragmentViewModel.getAllUsers(true);
		}
	}

	/**
	 * Builds a title row (type 1), then one type-0 row for each user other than the viewer.
	 * Example: users A, B and viewer V, where the card is shared with B, give the rows title, A
	 * unselected, and B selected; B is also added to the view model's selection.
	 */
	private void showUsers(List<User> users)
	{
		final List<UserModel> rows = new ArrayList<>();
		final UserModel title = new UserModel();
		title.setUserType(1);
		title.setTitleSeparator(getString(R.string.circles_item_title_users));
		rows.add(title);
		for (User user : users)
		{
			if (user.getId().equals(fragmentViewModel.getUserID()))
			{
				continue;
			}
			final UserModel userModel = new UserModel(user);
			// Falls back to the user id so every row has a display name.
			if (userModel.getPreferredName() == null)
			{
				userModel.setPreferredName(userModel.getUserId());
			}
			userModel.setUserType(0);
			// The card's shared users start the selection; once started, the view model's
			// selection (kept when the view is recreated) marks the rows.
			if (commentsFragmentData.getSharedUsers() != null && !fragmentViewModel.isSelectionLoaded())
			{
				for (User shared : commentsFragmentData.getSharedUsers())
				{
					if (shared.getId().equals(user.getId()))
					{
						userModel.setSelectedForSharing(true);
						fragmentViewModel.setSelectedUser(userModel);
					}
				}
			}
			else
			{
				// Matched by id against the view model's selection, so a user's toggles survive a
				// rebuild.
				userModel.setSelectedForSharing(fragmentViewModel.getSelectedUsers().containsKey(userModel.getId()));
			}
			rows.add(userModel);
		}
		// After the first pass, later calls (the network after the cache, or a rebuilt view) no
		// longer reseed the selection from the card.
		fragmentViewModel.setSelectionLoaded(true);
		usersAdapter.updateAdapterData(rows);
		mBinding.loadingLayout.setVisibility(View.GONE);
		mBinding.recycler.setVisibility(View.VISIBLE);
	}

	private void closeSearchBar()
	{
		// Also clears the text, which restores the full list through the watcher, and hides the
		// keyboard.
		usersSearchBarManager.hideSearchLayout();
		fragmentViewModel.setSearchBarOpen(false);
		mBinding.searchBar.editSearch.setText("");
		final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mBinding.searchBar.editSearch.getWindowToken(), 0);
	}

	private void openSearchBar()
	{
		usersSearchBarManager.revealSearchLayout();
		fragmentViewModel.setSearchBarOpen(true);
		// The field is focused first because showSoftInput opens the keyboard for the focused
		// view.
		mBinding.searchBar.editSearch.requestFocus();
		final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mBinding.searchBar.editSearch, InputMethodManager.SHOW_IMPLICIT);
	}
}
