/*
 * Shows the user's contacts that have an email address as a searchable, name-sorted list, lets the
 * user tick some of them, and hands the chosen addresses to an email chooser. onViewCreated runs
 * the setup in a fixed order, then shows any cached list at once and only then subscribes to the
 * view model's contacts. Each time an adapter row is toggled, the view model's id-to-email map is
 * updated, and the send button's visibility follows that map. The last sorted list is kept in a
 * singleton cache so a recreated view can skip the loading state; handleBackPress empties that
 * cache when the screen is left.
 */
package com.oracle.singularity.ui.userInvite;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.repository.UserRepository.UserContact;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.InviteUsersAdapter;
import com.oracle.singularity.adapters.InviteUsersAdapterFactory;
import com.oracle.singularity.databinding.FragmentInviteUsersBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.utils.InviteUsersDiffCallback;
import com.oracle.singularity.utils.UsersListCacheManager;
import com.oracle.singularity.utils.UsersSearchBarManager;
import com.oracle.singularity.views.fastscroll.FastScrollDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected fields are written by InviteUsersFragment_MembersInjector and must be set before
 * onCreateView, which reads viewModelFactory.
 */
public class InviteUsersFragment extends Fragment implements Injectable {

    public static final String TAG = "InviteUsersFragment";
    /**
     * Key under which getInstance stores the user name in the arguments; getBundleInfo reads it
     * back.
     */
    public static final String USERNAME = "USERNAME";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    InviteUsersAdapterFactory inviteUsersAdapterFactory;

    private FragmentInviteUsersBinding mBinding;
    private InviteUsersViewModel mFragmentViewModel;

    /**
     * Singleton from getInstance, so its list outlives this fragment's views; it is both the
     * first-display source and the old side of each diff.
     */
    UsersListCacheManager usersListCacheManager;
    private InviteUsersAdapter usersAdapter;
    private UsersSearchBarManager usersSearchBarManager;
    private MutableLiveData<String> filter = new MutableLiveData<>();

    /**
     * Formatted into the email body; stays null when no arguments were set.
     */
    private String username;

    public InviteUsersFragment() {
    }

    /**
     * Keeps the name in the arguments bundle rather than a field, because the framework restores
     * arguments when it recreates the fragment.
     */
    public static InviteUsersFragment getInstance(String userName) {
        InviteUsersFragment inviteUsersFragment = new InviteUsersFragment();
        Bundle b = new Bundle();
        b.putString(USERNAME, userName);
        inviteUsersFragment.setArguments(b);
        return inviteUsersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same 150 ms slide from the end edge is used for entering and for returning, so the
        // screen leaves the way it came in.
        Slide slide = new Slide();
        slide.setSlideEdge(Gravity.END);
        slide.setDuration(150);
        setEnterTransition(slide);
        setReturnTransition(slide);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_users, container, false);
        // Scoped to this fragment, so the selection map and the search-bar flag survive rotation
        // while the view and adapter are rebuilt.
        mFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(InviteUsersViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: usersAdapter must exist before setEvents and the cache block use it, and
        // usersListCacheManager must be set by initVars before isInfoAlreadyFetched reads it.
        getBundleInfo();
        initVars();
        initUI();
        setAdapters();
        setEvents();
        setFastScrolling();

        // A non-empty cache means an earlier load on this screen; its rows are shown at once and
        // the loading layout is skipped.
        if (isInfoAlreadyFetched()) {
            updateLoadingVisibility(false);
            usersAdapter.updateAdapterData(usersListCacheManager.getInviteUsersList());
            usersAdapter.notifyDataSetChanged();
        }
        // Without animation: the button is INVISIBLE until at least one email is selected, for
        // example after rotation with an empty map.
        toggleFab(false);
        // Subscribing last ensures the first emission finds the adapter and cache ready.
        setObservers();
    }

    private void getBundleInfo() {
        Bundle b = getArguments();
        if (b != null) {
            username = b.getString(USERNAME);
        }
    }

    private void initVars() {
        usersListCacheManager = UsersListCacheManager.getInstance();

        // The manager receives views through callbacks that read mBinding when called, not at
        // construction time.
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

    /**
     * Empty means first load or a list cleared by handleBackPress, so the loading layout stays
     * until the observer fires.
     */
    private boolean isInfoAlreadyFetched() {
        return !usersListCacheManager
                .getInviteUsersList().isEmpty();
    }

    private void initUI() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycler.setLayoutManager(mLayoutManager);

        mBinding.dotProgressBar.changeStartColor(getResources().getColor(R.color.loading));
        mBinding.dotProgressBar.changeEndColor(getResources().getColor(R.color.loading));

        // The toolbar arrow goes through the activity's back handling instead of popping the
        // fragment itself.
        mBinding.myToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        mBinding.searchBar.searchToolbar.setNavigationOnClickListener(v -> closeSearchBar());

        mBinding.imageSearch.setOnClickListener(v -> openSearchBar());
        // Setting empty text fires the TextWatcher, which re-filters the adapter back to the full
        // list.
        mBinding.searchBar.imageClear.setOnClickListener(v -> mBinding.searchBar.editSearch.setText(""));

        // Restores the bar's open state after recreation by setting it visible directly, without
        // the reveal animation.
        if (mFragmentViewModel.isSearchBarOpen())
            mBinding.searchBar.searchToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text also resets the adapter filter; the keyboard is hidden using the search
     * field's window token.
     */
    private void closeSearchBar() {
        usersSearchBarManager.hideSearchLayout();
        mFragmentViewModel.setSearchBarOpen(false);
        mBinding.searchBar.editSearch.setText("");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.searchBar.editSearch.getWindowToken(), 0);
    }

    private void openSearchBar() {
        usersSearchBarManager.revealSearchLayout();
        mFragmentViewModel.setSearchBarOpen(true);
        // Focus is requested first because showSoftInput targets the focused view.
        mBinding.searchBar.editSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.searchBar.editSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    // Loading related functionality
    private void updateLoadingVisibility(boolean show) {
        // The loading layout and the list are never visible together.
        mBinding.loadingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.recycler.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void setAdapters() {
        // The adapter holds the fragment only weakly; on each selection change it updates the view
        // model map, then animates the send button in or out.
        usersAdapter = inviteUsersAdapterFactory.create(new WeakReference<>(this), (User) -> {
            mFragmentViewModel.updateSelectedUsersMap(User);
            toggleFab(true);
        });

        mBinding.recycler.setAdapter(usersAdapter);
        mBinding.recyclerIndex.setRecyclerView(mBinding.recycler);
    }

    private void setFastScrolling() {

        // Indicator popup in the accent colour, 5 units from the right edge, fed by the listener
        // below.
        mBinding.recycler.getFastScrollDelegate().initIndicatorPopup(new FastScrollDelegate.IndicatorPopup.Builder(mBinding.recycler.getFastScrollDelegate())
                .indicatorMarginRight(5)
                .indicatorPopupColor(getResources().getColor(R.color.colorAccent))
                .build());
        mBinding.recycler.getFastScrollDelegate().setOnFastScrollListener(new FastScrollDelegate.OnFastScrollListener() {
                                                                              @Override
                                                                              public void onFastScrolled(View view, FastScrollDelegate delegate, int dx, int dy, int x, float y) {
                                                                                  // The indicator shows the upper-cased first letter
                                                                                  // of the row's user name, for example "maria" gives
                                                                                  // "M"; empty or missing text gives a blank
                                                                                  // indicator, and if no row is found the indicator is
                                                                                  // left unchanged.
                                                                                  final View childView = mBinding.recycler.findChildViewUnder(0, x);
                                                                                  if (childView != null) {
                                                                                      final TextView item_username = childView.findViewById(R.id.text_username);
                                                                                      if (item_username == null || item_username.getText() == null || item_username.getText().length() == 0)
                                                                                          delegate.setIndicatorText("");
                                                                                      else
                                                                                          delegate.setIndicatorText(String.valueOf(item_username.getText().charAt(0)).toUpperCase());
                                                                                  }
                                                                              }

                                                                              @Override
                                                                              public void onFastScrollStart(View floatingRecyclerView, FastScrollDelegate floatingDelegate) {
                                                                              }

                                                                              @Override
                                                                              public void onFastScrollEnd(View floatingRecyclerView, FastScrollDelegate floatingDelegate) {
                                                                              }
                                                                          }
        );
    }

    private void setEvents() {

        mBinding.searchBar.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on each keystroke; completion needs no handling because the
                // adapter's filter updates the rows itself.
                usersAdapter.getFilter().filter(s.toString(), new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {

                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter.setValue(editable.toString());
            }
        });

        // With nothing selected, a snackbar explains what to do instead of opening an empty email.
        mBinding.fabSend.setOnClickListener(view -> {
            if (mFragmentViewModel.getSelectedEmails().size() != 0)
                doInviteUsers();
            else
                Snackbar.make(mBinding.getRoot(), "Select users to invite", Snackbar.LENGTH_SHORT).show();
        });
    }

    private void doInviteUsers() {
        List<String> selectedEmails = mFragmentViewModel.getSelectedEmails();

        // EXTRA_EMAIL takes a String array, so the list is copied index by index.
        String[] mailingList = new String[selectedEmails.size()];
        for (int i = 0, selectedEmailsSize = selectedEmails.size(); i < selectedEmailsSize; i++) {
            mailingList[i] = selectedEmails.get(i);
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, mailingList);
        // message/rfc822 is the email MIME type, which limits the chooser to apps that handle
        // mail.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_users_mail_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_users_mail_text, username));
        startActivity(Intent.createChooser(intent, null));
    }

    private void setObservers() {
        // Tied to the view lifecycle, so updates stop once mBinding's views are destroyed.
        mFragmentViewModel.getContactsLiveData().observe(getViewLifecycleOwner(), userContacts -> {
            if (userContacts != null) {
                // Contacts with an empty email string are dropped; only the rest are listed,
                // cached and diffed.
                ArrayList<UserContact> filteredContacts = new ArrayList<>();
                for (UserContact user : userContacts) {
                    if (!user.getContactEmail().isEmpty())
                        filteredContacts.add(user);
                }

                // Fresh contact objects do not carry earlier choices, so selection state is copied
                // from the adapter by matching ids.
                for (UserContact selectedUser : usersAdapter.getSelectedUsers()) {
                    for (UserContact UserContact : filteredContacts) {
                        if (UserContact.getId().equals(selectedUser.getId()))
                            UserContact.setSelected(selectedUser.isSelected());
                    }
                }

                // mark the selected email
                for (UserContact user : usersAdapter.getUsers()) {
                    for (UserContact userContact : filteredContacts) {
                        if (userContact.getId().equals(user.getId())) {
                            userContact.setSelectedMail(user.getSelectedMail());
                        }
                    }
                }

                // Case-insensitive order, for example "bob" before "Carl" before "dave".
                Collections.sort(
                        filteredContacts,
                        (lhs, rhs) -> lhs.getContactName().compareToIgnoreCase(rhs.getContactName())
                );

                // The diff must be computed before saveInviteUsers replaces the cache; done after,
                // it would compare the new list with itself and dispatch no changes.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new InviteUsersDiffCallback(
                        usersListCacheManager
                                .getInviteUsersList(), filteredContacts));

                // The layout animation plays only when the list is filled for the first time.
                if (usersAdapter.getItemCount() == 0)
                    mBinding.recycler.scheduleLayoutAnimation();

                usersListCacheManager.saveInviteUsers(filteredContacts);

                // The adapter data is replaced before the diff is dispatched, so the change
                // notices refer to the new rows.
                usersAdapter.updateAdapterData(filteredContacts);
                diffResult.dispatchUpdatesTo(usersAdapter);

                updateLoadingVisibility(false);
            }
        });
    }

    /**
     * animate false sets visibility directly (used at setup); true uses the button's show and hide
     * animations.
     */
    private void toggleFab(boolean animate) {
        boolean isEmpty = mFragmentViewModel.getSelectedEmails().isEmpty();
        if (!animate)
            mBinding.fabSend.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
        else {
            if (isEmpty)
                mBinding.fabSend.hide();
            else
                mBinding.fabSend.show();
        }
    }

    // may or may not handle search layout visibility
    public boolean handleBackPress() {
        // Returns true when it consumed the press: an open search bar is closed first and the
        // screen stays.
        if (mFragmentViewModel.isSearchBarOpen()) {
            closeSearchBar();
            return true;
        }
        // Leaving the screen clears the cache, so the next visit starts with the loading layout
        // and a full reload.
        usersListCacheManager.clearInviteUsers();
        mFragmentViewModel.setSearchBarOpen(false);
        return false;
    }

}
