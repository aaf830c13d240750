/*
 * Lets the user pick other users from a searchable list with a letter index and share a report
 * with them, with an optional comment. onViewCreated first copies the launch arguments into the
 * view model and builds the views and the adapter. If UsersListCacheManager already holds users,
 * they are shown at once; otherwise a loading layout stays up until the contacts and users
 * observers fill the list. The view model keeps the selection, the search bar state and the
 * sharing flag across view recreation, and a recreated view that was mid-share calls doSharing
 * again instead of attaching the list observers. Sharing is a chain of LiveData requests: share,
 * update the report definition, post the comment, then leave the screen and send an event on the
 * RxBus.
 */
package com.oracle.singularity.ui.shareToUser;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Fade;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.ReportDefinition;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.ShareToUsersAdapter;
import com.oracle.singularity.adapters.ShareToUsersAdapterFactory;
import com.oracle.singularity.databinding.FragmentSharedToUserBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.crew.UserModel;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.UsersListCacheManager;
import com.oracle.singularity.utils.UsersSearchBarManager;
import com.oracle.singularity.views.fastscroll.FastScrollDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the adapter's ShareToUsersImpl callback, so that selecting a row calls
 * onUserSelected.
 */
public class ShareToUserFragment extends Fragment implements Injectable, ShareToUsersAdapter.ShareToUsersImpl {

    //region FIELDS
    public static final String TAG = "ShareToUserFragment";

    /**
     * Set by the members injector, which must happen before setAdapters reads it.
     */
    @Inject
    ShareToUsersAdapterFactory shareToUsersAdapterFactory;
    /**
     * Rebuilt in setAdapters each time the view is created. It holds the rows built by
     * getUsersList and filters them by the search text.
     */
    ShareToUsersAdapter usersAdapter;

    /**
     * Shared instance from getInstance, so its lists outlive this view; that is what lets
     * onViewCreated skip the loading state.
     */
    UsersListCacheManager usersListCacheManager;
    UsersSearchBarManager usersSearchBarManager;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment in onCreateView, so its selection and flags survive view recreation
     * while the fields of this fragment are rebuilt.
     */
    SharedToUserViewModel mFragmentViewModel;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
    RxBus rxBus;
    @Inject
    Application application;

    /**
     * Indefinite snackbar shown while sharing. It is dismissed on a share failure, after the
     * comment result, or in onDestroy.
     */
    Snackbar sharingSnackbar;

    FragmentSharedToUserBinding mBinding;

    /**
     * Receives the search text after every edit, in afterTextChanged.
     */
    MutableLiveData<String> filter = new MutableLiveData<>();
    //endregion

    public static ShareToUserFragment getInstance(String userId, String authHash, ShareToUserBusObject busObject) {
        ShareToUserFragment fragment = new ShareToUserFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read back in getBundleInfo.
        args.putString("USER_ID_TAG", userId);
        args.putString("AUTH_HASH_TAG", authHash);
        args.putParcelable("MAJEL_ENTRY", busObject.getMajelEntry());
        args.putParcelable("TABLE_DATA_REPORT_DEF", busObject.getTableMetadataReportDefinition());
        args.putString("SEARCH_ID_TAG", busObject.getSearchID());
        args.putInt("CURRENT_CHART_TYPE", busObject.getCurrentChartType());
        fragment.setArguments(args);
        return fragment;
    }

    //region LIFECYCLE METHODS
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setEnterTransition(new Fade());
        // The view model is created here, before onViewCreated, because getBundleInfo and
        // setAdapters both use it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shared_to_user, container, false);
        mFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedToUserViewModel.class);
        return mBinding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: arguments go into the view model before setAdapters reads the auth
        // hash, and the adapter must exist before setEvents and the cache branch below use it.
        getBundleInfo();
        initVars();
        initUI();
        setAdapters();
        setEvents();
        setFastScrolling();

        // Both contacts and users are cached, so the list is shown immediately and the earlier
        // selection is restored on the new adapter.
        if (isInfoAlreadyFetched()) {
            updateLoadingVisibility(false);
            usersAdapter.updateAdapterData(getUsersList(usersListCacheManager.getMajelUsersList()));
            usersAdapter.updateSelectedUsers(mFragmentViewModel.getSelectedUsers().values());

        } else if (hasUsersButNoContacts()){
            updateLoadingVisibility(false);
            usersAdapter.updateAdapterData(getUsersList(usersListCacheManager.getMajelUsersList()));
            usersAdapter.updateSelectedUsers(mFragmentViewModel.getSelectedUsers().values());

        } else {
            // Nothing is cached yet, so the loading layout stays up until the allUsers observer
            // gets a final result.
            updateLoadingVisibility(true);
        }

        // On first display the FAB only takes its visibility from the current selection, with no
        // animation.
        toggleFab(false);

        // A share that was running when the view was destroyed is started again. In that branch
        // the user list observers are never attached.
        if (mFragmentViewModel.isSharing()) {
            doSharing();
        } else {
            setObservers();
        }
    }
    //endregion

    //region INIT METHODS
    private void getBundleInfo() {
        // Arguments are null when the fragment was not built through getInstance; the view model
        // then keeps its previous values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFragmentViewModel.setUserID(bundle.getString("USER_ID_TAG"));
            mFragmentViewModel.setAuthHash(bundle.getString("AUTH_HASH_TAG"));
            mFragmentViewModel.setMajelEntry(bundle.<Entry>getParcelable("MAJEL_ENTRY"));
            mFragmentViewModel.setTableDataReportDef(bundle.<ReportDefinition>getParcelable("TABLE_DATA_REPORT_DEF"));
            mFragmentViewModel.setSearchID(bundle.getString("SEARCH_ID_TAG"));
            mFragmentViewModel.setCurrentChartType(bundle.getInt("CURRENT_CHART_TYPE"));
        }
    }

    private void initVars() {
        usersListCacheManager = UsersListCacheManager.getInstance();
        // The manager is handed the search icon and the search bar layout so it can switch between
        // them.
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

    private boolean isInfoAlreadyFetched() {
        // True only when both cached lists are non-empty.
        return !usersListCacheManager.getFullContactsList().isEmpty() && !usersListCacheManager.getMajelUsersList().isEmpty();
    }
    private boolean hasUsersButNoContacts() {
        return usersListCacheManager.getFullContactsList().isEmpty() && !usersListCacheManager.getMajelUsersList().isEmpty();
    }

    private void initUI() {
        // Created with empty text; doSharing sets the message before showing it.
        sharingSnackbar = Snackbar.make(mBinding.getRoot(), "", Snackbar.LENGTH_INDEFINITE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        mBinding.recycler.setTag(TAG);

        mBinding.dotProgressBar.changeStartColor(getResources().getColor(R.color.loading));
        mBinding.dotProgressBar.changeEndColor(getResources().getColor(R.color.loading));

        mBinding.myToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        mBinding.searchBar.searchToolbar.setNavigationOnClickListener(v -> closeSearchBar());

        mBinding.imageSearch.setOnClickListener(v -> openSearchBar());
        mBinding.searchBar.imageClear.setOnClickListener(v -> mBinding.searchBar.editSearch.setText(""));

        // Reopens the search bar after recreation when the view model says it was open.
        if (mFragmentViewModel.isSearchBarOpen()) {
            mBinding.searchBar.searchToolbar.setVisibility(View.VISIBLE);
        }
    }

    private void closeSearchBar() {
        usersSearchBarManager.hideSearchLayout();
        mFragmentViewModel.setSearchBarOpen(false);
        // Clearing the text fires the TextWatcher, which resets the adapter filter to the full
        // list.
        mBinding.searchBar.editSearch.setText("");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.searchBar.editSearch.getWindowToken(), 0);

    }

    private void openSearchBar() {
        usersSearchBarManager.revealSearchLayout();
        mFragmentViewModel.setSearchBarOpen(true);
        // The edit text takes focus before the soft keyboard is requested, so the keyboard has a
        // target.
        mBinding.searchBar.editSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.searchBar.editSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    private void setAdapters() {
        // Takes the auth hash from the view model, so getBundleInfo must run first.
        usersAdapter = shareToUsersAdapterFactory.create(new WeakReference<>(this), mFragmentViewModel.getAuthHash(), this);
        mBinding.recycler.setAdapter(usersAdapter);
        // Links the side index bar to the recycler it scrolls.
        mBinding.recyclerIndex.setRecyclerView(mBinding.recycler);
    }

    private void setFastScrolling() {
        mBinding.recycler
                .getFastScrollDelegate()
                .initIndicatorPopup(
                        new FastScrollDelegate.IndicatorPopup.Builder(mBinding.recycler.getFastScrollDelegate())
                                .indicatorMarginRight(5)
                                .indicatorPopupColor(getResources().getColor(R.color.colorAccent))
                                .build()
                );
        mBinding.recycler.getFastScrollDelegate().setOnFastScrollListener(new FastScrollDelegate.OnFastScrollListener() {
            @Override
            public void onFastScrollStart(View v, FastScrollDelegate fastscrollview) {
            }

            @Override
            public void onFastScrollEnd(View v, FastScrollDelegate fastscrollview) {
            }

            @Override
            public void onFastScrolled(View v, FastScrollDelegate fastscrollview, int x, int y, int touchY, float diffY) {
                // Finds the row at the left edge, at the finger's height, and shows its name's
                // first letter upper-cased as the popup text.
                View itemView = mBinding.recycler.findChildViewUnder(0, touchY);
                if (itemView != null) {
                    TextView vItemTitle = itemView.findViewById(R.id.text_username);
                    if (vItemTitle != null && vItemTitle.getText() != null) {
                        fastscrollview.setIndicatorText(String.valueOf(vItemTitle.getText().charAt(0)).toUpperCase());
                    } else {
                        // Header rows have no text_username view, so they clear the indicator.
                        fastscrollview.setIndicatorText("");
                    }
                }
            }
        });
    }


    private void setEvents() {
        mBinding.searchBar.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Every keystroke refilters the adapter; the completion callback does nothing.
                usersAdapter.getFilter().filter(s.toString(), new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.setValue(s.toString());
            }
        });

        mBinding.fabSend.setOnClickListener(v -> {
            // Sharing needs at least one selected user; with none, only a hint is shown.
            if (!(mFragmentViewModel.getSelectedUsers().size() == 0)) {
                closeSearchBar();
                doSharing();
            } else {
                Snackbar.make(mBinding.getRoot(), "Select users to share", Snackbar.LENGTH_SHORT).show();
            }

        });

        mBinding.editComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    // Enter on key-down hides the keyboard and consumes the event; all other keys
                    // pass through.
                    hideCommentKeyboard();
                    return true;
                }
                return false;
            }
        });


    }
    //endregion

    private void updateLoadingVisibility(boolean show) {
        // The loading layout and the list are never visible together.
        mBinding.loadingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.recycler.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Chain: share the report, then on 200 update its report definition, then post the comment,
     * then close the screen. Any other final code shows an error and re-enables the UI.
     */
    private void doSharing() {
        // Inputs are disabled and the view model flag is set before the request, so a recreated
        // view knows to resume.
        manageUIForSharing(true);
        sharingSnackbar.setText(R.string.share_to_user_snack_bar_sharing);
        sharingSnackbar.show();

        // Only the ids of the selected users are sent to shareReport.
        ArrayList<String> selectedIds = new ArrayList<>();
        for (UserModel um : mFragmentViewModel.getSelectedUsers().values()) {
            selectedIds.add(um.getId());
        }

        LogUtil.d("Sharing Entry Definition Text: " + mFragmentViewModel.getMajelEntry().getReportDefinition().getDefinitionText());
        LogUtil.d("Sharing to Ids: " + selectedIds.toString());
        LiveData<Resource<SmartFeedSharedModel>> source = mFragmentViewModel.shareReport(selectedIds);

        source.observe(this, (Observer<Resource<SmartFeedSharedModel>>) resource -> {
            // LOADING emissions are ignored. The first final result removes the observer, so a
            // later emission cannot run the chain twice.
            if (resource != null && resource.status != Status.LOADING) {
                source.removeObservers(this);

                // Only code 200 continues the chain; 500 and every other code take the error path.
                switch (resource.code) {
                    case 200:
                        //SUCCESS REPORT SHARED AND WE HAVE THE SMART FEED ID
                        LogUtil.d("Sharing 200");
                        LogUtil.d("Updating Report Definition for Shared Feed....");

                        // Step 1: Copy the new SharedModel
                        SmartFeedSharedModel smartFeedSharedModel = new SmartFeedSharedModel();
                        // A copy, not the response object, goes to updateReportDefinition.
                        smartFeedSharedModel.copy(resource.data);

                        // Step 2: Update RD For The Shared Model
                        LiveData<Resource<SmartFeedSharedModel>> reportDefinitionSource = mFragmentViewModel.updateReportDefinition(smartFeedSharedModel, mFragmentViewModel.getTableDataReportDef());

                        // The same LOADING check and one-shot removal apply to the report
                        // definition update.
                        reportDefinitionSource.observe(this, resourceOfReportDefinition -> {
                            if (resourceOfReportDefinition != null && resourceOfReportDefinition.status != Status.LOADING) {
                                reportDefinitionSource.removeObservers(this);

                                // The comment step runs whatever this code is; the result is only
                                // logged. The comment is posted against the original share
                                // response, not the copy.
                                LogUtil.d("Updating Report Definition for Shared Feed: " + resourceOfReportDefinition.code);

                                //region POST COMMENT IF NEEDED
                                postComment(resource.data);
                                //endregion
                            }
                        });

                        break;
                    case 500:
                    default:
                        //REPORT COULD NOT BE SHARED

                        LogUtil.d("Sharing 500");
                        sharingSnackbar.dismiss();
                        // IssueMessageManager maps the response message to a string resource id
                        // for the snackbar.
                        int messageId = IssueMessageManager.getIssueMessage(resource.message);
                        Snackbar.make(mBinding.getRoot(), messageId, Snackbar.LENGTH_SHORT).show();
                        // Re-enables the inputs and clears the view model flag, so the user can
                        // try again.
                        manageUIForSharing(false);
                        break;
                }
            }
        });
    }

    private void postComment(SmartFeedModel smartFeedModel) {

        // With an empty comment no request is made; the screen is left and the shared event is
        // sent at once.
        if (mBinding.editComment.getText().toString().isEmpty()) {
            // NO COMMENT
            getActivity().onBackPressed();
            rxBus.send("ACTION_SHARED_REPORT");
            return;
        }

        String commentBody = mBinding.editComment.getText().toString();

        LogUtil.d("Creating Comment: " + commentBody);
        LiveData commentSource = mFragmentViewModel.createComment(smartFeedModel, commentBody);
        // Whatever the final code, the screen is closed and the event is sent; 200 and 500 are
        // only logged.
        commentSource.observe(this, (Observer<Resource>) commentResource -> {
            if (commentResource != null && commentResource.status != Status.LOADING) {
                commentSource.removeObservers(this);
                switch (commentResource.code) {
                    case 200:
                        //SUCCESS COMMENT CREATED
                        LogUtil.d("Creating Comment 200");
                        break;
                    case 500:
                        //COMMENT COULD NOT BE CREATED
                        LogUtil.d("Creating Comment 500");
                        break;
                }
                sharingSnackbar.dismiss();
                getActivity().onBackPressed();
                rxBus.send("ACTION_SHARED_REPORT");
            }
        });
    }



    private void manageUIForSharing(boolean isSharing) {
        hideCommentKeyboard();

        // The sharing flag goes to the adapter, the view model and every input, so they all stay
        // in step.
        usersAdapter.setSharing(isSharing);
        mFragmentViewModel.setSharing(isSharing);
        mBinding.fabSend.setEnabled(!isSharing);
        mBinding.searchBar.editSearch.setEnabled(!isSharing);
        mBinding.editComment.setEnabled(!isSharing);
    }

    private void setObservers() {
        // Contacts arrive first. Each non-null list is cached and then triggers the users request,
        // so getUsersList sees the contacts when the users come back.
        Observer<List<UserRepository.UserContact>> contactsObserver = list -> {
            if (list == null) {
                return;
            }

            // A copy of the contacts list is cached, not the emitted list itself.
            usersListCacheManager.saveFullContactList(new ArrayList<>(list));
            mFragmentViewModel.getAllUsers(true);
        };

        mFragmentViewModel.getContactsLiveData().observe(this, contactsObserver);

        Observer<Resource<List<User>>> allUsers = resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                switch (resource.code) {
                    case 200:
                        //SUCCESS USERS WERE RETURNED
                        LogUtil.d("getAllUsers: 200  size:" + resource.data.size());

                        // Removes the signed-in user by id, so they cannot share with themselves.
                        for (int i = 0 ; i<resource.data.size();i++){
                           if(resource.data.get(i).getId().equals(mFragmentViewModel.getUserID())){
                               resource.data.remove(i);
                           }
                        }
                        // Copies the list so the cache and adapter get their own list, not the
                        // response's.
                        final List<User> usersCloned = new ArrayList<>();
                        usersCloned.addAll(resource.data);

                        for (User user : usersCloned) {
                            // A null preferred name falls back to the user id, so the sort below
                            // and the name matching never compare null.
                            if (user.getPreferredName() == null) {
                                user.setPreferredName(user.getUserId());
                            }
                        }

                        // Case-insensitive sort by preferred name, for example "alice" before
                        // "Bob" before "carol".
                        Collections.sort(usersCloned, new Comparator<User>() {
                            @Override
                            public int compare(User o1, User o2) {
                                return o1.getPreferredName().compareToIgnoreCase(o2.getPreferredName());
                            }
                        });


                        // SAVE TO CACHE
                        if(usersListCacheManager.getFullContactsList().isEmpty() && usersCloned.size() > 0) {
                            usersListCacheManager.saveMajelUserList(usersCloned);
                            usersAdapter.updateAdapterData(getUsersList(usersCloned));
                            mBinding.recycler.scheduleLayoutAnimation();
                        }else if(usersCloned.size() != usersListCacheManager.getMajelUsersList().size()){
                            usersListCacheManager.saveMajelUserList(usersCloned);
                            usersAdapter.updateAdapterData(getUsersList(usersCloned));
                            mBinding.recycler.scheduleLayoutAnimation();
                        }else {
                            usersListCacheManager.saveMajelUserList(usersCloned);
                        }

                        // Reapplies the current search text to whatever data the adapter now
                        // holds.
                        usersAdapter.getFilter().filter(mBinding.searchBar.editSearch.getText());
                        break;
                    case 500:
                        //FAILED TO GET USERS
                        LogUtil.d("getAllUsers: 500");
                        int messageId = IssueMessageManager.getIssueMessage(resource.message);
                        Snackbar.make(mBinding.getRoot(), messageId, Snackbar.LENGTH_SHORT).show();
                        break;
                }

                // Status is never LOADING here, so this always hides the loading layout after any
                // final result, including codes other than 200 and 500.
                updateLoadingVisibility(resource.status == Status.LOADING);

                // Header rows count as items, so the empty layout shows only when not even a
                // header was added.
                mBinding.noUsersLayout.setVisibility(usersAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        };

        mFragmentViewModel.getAllUsersLiveData().observe(this, allUsers);
    }

    /**
     * Builds a section header row: type 1, with title text only. User rows use type 0.
     */
    private UserModel getUserModelWithTitle(String title) {
        UserModel userModel = new UserModel();

        userModel.setUserType(1);
        userModel.setTitleSeparator(title);
        return userModel;
    }

    /**
     * Returns a suggested section and then a general users section, each led by its header. For
     * example, users Ann (name matches a contact), Bob and Cy give [Suggested header, Ann, Users
     * header, Bob, Cy].
     */
    private List<UserModel> getUsersList(List<User> resource) {
        List<UserModel> finalData = new ArrayList<>();
        List<UserModel> suggestedList = new ArrayList<>();
        List<UserModel> otherList = new ArrayList<>();

        List<UserRepository.UserContact> phoneContactCirclesList = usersListCacheManager.getFullContactsList();

        for (User user : resource) {
            if (user.getPreferredName() == null) {
                user.setPreferredName(user.getUserId());
            }
        }

        // With no contacts there is no suggested section. Even an empty user list yields the users
        // header alone.
        if (phoneContactCirclesList.size() <= 0) {
            //No phone contacts, so every user is shown in the general users list
            for (User majelUser : resource) {
                UserModel userModel = new UserModel(majelUser);
                userModel.setUserType(0);
                otherList.add(userModel);
            }
            otherList.add(0, getUserModelWithTitle(getString(R.string.circles_item_title_users)));

        } else {//If we have phone contacts
            for (User majelUser : resource) {
                // Create the model for the user so it can be compared with all phone contacts
                UserModel userModel = new UserModel(majelUser);
                userModel.setUserType(0);
                boolean isSuggested = false;
                for (UserRepository.UserContact contact : phoneContactCirclesList) {
                    // A user counts as suggested on an exact, case-sensitive name match with a
                    // contact, or when their user id equals one of that contact's emails.
                    if (majelUser.getPreferredName().equals(contact.getContactName())) {
                        //IS SUGGESTED IF THE PHONE CONTACT NAME AND THE USER NAME ARE THE SAME
                        userModel.setSuggested(true);
                        suggestedList.add(userModel);
                        isSuggested = true;
                        break;
                    } else {
                        for (String email : contact.getContactEmail()) {
                            if (majelUser.getUserId().equals(email)) {
                                //IS SUGGESTED IF THE PHONE CONTACT EMAIL AND THE USER EMAIL ARE THE SAME
                                userModel.setSuggested(true);
                                suggestedList.add(userModel);
                                isSuggested = true;
                                break;
                            }
                        }
                        // Stops scanning contacts after the first match, so each user is added to
                        // exactly one section.
                        if (isSuggested) {
                            break;
                        }
                    }
                }
                if (!isSuggested) {
                    otherList.add(userModel);
                }
            }
            // Headers are only added to sections that have users.
            if (suggestedList.size() > 0) {
                suggestedList.add(0, getUserModelWithTitle(getString(R.string.circles_item_title_suggested)));
            }
            if (otherList.size() > 0) {
                otherList.add(0, getUserModelWithTitle(getString(R.string.circles_item_title_users)));
            }
        }
        if (suggestedList.size() > 0) {
            finalData.addAll(suggestedList);
        }
        if (otherList.size() > 0) {
            finalData.addAll(otherList);
        }
        return finalData;
    }

    //region Users Adapter Interface
    @Override
    public void onUserSelected(UserModel user) {
        // The selection is kept in the view model so it survives recreation; the FAB then animates
        // in or out to match.
        mFragmentViewModel.setSelectedUser(user);
        toggleFab(true);
    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so an indefinite snackbar does not outlive the fragment.
        sharingSnackbar.dismiss();
    }

    private void toggleFab(boolean shouldAnimate) {
        // Without animation the FAB is set INVISIBLE, which keeps its layout space; with animation
        // hide and show are used.
        boolean empty = mFragmentViewModel.getSelectedUsers().isEmpty();

        if (!shouldAnimate) {
            mBinding.fabSend.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        } else if (empty) {
            mBinding.fabSend.hide();
        } else {
            mBinding.fabSend.show();
        }
    }

    private void hideCommentKeyboard() {
        // Any exception, such as having no focused view, is caught and logged; focus is still
        // cleared from the comment field afterwards.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            IBinder token = getActivity().getCurrentFocus().getWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
        } catch (Exception e){
            LogUtil.d("Trying to hide soft keyboard failed. Keyboard was not present.");
        }

        //Regardless we will clear focus from the edit text.
        mBinding.editComment.clearFocus();
    }

    /**
     * Returns true when it used the back press: it first closes an open search bar, then hides the
     * comment keyboard if that field has focus. Returning false leaves the back press to the
     * caller.
     */
    public boolean handleBackPress() {
        if (mFragmentViewModel.isSearchBarOpen()) {
            closeSearchBar();
            return true;
        } else if (getActivity().getCurrentFocus() == mBinding.editComment) {
            hideCommentKeyboard();
            return true;
        }

        // Resets the flag before returning false.
        mFragmentViewModel.setSearchBarOpen(false);
        return false;
    }
}
