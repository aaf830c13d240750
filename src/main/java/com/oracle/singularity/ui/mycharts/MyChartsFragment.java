/*
 * Shows the logged user's own smart feed cards in a RecyclerView and keeps them in step with local
 * storage and the web service. After a 300 ms delay, onViewCreated's start-up loads the feed from
 * the local source; that observer fills the adapter and then requests the web service, whose
 * successful result refreshes device reminders, the user's crew info and the list again. Each new
 * list goes through setAdapterInfo, which keeps chart data already loaded for existing cards,
 * diffs the old and new lists and reapplies changed filters before dispatching. The fragment, its
 * view model and SharedPreferences flags share state: the scroll position, demo mode and the
 * first-run slideshow flags. Removed cards get an undo snackbar and are deleted on the server only
 * when that snackbar times out or is replaced.
 */
package com.oracle.singularity.ui.mycharts;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.LocationReminderModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.databinding.FragmentMyChartBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.CommonFragmentViewModel;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.utils.CommonItemDecoration;
import com.oracle.singularity.utils.DayZeroHelper;
import com.oracle.singularity.utils.FilterDataUtils;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.SmartFeedDiffCallback;
import com.oracle.singularity.utils.SmartFeedGenerator;
import com.oracle.singularity.utils.UsersListCacheManager;
import com.oracle.singularity.utils.reminders.DateReminderUtil;
import com.oracle.singularity.utils.reminders.GeofenceReminderUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * This Fragment represents a list with smartfeed cards belonging to the logged user.
 */
public class MyChartsFragment extends CommonFragment implements Injectable {

    /**
     * Used both as the RecyclerView's tag and as this fragment's tag, so anything that looks the
     * list up by tag depends on this exact value.
     */
    public static final String TAG = "MyChartsFragment";

    @Inject
    Application application;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RxBus rxBus;
    @Inject
    SmartFeedAdapterFactory smartFeedAdapterFactory;
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
    TableDataSQLHelper tableDataSQLHelper;

    FragmentMyChartBinding binding;
    SmartFeedAdapter adapter;
    MyChartsFragmentViewModel myChartsFragmentViewModel;
    SmartFeedGenerator smartFeedGenerator;

    /**
     * Scroll position to restore on the next local load; -1 means none. The field outlives the
     * view, so it is set when the view is destroyed and read again once the view is rebuilt.
     */
    private int feedPosition=-1;

    /**
     * The three argument keys must match the ones getBundleInfo reads back, or the view model gets
     * nulls for the user, hash and base URL.
     */
    public static MyChartsFragment getInstance(String userId, String authHash, String baseUrl) {
        MyChartsFragment fragment = new MyChartsFragment();
        Bundle args = new Bundle();
        args.putString("USER_ID_TAG", userId);
        args.putString("AUTH_HASH_TAG", authHash);
        args.putString("BASE_URL_TAG", baseUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands the adapter's current cards to the view model so the list the user was looking at
        // is kept with the view model.
        List<SmartFeedModel> updatedList=adapter.getItems();
        myChartsFragmentViewModel.setSavedMyChartsFeedModelList(updatedList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is torn down so the position reflects the last state the user saw.
        saveAdapterPosition();
    }

    /**
     * Send Adapter's current position to the ViewModel
     */
    private void saveAdapterPosition() {
        // With an empty adapter there is no meaningful position, so the previous value (or -1) is
        // kept and still pushed to the view model.
        if (adapter.getItemCount() > 0) {
            feedPosition = getRecyclerViewCurrentItemPosition();
        }
        myChartsFragmentViewModel.setFeedItemPosition(feedPosition);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentCommon.recycler;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // getDimension returns the margin already converted to pixels, which is what the
        // decoration receives.
        float margin = getResources().getDimension(R.dimen.smart_feed_card_margin);
        return new CommonItemDecoration(margin, 2);
    }

    @Override
    protected boolean isRecommendedCard(int position) {
        // No card in this list is ever treated as a recommended card.
        return false;
    }

    @Override
    protected int getCardStatus(int position) {
        return adapter.getCardStatus(position);
    }

    @Override
    protected void setRecyclerViewTag() {
        binding.fragmentCommon.recycler.setTag(TAG);
    }

    @Override
    protected CommonFragmentViewModel getFragmentViewModel() {
        return myChartsFragmentViewModel;
    }

    @Override
    public void onChangeChart(int position, int key) {
        adapter.onChangeChart(key, position);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefresh() {
        return binding.fragmentCommon.swipeRefresh;
    }

    /**
     * Swipe-To-Refresh Listener.
     * Makes a new request to the Smart Feed WS and asks the cards to update their comments.
     */
    @Override
    public void onSwipeRefresh() {
        // The refresh flag is set on the adapter before the request starts; passing true makes a
        // successful response also refresh shared-card profile pictures.
        adapter.setRefreshData(true);
        getSmartFeedFromWS(true);
        askForCommentsAgain();
    }

    /**
     * Resets the comments kept by the Adapter and asks every card to update its comments
     */
    private void askForCommentsAgain() {
        // Comments are cleared first, so each card's rebind below has to fetch them again instead
        // of reusing cached ones.
        adapter.resetComments();
        int nextPosition = adapter.getItemCount();
        for (int i = 0; i < nextPosition; i++) {
            // A payload makes the adapter do a partial rebind; the string has to match the payload
            // the adapter checks for, otherwise the card gets no comment update.
            adapter.notifyItemChanged(i, "ACTION_UPDATE_COMMENTS");
        }
    }

    @Override
    public boolean setItemTouchHelper() {
        // Swipe-to-remove is enabled only outside demo mode.
        return !sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_chart, container,
                false);
        // The view model is scoped to this fragment and created here, so it exists before
        // onViewCreated's steps write arguments into it.
        myChartsFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(MyChartsFragmentViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: the arguments must reach the view model before setAdapter reads them,
        // the generator must exist before any load, and the adapter must exist before
        // verifyStart's delayed load fills it.
        super.onViewCreated(view, savedInstanceState);
        getBundleInfo();
        initVars();
        initUI();
        setAdapter();
        verifyStart();
    }

    /**
     * Verifies if it is necessary to open detail after coming from a notification, and takes care of the inner process
     */
    private void checkPendingDetailFromNotification() {
        // Null when the fragment is detached, in which case nothing is checked; it is called only
        // after the adapter has new items, so a pending report can be found in the list.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.checkNotificationReport();
            mainActivity.managePushNotificationAfterRecyclerUpdated();
        }
    }

    private void getBundleInfo() {
        // Get arguments passed to this fragment
        Bundle arguments = getArguments();
        // Without arguments the view model keeps whatever user, hash and URL it already holds.
        if (arguments != null) {
            myChartsFragmentViewModel.setUserID(arguments.getString("USER_ID_TAG"));
            myChartsFragmentViewModel.setAuthHash(arguments.getString("AUTH_HASH_TAG"));
            myChartsFragmentViewModel.setBaseUrl(arguments.getString("BASE_URL_TAG"));
        }
    }

    /**
     * Instantiates all the variables used for this Fragment
     */
    private void initVars() {
        smartFeedGenerator = new SmartFeedGenerator(application);
    }

    private void initUI() {
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // Stays 0 when the theme has no action bar size. For example, 56dp at density 3 gives 168
        // px, so the placeholder's top margin becomes -168.
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        // Apply Negative Margin to Animation
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.fragmentCommon.emptyListView.smartfeedPlaceholder.getLayoutParams();
        // The negative top margin pulls the empty-list placeholder up by the action bar height;
        // the other margins stay as they were.
        lp.setMargins(lp.leftMargin, -actionBarHeight, lp.rightMargin, lp.bottomMargin);
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.setLayoutParams(lp);
    }

    private void setAdapter() {
        boolean isDemoMode = sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false);
        // The demo flag is read once here, so a later change to the preference does not reach this
        // adapter; the fragment itself is passed in as the adapter's callback target.
        adapter = smartFeedAdapterFactory.create(myChartsFragmentViewModel.getUserID(), myChartsFragmentViewModel.getAuthHash(), myChartsFragmentViewModel.getBaseUrl(), isDemoMode,this);
        binding.fragmentCommon.recycler.setAdapter(adapter);
    }

    /**
     * Verify the flow to appear after starting the fragment
     */
    private void verifyStart() {
        // Postpone load
        new Handler().postDelayed(() -> {
            // Show loading view until one of the following methods gets a response
            binding.fragmentCommon.swipeRefresh.setRefreshing(true);
            // See if there's local items
            getSmartFeedFromDB(true); // If it finds local items, calls WS after populating the adapter
        }, 300);

        // Open DayZero slideshow if user is not in demo mode and it is neither done nor currently showing
        if (!sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false)
                && !sharedPrefs.getBoolean("SHARED_PREFS_IS_DAY_ZERO_DONE", false)
                && !sharedPrefs.getBoolean("SHARED_PREFS_IS_DAY_ZERO_SHOWING", false)
        ) {
            // The showing flag is set before opening so another start of this fragment does not
            // open the slideshow twice; onActivityResult clears it.
            sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DAY_ZERO_SHOWING", true).apply();
            DayZeroHelper.openDayZeroSlideshow(this);
        }
    }


    /**
     * Get the Smart Feed List from ViewModel/Local/DB
     */
    private void getSmartFeedFromDB(boolean callWS) {
        // Observed with the fragment as lifecycle owner; emissions that are null, carry no data or
        // are still loading are ignored, and the observer stays attached until a usable one
        // arrives.
        LiveData localLiveData = myChartsFragmentViewModel.getSmartFeed(false);
        localLiveData.observe(this, (Observer<Resource>) resource -> {
            // Check if there's data and it's not on loading state
            if (resource != null && resource.data != null && resource.status != Status.LOADING) {

                // The fragment's own saved position wins; the view model's position is used only
                // when the fragment has none, for example after returning from a report detail.
                if (feedPosition >= 0) {
                    // Moves to the last saved position
                    getLayoutManager().scrollToPosition(feedPosition);
                } else if (myChartsFragmentViewModel.getFeedItemPosition() >= 0) {
                    // coming from a Report Detail // moves to last position
                    getLayoutManager().scrollToPosition(getFragmentViewModel().getFeedItemPosition());
                }

                // Copy response to SmartFeedModelList
                List<SmartFeedModel> feedModelList = new ArrayList<>();
                // Each stored item is copied into a new SmartFeedModel, so the adapter gets its
                // own objects rather than the ones the source emitted.
                for (SmartFeedMyFeedModel feed : (List<SmartFeedMyFeedModel>) resource.data) {
                    SmartFeedModel model = new SmartFeedModel();
                    model.copy(feed);
                    feedModelList.add(model);
                }

                // Detaching after the first usable result makes this a one-shot load, so later
                // emissions from the local source do not rebuild the list again.
                localLiveData.removeObservers(this);

                // The generator reshapes the list before it reaches the adapter, so the adapter
                // never sees the raw stored list.
                feedModelList = smartFeedGenerator.getSmartFeeds(feedModelList);
                setAdapterInfo(feedModelList);
                updateListVisibility();

                checkPendingDetailFromNotification();

                // Call data and update adapter if comes from InitialFeed
                if (callWS) {
                    // Only the start-up path passes true; reloads after reminders, undo or added
                    // cards stay local.
                    getSmartFeedFromWS(false);
                }
            }
        });
    }

    /**
     * This Method is called whenever a new Reminder is set or cancelled.
     */
    public void reminderBroadcastReceived() {
        // A reminder change only reloads stored cards, with no web request.
        getSmartFeedFromDB(false);
    }

    /**
     * Get the Smart Feed List from ViewModel/Web Service
     */
    private void getSmartFeedFromWS(boolean updatingFromSwipeToRefresh) {
        // The crew request runs alongside every feed request, so the crew flag and cache are
        // refreshed each time the feed is fetched.
        getMyCrewInfo();
        LiveData liveData = myChartsFragmentViewModel.getSmartFeed(true);
        liveData.observe(this, (Observer<Resource>) resource -> {
            // Check if there's data and it's not on loading state
            if (resource != null && resource.data != null && resource.status != Status.LOADING) {
                // One-shot like the local load, so each call handles one response.
                liveData.removeObservers(this);

                // An error status with data stops the spinner here before the code is even
                // checked.
                if (resource.status == Status.ERROR && binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                    binding.fragmentCommon.swipeRefresh.setRefreshing(false);
                }
                // The HTTP code, not the status, decides the branch: 200 updates the list, 500
                // reports an issue, anything else only logs.
                switch (resource.code) {
                    case HttpURLConnection.HTTP_OK:
                        // Copy response to SmartFeedModelList
                        List<SmartFeedModel> feedModelList = new ArrayList<>();
                        for (SmartFeedMyFeedModel feed : (List<SmartFeedMyFeedModel>) resource.data) {
                            SmartFeedModel model = new SmartFeedModel();
                            model.copy(feed);
                            feedModelList.add(model);
                        }

                        LogUtil.d("Smart Feed 200, size: " + ((List) resource.data).size());
                        // Reminders are rebuilt from the server list before the generator reshapes
                        // it, so every server card is visited.
                        updateReminders(feedModelList);
                        feedModelList = smartFeedGenerator.getSmartFeeds(feedModelList);
                        setAdapterInfo(feedModelList);
                        updateListVisibility();
                        checkPendingDetailFromNotification();

                        // The spinner is stopped only after the adapter and visibility are
                        // updated, so the list never shows as empty while data is still being
                        // bound.
                        if (binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                            binding.fragmentCommon.swipeRefresh.setRefreshing(false);
                        }

                        if (updatingFromSwipeToRefresh) {
                            // update shared card profile picture name if swiper refresh
                            updateShareCardsProfileImage();
                        }
                        break;
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        LogUtil.d("Smart Feed 500: " + resource.message);
                        if (binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                            binding.fragmentCommon.swipeRefresh.setRefreshing(false);
                        }

                        // The server message is mapped to an issue and posted on the bus, so other
                        // subscribers can show it; the adapter is left untouched.
                        String issue = IssueMessageManager.getIssue(resource.message);
                        rxBus.send(issue);
                        break;
                    default:
                        // Any other code leaves the current cards as they are and only ends the
                        // refresh.
                        LogUtil.d("Smart Feed error: " + resource.code);
                        if (binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                            binding.fragmentCommon.swipeRefresh.setRefreshing(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Go through the visible cards and change the profile picture and name
     */
    private void updateShareCardsProfileImage() {
        // The item count is read once; each card gets a partial rebind with this payload so only
        // the shared profile picture and name are redrawn.
        int nextPosition = adapter.getItemCount();
        for (int i = 0; i < nextPosition; i++) {
            adapter.notifyItemChanged(i, "ACTION_UPDATE_SHARED_PROFILE_PIC");
        }
    }

    /**
     * Update Reminders
     *
     * @param smartFeeds - Smart Feed List to cancel reminders in case they are deleted on server
     */
    private void updateReminders(List<SmartFeedModel> smartFeeds) {

        // Both reminder helpers are created afresh on each call.
        DateReminderUtil dateReminderUtil = new DateReminderUtil(getContext());

        GeofenceReminderUtil geofenceReminderUtil = new GeofenceReminderUtil(getContext(), null, null);

        // Observers are removed before observing again so repeated web responses do not stack
        // observers on the same LiveData.
        myChartsFragmentViewModel.getMultiReminderUpdateResponseLiveData().removeObservers(this);
        myChartsFragmentViewModel.getMultiReminderUpdateResponseLiveData().observe(this, reminderUpdateResourceWrapperResource -> {
            if (reminderUpdateResourceWrapperResource != null && reminderUpdateResourceWrapperResource.data != null) {
                if (reminderUpdateResourceWrapperResource.status == Status.LOADING) {

                }
            }
        });

        // Cancel the local reminders of every feed and set again the ones fetched from server.
        for (SmartFeedModel smartFeed : smartFeeds) {
            // Each cancel and set is guarded by the helper's availability check; when it fails,
            // that kind of reminder is neither cancelled nor set.
            if (geofenceReminderUtil.checkGooglePlaySevices(getActivity())) {
                geofenceReminderUtil.cancelReminder(smartFeed.getGroupId() + "_" + smartFeed.getFeedId());
            }
            if (dateReminderUtil.checkGooglePlaySevices(getActivity())) {
                dateReminderUtil.cancelReminder(smartFeed.getGroupId() + "_" + smartFeed.getFeedId());
            }
            // A card with a null or empty reminder array only has its reminders cancelled.
            if (smartFeed.getReminders() != null) {
                if (smartFeed.getReminders().length > 0) {
                    for (ReminderModel reminderModel : smartFeed.getReminders()) {
                        // The reminder kind is chosen by comparing the class-name string, and the
                        // object is then cast to the matching model; a name that matches neither
                        // branch is skipped.
                        if (reminderModel.getClassName().equals("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder")) {
                            CalendarReminderModel calendarReminderModel = (CalendarReminderModel) reminderModel;
                            // The next alert time is epoch milliseconds, turned into a Calendar in
                            // the default locale for the helper's bundle.
                            Date date = new Date(calendarReminderModel.getNextAlertTime());
                            Calendar nextAlarmCalendar = Calendar.getInstance(Locale.getDefault());
                            nextAlarmCalendar.setTime(date);

                            String schedule = calendarReminderModel.getRepeatType();
                            long createTime = calendarReminderModel.getCreateTime();

                            // Add extras to bundle.
                            Bundle extras = new Bundle();
                            extras.putString("date_reminder_title", smartFeed.getSearchResults().getReportTitle());
                            extras.putString("date_reminder_path", smartFeed.getGroupId() + "_" + smartFeed.getFeedId());
                            extras.putString("date_reminder_repeat_mode", schedule);
                            extras.putLong("date_reminder_create_time", createTime);

                            // Update reminders that has a calendar in the future or has a repeat scheduled.
                            if (calendarReminderModel.getNextAlertTime() > Calendar.getInstance(Locale.getDefault()).getTimeInMillis() ||
                                    (schedule != null && !schedule.isEmpty() && !schedule.equals("once"))) {
                                // Reached only when the next alert is later than now, or when the
                                // repeat type is non-empty and not "once". A past alert with
                                // repeat "once" is not set again, while a past alert with another
                                // repeat type is set with that calendar.
                                if (dateReminderUtil.checkGooglePlaySevices(getActivity())) {
                                    dateReminderUtil.setReminder(
                                            dateReminderUtil.getDateReminderBundle(smartFeed.getGroupId() + "_" + smartFeed.getFeedId(), nextAlarmCalendar, extras)
                                    );
                                }
                            }
                        }
                        if (reminderModel.getClassName().equals("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder")) {
                            LocationReminderModel locationReminderModel = (LocationReminderModel) reminderModel;
                            long createTime = locationReminderModel.getCreateTime();
                            // Both coordinates come from the stored reminder; -1 in either one
                            // marks an unset location.
                            LatLng savePoint = new LatLng(locationReminderModel.getLatitude(), locationReminderModel.getLongitude());

                            // Skip locations that were not set
                            if (savePoint.latitude != -1 && savePoint.longitude != -1) {
                                // Add extras to bundle.
                                Bundle extras = new Bundle();
                                // Reached only when neither coordinate equals -1; for example (-1,
                                // 10) is skipped and no geofence is registered.
                                extras.putString("geofence_reminder_title", smartFeed.getSearchResults().getReportTitle());
                                extras.putString("geofence_reminder_path", smartFeed.getGroupId() + "_" + smartFeed.getFeedId());
                                extras.putLong("geofence_reminder_create_time", createTime);

                                // Update reminders that has and address saved.
                                if (geofenceReminderUtil.checkGooglePlaySevices(getActivity())) {
                                    // The geofence is registered under the same groupId_feedId key
                                    // that was cancelled above.
                                    geofenceReminderUtil.setReminder(
                                            geofenceReminderUtil.getGeofenceReminderBundle(smartFeed.getGroupId() + "_" + smartFeed.getFeedId(), "", "", savePoint, extras)
                                    );
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Get a list of the others and users belonging to the logged user circle
     */
    private void getMyCrewInfo() {
        // Each call makes its own one-shot observation of the crew data.
        LiveData liveData = myChartsFragmentViewModel.getMyCrew();
        liveData.observe(this, (Observer<Resource>) resource -> {
            if (resource != null && resource.data != null && resource.status != Status.LOADING) {
                // Removed after the first usable result, like the feed requests.
                liveData.removeObservers(this);

                LogUtil.d("My Crew size:" + ((List) resource.data).size());
                // The list size drives the crew flag, and the same list is cached in the shared
                // cache manager.
                updateMyCircleSharedPref(((List) resource.data).size());
                UsersListCacheManager.getInstance().saveMyCrewList((List) resource.data);
            }
        });
    }

    /**
     * Update shared prefs with information if the user belongs to a circle or not
     *
     * @param usersInMyCircle - how many users belong to the logged user circle
     */
    private void updateMyCircleSharedPref(int usersInMyCircle) {
        // For example, 0 users stores false and 3 users store true.
        sharedPrefs.edit().putBoolean("SHARED_PREFS_HAS_USER_CREW", usersInMyCircle > 0).apply();
    }

    /**
     * If the Adapter has no items, hide list and show place holder. If there is content, hide placeholder and show list
     */
    private void updateListVisibility() {
        // The pull distance that triggers a refresh is 500 px when the list is empty and 1000 px
        // when it has cards.
        if (adapter.getItemCount() == 0) { //got an empty list -> show empty place holder
            hideList();
            binding.fragmentCommon.swipeRefresh.setDistanceToTriggerSync(500);
        } else { //list has data -> show list
            binding.fragmentCommon.swipeRefresh.setDistanceToTriggerSync(1000);
            showList();
        }
    }

    private void showList() {
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.setVisibility(View.GONE);
        binding.fragmentCommon.recycler.setVisibility(View.VISIBLE);
    }

    private void hideList() {
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.setVisibility(View.VISIBLE);
        // Image and text are set on every call, so the placeholder always shows this screen's icon
        // and message.
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.findViewById(R.id.smartfeed_placeholder_image).setVisibility(View.VISIBLE);
        ((ImageView) binding.fragmentCommon.emptyListView.smartfeedPlaceholder.findViewById(R.id.smartfeed_placeholder_image))
                .setImageResource(R.drawable.ic_equalizer_black_24dp);
        ((TextView) binding.fragmentCommon.emptyListView.smartfeedPlaceholder.findViewById(R.id.smartfeed_placeholder_text)).setText(R.string.no_my_feed_placeholder);
        binding.fragmentCommon.recycler.setVisibility(View.GONE);
    }

    private void setAdapterInfo(List<SmartFeedModel> smartFeedModelList) {
        // Calculate Diffs only if list has items, otherwise just update the adapter
        if (adapter.getItemCount() == 0) {
            // With an empty adapter there is nothing to diff against, so the whole list is set and
            // fully redrawn.
            adapter.updateList(smartFeedModelList);
            adapter.notifyDataSetChanged();
        } else {
            // A snapshot of the current items, used for the diff and later to check whether the
            // adapter still holds the list the diff was computed from.
            List<SmartFeedModel> diffedItems = new ArrayList<>(adapter.getItems());
            // The diff is computed right away on the calling thread against the snapshot and the
            // incoming list.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SmartFeedDiffCallback(diffedItems, smartFeedModelList));

            // For each incoming card whose adapter copy already has chart data, that data is
            // carried over so the chart does not have to load again.
            for (SmartFeedModel model : smartFeedModelList) {
                SmartFeedModel localModel = adapter.getCompleteModel(model.getId());
                if (localModel != null && localModel.getDataServiceModel() != null) {
                    // The incoming ask-chart type and type are read before copyChartData so they
                    // can be compared and put back afterwards.
                    String chartType = model.getAskChartType();
                    int type = model.getType();
                    model.copyChartData(localModel);

                    // A card arriving as donut whose copied type is bar with more than 10 values
                    // keeps the copied bar type and data; for example 12 values stay a bar, while
                    // 8 values fall through to the checks below.
                    if (type == FeedModel.DONUT_CHART && model.getType() == FeedModel.BAR_CHART && model.getDataServiceModel().getData().size() > 10) {
                        continue;
                    }
                    // When the copy changed the type, the incoming ask-chart type is restored and
                    // the chart model is dropped so the chart is built again for that type.
                    if (model.getType() != type) {
                        model.setAskChartType(chartType);
                        model.setChartDataModel(null);
                    }
                    // Every card that was not skipped ends up with its incoming type.
                    model.setType(type);
                }
            }

            // Positions of cards whose filters differ between the adapter's list and the new list;
            // only those go through reapplyFilters.
            int[] positions = FilterDataUtils.getChangedFiltersPositions(adapter.getItems(), smartFeedModelList);
            if (positions != null && positions.length > 0) {
                FilterDataUtils.reapplyFilters(this, smartFeedModelList, positions, () -> {
                    // A rebuild or a removal that landed meanwhile has changed the adapter's list: the diff no longer fits.
                    boolean diffFits = adapter.getItems().equals(diffedItems);
                    // The list is set only once filtering finishes; List.equals compares the
                    // snapshot element by element, and a mismatch falls back to a full redraw.
                    adapter.updateList(smartFeedModelList);
                    if (diffFits) diffResult.dispatchUpdatesTo(adapter); else adapter.notifyDataSetChanged();
                }, new FilterDataUtils.DataModelProcessor() {

                    @Override
                    public LiveData<DataServiceModel> filterDataModel(String dirtyDataModel, DataServiceModel dataModel, String originalDataModel, FilterWrapper filterWrapper) {
                        // Filtering of the data model is left to the view model.
                        return myChartsFragmentViewModel.filterDataModel(dirtyDataModel, dataModel, originalDataModel, filterWrapper);
                    }

                    @Override
                    public LiveData<FeedModel> parserFeedModel(String dataModelId, DataServiceModel dataServiceModel, boolean isDirty) {
                        // Parsing of the feed model is left to the view model.
                        return myChartsFragmentViewModel.parserFeedModel(dataModelId, dataServiceModel, isDirty);
                    }
                });
            } else {
                // With no filter changes the list is set and the diff is dispatched at once.
                adapter.updateList(smartFeedModelList);
                diffResult.dispatchUpdatesTo(adapter);
            }

        }
    }

    @Override
    public void onRemove(int position) {
        // The model is read before removal so the snackbar callback can still delete it after it
        // has left the adapter.
        SmartFeedModel model = adapter.getItem(position);

        // Cards of type 3 go through removeLeaderboard, with no snackbar and no server delete.
        if (model.getCardType() == 3) {
            adapter.removeLeaderboard();
        } else {
            // Remove from adapter
            adapter.removeItem(position);

            // Update visibility
            updateListVisibility();

            // Create the snack bar with the Undo option
            String undoString = getString(R.string.snack_bar_on_remove_undo);
            // Undo reloads from the local source; the card was only removed from the adapter, so
            // it comes back. Dismissal by the undo action therefore never reaches the delete
            // below.
            Snackbar.make(binding.getRoot(), R.string.snack_bar_on_remove_message, Snackbar.LENGTH_SHORT)
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            // Only a timeout, or another snackbar replacing this one, deletes the
                            // card; a swipe or manual dismissal does not.
                            if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_CONSECUTIVE) {
                                LogUtil.d("Report Removed");
                                // Delete it from server and remove from local DB
                                deleteReportFromServer(model);
                            }
                        }
                    })
                    .setAction(undoString.toUpperCase(), v -> onAddedToSmartFeed())
                    .show();
        }
    }

    /**
     * Make a convertion from model and send a request to remove the item from server and remove from local DB
     *
     * @param model - model with item
     */
    private void deleteReportFromServer(SmartFeedModel model) {
        SmartFeedMyFeedModel feedModel = new SmartFeedMyFeedModel();
        // The adapter model is converted back to the stored type that removeFeed takes.
        feedModel.copy(model);
        LiveData liveData = myChartsFragmentViewModel.removeFeed(feedModel);
        liveData.observe(this, (Observer<Resource>) resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                // Any non-loading result, including an error, detaches the observer and drops the
                // local table for the card, without checking the response code.
                liveData.removeObservers(this);
                // Remove local table
                tableDataSQLHelper.removeTableWithId(feedModel.getId());
                LogUtil.d("Item Removed Code: " + resource.code);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first-run slideshow's result is handled here; other request codes only reach
        // the superclass.
        if (requestCode == DayZeroHelper.DAY_ZERO_REQUEST_CODE) {
            // DayZero is no longer showing
            sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DAY_ZERO_SHOWING", false).apply();
            // RESULT_OK marks the slideshow done and fetches the feed. Any other result closes the
            // activity while DONE stays false and SHOWING is cleared, so the slideshow opens again
            // on the next start.
            if (resultCode == Activity.RESULT_OK) {
                // Mark DayZero as done if the user completes or skips it
                sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DAY_ZERO_DONE", true).apply();
                getSmartFeedFromWS(false);
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * A new Card is added, so get data from local DB
     */
    public void onAddedToSmartFeed() {
        // Also serves as the undo action for a removed card.
        getSmartFeedFromDB(false);
    }

    /**
     * An sub-item inside a card was updated. Redraw the card's chart
     *
     * @param adapterPosition - card position
     */
    public void onItemUpdated(int adapterPosition) {
        // The payload asks the card at that position to redraw only its chart.
        adapter.notifyItemChanged(adapterPosition, "ACTION_UPDATE_CHART");
    }

    public void updateReminderBadge(String reminderPath) {
        // The path must contain an underscore: for example "g1_42" gives group "g1" and feed "42",
        // and the full path is also passed along as the item key.
        String[] reminderPathSplitted = reminderPath.split("_");
        // Copy the reminders stored for this item into the adapter's card so the reminder badge is redrawn
        LiveData<SmartFeedModel> smartFeedModelLiveData = myChartsFragmentViewModel.getSmartFeedItemFromDb(reminderPathSplitted[0], reminderPathSplitted[1], reminderPath);
        smartFeedModelLiveData.observe(this, smartFeedModel -> {
            if (smartFeedModel != null) {
                SmartFeedAdapter adapter = (SmartFeedAdapter) getAdapter();
                // getRealPosition returns -1 when the card is not in the adapter; the adapter copy
                // is updated only when it is found.
                if (adapter.getRealPosition(reminderPath) != -1) {
                    adapter.getItem(adapter.getRealPosition(reminderPath)).setReminders(smartFeedModel.getReminders());
                }
                // Detached after the first non-null item, and the local reload that follows
                // redraws the badge through the normal diff path.
                smartFeedModelLiveData.removeObservers(this);

                // Refresh the feed from local DB
                getSmartFeedFromDB(false);
            }
        });
    }

    @Override
    public String getFragmentTag() {
        // Returns the same TAG that is set on the recycler.
        return TAG;
    }
}
