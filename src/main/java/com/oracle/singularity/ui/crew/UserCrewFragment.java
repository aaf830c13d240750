/*
 * Shows the crew screen: a horizontal strip of the current crew members and a vertical,
 * searchable, fast-scrollable list of other users, split into suggested and other sections. When
 * the view is created, it reads the arguments into a fragment-scoped view model and builds the
 * adapters. It then renders from UsersListCacheManager if all three cached lists are non-empty,
 * and otherwise shows loading until network results arrive. Contacts arrive first and trigger the
 * crew and all-users fetches. The all-users result is rendered only after a crew result also
 * arrives, so crew members can be removed from it. A successful add or remove triggers both
 * fetches again.
 */
package com.oracle.singularity.ui.crew;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.CrewAdapter;
import com.oracle.singularity.adapters.CrewAdapterFactory;
import com.oracle.singularity.adapters.UsersAdapter;
import com.oracle.singularity.adapters.UsersAdapterFactory;
import com.oracle.singularity.databinding.FragmentUserCrewBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.UsersListCacheManager;
import com.oracle.singularity.utils.UsersSearchBarManager;
import com.oracle.singularity.views.fastscroll.FastScrollDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the listener for both adapters, which call back into onAddToCrew and onRemoveFromCrew.
 */
public class UserCrewFragment extends Fragment implements Injectable, UsersAdapter.UsersAdapterListener,
        CrewAdapter.CrewAdapterListener {

    public static final String TAG = "UserCrewFragment";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    UsersAdapterFactory usersAdapterFactory;
    @Inject
    CrewAdapterFactory crewAdapterFactory;

    UsersAdapter usersAdapter;
    CrewAdapter crewAdapter;
    FragmentUserCrewBinding mBinding;
    UserCrewFragmentViewModel mFragmentViewModel;

    /**
     * Receives the full search text after every edit from afterTextChanged; the adapter filtering
     * itself is driven from onTextChanged.
     */
    MutableLiveData<String> filter = new MutableLiveData<>();

    /**
     * Obtained through getInstance in initVars; its lists let a recreated view render without
     * waiting for the network.
     */
    UsersListCacheManager usersListCacheManager;

    UsersSearchBarManager usersSearchBarManager;

    /**
     * Stores the user id, auth hash and base URL as arguments so they survive fragment recreation;
     * getBundleInfo reads them back under the same keys.
     */
    public static UserCrewFragment getInstance(String userId, String authHash, String baseUrl) {
        UserCrewFragment userCrewFragment = new UserCrewFragment();
        Bundle args = new Bundle();
        args.putString("USER_ID_TAG", userId);
        args.putString("AUTH_HASH_TAG", authHash);
        args.putString("BASE_URL_TAG", baseUrl);
        userCrewFragment.setArguments(args);
        return userCrewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same 150 ms slide from the end edge is used for entering and for returning, so the
        // screen leaves the way it came in.
        Slide enterTransition = new Slide();
        enterTransition.setSlideEdge(Gravity.END);
        enterTransition.setDuration(150);
        setEnterTransition(enterTransition);
        setReturnTransition(enterTransition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_crew, container, false);
        // The view model is scoped to this fragment, so values such as the search bar state
        // outlive a view recreation.
        mFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserCrewFragmentViewModel.class);
        mBinding.setUserCrewFragmentViewModel(mFragmentViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: getBundleInfo must run before setAdapters, which passes the auth hash
        // from the view model to both adapters, and the adapters must exist before the visibility
        // helpers read their item counts.
        getBundleInfo();
        initVars();
        initUI();
        setAdapters();
        setEvents();
        setFastScrolling();
        // Cached path: crew and users are rendered at once from the cache; observers are still
        // attached below, and any later results overwrite the adapters.
        if (isInfoAlreadyFetched()) {
            crewAdapter.updateAdapterData(usersListCacheManager.getMyCrewList());
            // Copy so that removing crew members and sorting do not alter the cached list itself.
            List<User> usersList = new ArrayList<>(usersListCacheManager.getMajelUsersList());
            filterCrewFromList(usersList, (usersListCacheManager.getMyCrewList()));
            usersAdapter.updateAdapterData(getUsersList(usersList));
            userListVisibility();
            myCrewListVisibility();
        } else {
            // Nothing fully cached yet: the adapters are empty here, so the loading layout is
            // shown until the observers fill them.
            updateLoadingVisibility();
            myCrewListVisibility();
        }
        setObservers();
    }

    private void getBundleInfo() {
        Bundle args = getArguments();
        if (args != null) {
            mFragmentViewModel.setUserID(args.getString("USER_ID_TAG"));
            mFragmentViewModel.setAuthHash(args.getString("AUTH_HASH_TAG"));
            mFragmentViewModel.setBaseUrl(args.getString("BASE_URL_TAG"));
        }
    }

    private void initVars() {
        usersListCacheManager = UsersListCacheManager.getInstance();

        // The search bar manager only needs the toolbar icon and the search layout views to switch
        // between them.
        usersSearchBarManager = new UsersSearchBarManager(new UsersSearchBarManager.UsersSearchBarManagerImpl() {
            @Override
            public View getSearchToolbarIcon() {
                return mBinding.imageSearch;
            }

            @Override
            public View getSearchBarLayout() {
                return mBinding.searchBar.searchToolbar;
            }
        });
    }

    private void initUI() {
        // Vertical layout for the list of all users, horizontal one for the crew strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recyclerViewCrew.setLayoutManager(layoutManager2);
        mBinding.myToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // The crew strip starts hidden; myCrewListVisibility shows it once the crew adapter has
        // items.
        mBinding.myCrew.setVisibility(View.GONE);
        mBinding.dotProgressBar.changeStartColor(getResources().getColor(R.color.loading));
        mBinding.dotProgressBar.changeEndColor(getResources().getColor(R.color.loading));
        mBinding.searchBar.searchToolbar.setNavigationOnClickListener(v -> closeSearchBar());
        mBinding.imageSearch.setOnClickListener(v -> openSearchBar());
        mBinding.searchBar.imageClear.setOnClickListener(v -> mBinding.searchBar.editSearch.setText(""));
        //empty user crew
        mBinding.emptyListView.emptyPlaceholderImage.setImageResource(R.drawable.ic_share_user_24);
        mBinding.emptyListView.emptyPlaceholderText.setText(R.string.user_fragment_empty);
        // Restore visibility of search toolbar after recreation
        if(mFragmentViewModel.isSearchBarOpen()){
            mBinding.searchBar.searchToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverses openSearchBar: hides the layout, records the closed state, and clears the text,
     * which re-runs the adapter filter with an empty string through the text watcher. It then
     * dismisses the keyboard using the edit field's window token.
     */
    private void closeSearchBar() {
        usersSearchBarManager.hideSearchLayout();
        mFragmentViewModel.setSearchBarOpen(false);
        mBinding.searchBar.editSearch.setText("");
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mBinding.searchBar.editSearch.getWindowToken(), 0);
    }

    /**
     * Records the open state in the view model so initUI can restore it after recreation, then
     * focuses the field and asks for the soft keyboard.
     */
    private void openSearchBar() {
        usersSearchBarManager.revealSearchLayout();
        mFragmentViewModel.setSearchBarOpen(true);
        mBinding.searchBar.editSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.searchBar.editSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True only when contacts, users and crew are all cached; an empty crew list therefore always
     * sends the view down the loading path.
     */
    private boolean isInfoAlreadyFetched() {
        return !usersListCacheManager.getFullContactsList().isEmpty() &&
                !usersListCacheManager.getMajelUsersList().isEmpty() &&
                !usersListCacheManager.getMyCrewList().isEmpty();
    }

    private void updateLoadingVisibility() {
        // Loading is shown only while both adapters are empty, for example before any network
        // result.
        updateLoadingVisibility(usersAdapter.getItemCount() == 0 && crewAdapter.getItemCount() == 0);
    }

    private void updateLoadingVisibility(boolean showLoadingLayout) {
        mBinding.loadingLayout.setVisibility(showLoadingLayout ? View.VISIBLE : View.GONE);
        mBinding.recycler.setVisibility(showLoadingLayout ? View.GONE : View.VISIBLE);
    }

    private void userListVisibility() {
        // More than one item is needed because getUsersList puts a section title row first; a list
        // holding only that title counts as empty and shows the placeholder.
        boolean hasUser = usersAdapter.getItemCount() > 1;
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.emptyListView.emptyPlaceholder.setVisibility(hasUser ? View.GONE : View.VISIBLE);
        mBinding.recycler.setVisibility(hasUser ? View.VISIBLE : View.GONE);
    }

    private void myCrewListVisibility() {
        if (crewAdapter.getItemCount() <= 0) {
            mBinding.myCrew.setVisibility(View.GONE);
        } else {
            mBinding.myCrew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides loading, the user list and the crew strip; callers show a snackbar alongside.
     */
    private void manageUIOnError() {
        mBinding.loadingLayout.setVisibility(View.GONE);
        mBinding.recycler.setVisibility(View.GONE);
        mBinding.myCrew.setVisibility(View.GONE);
    }


    private void setAdapters() {
        // Both adapters get a weak reference to this fragment and use it as listener for the add
        // and remove actions.
        usersAdapter = usersAdapterFactory.create(new WeakReference<>(this), mFragmentViewModel.getAuthHash(), this);
        mBinding.recycler.setAdapter(usersAdapter);
        // The side index is bound to the users list, not to the crew strip.
        mBinding.recyclerIndex.setRecyclerView(mBinding.recycler);
        crewAdapter = crewAdapterFactory.create(new WeakReference<>(this), mFragmentViewModel.getAuthHash(), this);
        mBinding.recyclerViewCrew.setAdapter(crewAdapter);
    }

    private void setFastScrolling() {
        mBinding.recycler.getFastScrollDelegate().initIndicatorPopup(
                new FastScrollDelegate.IndicatorPopup.Builder(mBinding.recycler.getFastScrollDelegate())
                        .indicatorMarginRight(5)
                        .indicatorPopupColor(getResources().getColor(R.color.colorAccent))
                        .build());
        mBinding.recycler.getFastScrollDelegate().setOnFastScrollListener(new FastScrollDelegate.OnFastScrollListener() {
            @Override
            public void onFastScrollStart(View view, FastScrollDelegate delegate) {
            }

            @Override
            public void onFastScrolled(View view, FastScrollDelegate delegate, int offset, int offsetMax, int y, float proportion) {
                // Finds the row at the thumb's vertical position with x 0 and shows the uppercased
                // first letter of its username; for a row reading "anna" the indicator shows A.
                View itemView = mBinding.recycler.findChildViewUnder(0, y);
                if (itemView != null) {
                    TextView textView = itemView.findViewById(R.id.text_username);
                    if (textView != null && textView.getText() != null) {
                        delegate.setIndicatorText(String.valueOf(textView.getText().charAt(0)).toUpperCase());
                    } else {
                        // Rows without a username view clear the indicator text.
                        delegate.setIndicatorText("");
                    }
                }
            }

            @Override
            public void onFastScrollEnd(View view, FastScrollDelegate delegate) {

            }
        });
    }

    private void setEvents() {
        mBinding.searchBar.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on each keystroke with the current text; the completion callback ignores
                // the resulting count.
                usersAdapter.getFilter().filter(charSequence.toString(), count -> {});
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no op
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter.setValue(editable.toString());
            }
        });
    }

    private void setObservers() {
        // Caching the contacts before triggering both fetches makes them available to getUsersList
        // when the fetched users are rendered.
        mFragmentViewModel.getContactsLiveData().observe(getViewLifecycleOwner(), contactList -> {
            if (contactList == null) {
                return;
            }
            usersListCacheManager.saveFullContactList(new ArrayList<>(contactList));
            mFragmentViewModel.getMyCircle(true);
            mFragmentViewModel.getAllUsers(true);
        });

        mFragmentViewModel.getMyCircleLiveData().observe(getViewLifecycleOwner(), userCirleMediaResource -> {

            if (userCirleMediaResource == null) {
                return;
            }

            // Only SUCCESS updates the crew strip; loading and error states leave it as it was.
            switch (userCirleMediaResource.status) {
                case SUCCESS:
                    for (UserCircle userCircle : userCirleMediaResource.data) {
                        // Crew members without a preferred name fall back to their user id, so
                        // every row has a label.
                        if (userCircle.getPreferredName() == null) {
                            userCircle.setPreferredName(userCircle.getUserId());
                        }
                    }
                    // Records whether the crew is non-empty in shared preferences; a size of 0
                    // stores false.
                    updateMyCircleSharedPref(userCirleMediaResource.data.size());
                    usersListCacheManager.saveMyCrewList(userCirleMediaResource.data);
                    crewAdapter.updateAdapterData(userCirleMediaResource.data);
                    myCrewListVisibility();
                    break;
                default:
                    break;
            }
        });

        mFragmentViewModel.getAllUsersLiveData().observe(getViewLifecycleOwner(), userMediaResource -> {

            // Loading emissions are skipped; the switch below acts on the response code rather
            // than the status.
            if (userMediaResource == null || userMediaResource.status == Status.LOADING) {
                return;
            }

            // A 200 renders users only once a crew result is at hand; a 500 maps the message to a
            // string resource for a snackbar and hides the lists.
            switch (userMediaResource.code) {
                case 403:
                    //no op
                    break;
                case 200:
                    LogUtil.d("getAllUsers: 200  size:" + userMediaResource.data.size());
                    //Remove from the list the user who requesting it
                    for (int i = 0; i < userMediaResource.data.size(); i++) {
                        if (userMediaResource.data.get(i).getId().equals(mFragmentViewModel.getUserID())) {
                            userMediaResource.data.remove(i);
                        }
                    }

                    // MediatorLiveData rejects adding the same source again with a different
                    // observer, so the previous circle source is removed first; each 200 result
                    // thus installs one fresh observer that captures the latest user data.
                    mFragmentViewModel.getAllUsersLiveData().removeSource(mFragmentViewModel.getMyCircleLiveData());
                    // Runs for each circle emission while the users stream is observed, next to
                    // the circle observer above, and renders users only when both results are
                    // present.
                    mFragmentViewModel.getAllUsersLiveData().addSource(mFragmentViewModel.getMyCircleLiveData(), userCircleMediaResource -> {
                        if (userCircleMediaResource == null || userCircleMediaResource.status == Status.LOADING) {
                            return;
                        }
                        switch (userCircleMediaResource.code) {
                            case 403:
                                //no op
                                break;
                            case 200:
                                LogUtil.d("getMyCircle: 200  size:" + userCircleMediaResource.data.size());
                                // Copy the users so crew members can be removed and the list
                                // sorted without touching the response data.
                                List<User> users = new ArrayList<>(userMediaResource.data);
                                usersListCacheManager.saveMajelUserList(users);
                                filterCrewFromList(users, (userCircleMediaResource.data));
                                usersAdapter.updateAdapterData(getUsersList(users));
                                // Re-applies the current search text so a refreshed list stays
                                // filtered.
                                usersAdapter.getFilter().filter(mBinding.searchBar.editSearch.getText());
                                // Setting the circle trigger to false switches the circle stream
                                // to AbsentLiveData, detaching it from the repository result until
                                // the next getMyCircle(true).
                                mFragmentViewModel.getMyCircle(false);
                                userListVisibility();
                                myCrewListVisibility();
                                break;
                            case 500:
                                LogUtil.d("getMyCircle: 500");
                                manageUIOnError();
                                Snackbar.make(mBinding.getRoot(), R.string.server_error, Snackbar.LENGTH_SHORT).show();
                                break;
                            default:
                                break;
                        }
                    });
                    break;
                case 500:
                    LogUtil.d("getAllUsers: 500");
                    int msgLabel = IssueMessageManager.getIssueMessage(userMediaResource.message);
                    Snackbar.make(mBinding.getRoot(), msgLabel, Snackbar.LENGTH_SHORT).show();
                    manageUIOnError();
                    break;
                default:
                    break;
            }
        });

        // A successful add fetches users and crew again so both lists reflect the change; the 200
        // path above then recomputes which users are crew.
        mFragmentViewModel.getUserAddResponseLiveData().observe(getViewLifecycleOwner(), userMediaResource -> {

            if (userMediaResource == null) {
                return;
            }

            if (userMediaResource.status == Status.SUCCESS) {
                mFragmentViewModel.getAllUsers(true);
                mFragmentViewModel.getMyCircle(true);
            }
        });

        // Mirrors the add observer for removals.
        mFragmentViewModel.getUserRemoveResponseLiveData().observe(getViewLifecycleOwner(), userMediaResource -> {

            if (userMediaResource == null) {
                return;
            }

            if (userMediaResource.status == Status.SUCCESS) {
                mFragmentViewModel.getAllUsers(true);
                mFragmentViewModel.getMyCircle(true);
            }
        });
    }

    /**
     * Mutates allUsers in place, so callers pass a copy. It drops every user whose id matches a
     * crew member's id, then sorts by preferred name ignoring case. Example: users Bob, alice and
     * Carl with crew Carl yield alice, Bob.
     */
    private void filterCrewFromList(List<User> allUsers, List<UserCircle> myCrew) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list.
        Iterator usersIterator = allUsers.iterator();
        while (usersIterator.hasNext()) {
            User user = (User) usersIterator.next();
            for (UserCircle crew : myCrew) {
                if (user.getId().equals(crew.getId())) {
                    usersIterator.remove();
                }
            }
        }

        //Sort all users by name
        //First set preferred name based on userId for majel users
        for (User user : allUsers) {
            if (user.getPreferredName() == null) {
                user.setPreferredName(user.getUserId());
            }
        }
        // compareToIgnoreCase needs a non-null preferred name on both sides, which the fallback
        // loop above provides.
        Collections.sort(allUsers, new Comparator<User>() {
            public int compare(User user1, User user2) {
                return user1.getPreferredName().compareToIgnoreCase(user2.getPreferredName());
            }
        });
    }

    /**
     * Builds adapter rows, with type 0 for users and type 1 for titles. With no cached contacts,
     * every user goes under a Users title, which is added even when there are no users. Otherwise
     * a user is suggested when its preferred name equals a contact's name or its user id equals
     * one of that contact's emails, and each non-empty section gets a title. Suggested rows come
     * first, so Ann matching a contact and Ben not gives [Suggested title, Ann, Users title, Ben].
     * Relies on filterCrewFromList having set preferred names.
     */
    private List<UserModel> getUsersList(List<User> users) {

        List<UserModel> suggestedUsers = new ArrayList();
        List<UserModel> otherUsers = new ArrayList();

        List<UserRepository.UserContact> contacts = usersListCacheManager.getFullContactsList();
        if (contacts.size() <= 0) {
            for (User user : users) {
                UserModel userModel = new UserModel(user);
                userModel.setUserType(0);
                otherUsers.add(userModel);
            }
            otherUsers.add(0, getUserModelWithTitle(getString(R.string.circles_item_title_users)));
        } else { //Suggest user based on contacts
            for (User user : users) {
                UserModel userModel = new UserModel(user);
                userModel.setUserType(0);
                // The flag lets a match inside the email loop also end the contact loop, and keeps
                // the user out of otherUsers.
                boolean userAddedToSuggested = false;
                for (UserRepository.UserContact contact : contacts) {
                    if (user.getPreferredName().equals(contact.getContactName())) {
                        suggestedUsers.add(userModel);
                        userAddedToSuggested = true;
                        break;
                    }
                    for (String email : contact.getContactEmail()) {
                        if (user.getUserId().equals(email)) {
                            suggestedUsers.add(userModel);
                            userAddedToSuggested = true;
                            break;
                        }
                    }
                    if (userAddedToSuggested) {
                        break;
                    }
                }
                if (!userAddedToSuggested) {
                    otherUsers.add(userModel);
                }
            }
            if (suggestedUsers.size() > 0) {
                suggestedUsers.add(0, getUserModelWithTitle(getString(R.string.circles_item_title_suggested)));
            }
            if (otherUsers.size() > 0) {
                otherUsers.add(0, getUserModelWithTitle(getString(R.string.circles_item_title_users)));
            }
        }
        List<UserModel> usersList = new ArrayList();
        if (suggestedUsers.size() > 0) {
            usersList.addAll((List<UserModel>) suggestedUsers);
        }
        if (otherUsers.size() > 0) {
            usersList.addAll((List<UserModel>) otherUsers);
        }
        return usersList;
    }

    /**
     * Title rows carry only the section text and type 1, with no user attached.
     */
    private UserModel getUserModelWithTitle(String title) {
        UserModel userModel = new UserModel();
        userModel.setUserType(1);
        userModel.setTitleSeparator(title);
        return userModel;
    }

    private void updateMyCircleSharedPref(int size) {
        // apply stores the flag without blocking the main thread.
        mFragmentViewModel.getSharedPreferences().edit().putBoolean("SHARED_PREFS_HAS_USER_CREW", (size > 0)).apply();
    }

    @Override
    public void onAddToCrew(User user) {
        // Called from an adapter; the result arrives through getUserAddResponseLiveData, whose
        // success fetches both lists again.
        mFragmentViewModel.addUserToCrew(user.getId());
    }

    @Override
    public void onRemoveFromCrew(UserCircle user) {
        // Called from the crew adapter; the result arrives through getUserRemoveResponseLiveData.
        mFragmentViewModel.removeFromCrew(user.getId());
    }

    /**
     * Returns true when the press was used to close an open search bar, so the caller should not
     * navigate back; otherwise it resets the stored flag and returns false.
     */
    public boolean handleBackPress() {
        if (mFragmentViewModel.isSearchBarOpen()) {
            closeSearchBar();
            return true;
        }
        mFragmentViewModel.setSearchBarOpen(false);
        return false;
    }
}
