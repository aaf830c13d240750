/*
 * Drives a RecyclerView of feed cards: it shows the stored smart feed and recommended cards,
 * merges in a leaderboard card, then refreshes all of them from the network. After onViewCreated
 * wires the arguments, generators and adapter, a delayed call reads the local smart feed, then the
 * local recommended feed, passes the merged list to setAdapterInfo and can then start the network
 * pass. The network pass sends separate requests for the crew list, the admin flag, DataWatch
 * settings and a week, month and all-time leaderboard chain. The smart feed and recommended
 * requests each set a finish flag in the view model, and feedIsReedyToUpdate checks both flags
 * before it redraws. State shared by these callbacks lives in the view model (lists, flags, saved
 * position) and in its shared preferences (demo mode, day zero, feature switches). Most observers
 * detach after their first usable result, so each call acts as a single request.
 */
package com.oracle.singularity.ui.smartfeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.DefaultSmartFeedModel;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.filters.FilterWrapper;
import com.oracle.common.models.net.majel.CalendarReminderModel;
import com.oracle.common.models.net.majel.LeaderboardData;
import com.oracle.common.models.net.majel.LocationReminderModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.parser.vo.chartdata.DataServiceModel;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.adapters.SmartFeedAdapterFactory;
import com.oracle.singularity.databinding.FragmentSmartFeedBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.CommonFragmentViewModel;
import com.oracle.singularity.ui.main.MainActivity;
import com.oracle.singularity.utils.CommonItemDecoration;
import com.oracle.singularity.utils.DayZeroHelper;
import com.oracle.singularity.utils.DemoModeStringsHelper;
import com.oracle.singularity.utils.FilterDataUtils;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LeaderboardItemGenerator;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.RecommendedFeedGenerator;
import com.oracle.singularity.utils.SmartFeedDiffCallback;
import com.oracle.singularity.utils.SmartFeedGenerator;
import com.oracle.singularity.utils.UsersListCacheManager;
import com.oracle.singularity.utils.reminders.DateReminderUtil;
import com.oracle.singularity.utils.reminders.GeofenceReminderUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fragment behind the smart feed screen. It supplies the base CommonFragment with its recycler,
 * adapter, swipe layout and view model, and answers adapter callbacks such as removals and chart
 * changes.
 */
public class SmartFeedFragment extends CommonFragment implements Injectable {
    /**
     * Serves both as the fragment tag returned by getFragmentTag and as the tag set on the
     * RecyclerView in setRecyclerViewTag.
     */
    public static final String TAG = "SmartFeedFragment";
    /**
     * -1 means no position has been captured. saveAdapterPosition sets it when the view is
     * destroyed with a non-empty list, and the DB loads scroll to it before falling back to the
     * position kept in the view model.
     */
    private int feedPosition = -1;

    /**
     * Inflated in onCreateView. Every view access in this class goes through
     * binding.fragmentCommon, so none of the UI methods may run before onCreateView.
     */
    FragmentSmartFeedBinding binding;

    @Inject
    TableDataSQLHelper tableDataSQLHelper;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    RxBus rxBus;

    @Inject
    SmartFeedAdapterFactory smartFeedAdapterFactory;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    Application application;

    /**
     * Obtained in onCreateView through viewModelFactory and scoped to this fragment. It holds the
     * user credentials, the saved feed lists, the two finish flags and the leaderboard models that
     * the async callbacks read and write.
     */
    SmartFeedFragmentViewModel smartFeedFragmentViewModel;

    /**
     * Assigned in this class only by initVars, which falls back to the injected Application when
     * it is still null.
     */
    Context context;

    /**
     * Built by setAdapter during onViewCreated. onSwipeRefresh, getCardStatus, onRemove and the
     * load callbacks all dereference it, so they rely on that order.
     */
    SmartFeedAdapter adapter;

    /**
     * Turns the copied SmartFeedModel list into the list stored as the saved smart feed; created
     * in initVars with the context.
     */
    SmartFeedGenerator smartFeedGenerator;

    /**
     * Counterpart of smartFeedGenerator for the recommended (DefaultSmartFeedModel) list.
     */
    RecommendedFeedGenerator recommendedFeedGenerator;

    /**
     * The three argument keys set here are read back by getBundleInfo, so the key strings in both
     * places must match.
     */
    public static SmartFeedFragment getInstance(String userId,
                                                String authHash,
                                                String baseUrl) {
        SmartFeedFragment smartFeedFragment = new SmartFeedFragment();

        Bundle arguments = new Bundle();
        arguments.putString("USER_ID_TAG", userId);
        arguments.putString("AUTH_HASH_TAG", authHash);
        arguments.putString("BASE_URL_TAG", baseUrl);
        smartFeedFragment.setArguments(arguments);

        return smartFeedFragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.fragmentCommon.recycler;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * The margin comes from the dimension resource already converted to pixels by getDimension. A
     * new decoration object is built on every call.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        float margin = getResources().getDimension(R.dimen.smart_feed_card_margin);
        return new CommonItemDecoration(margin, 2);
    }

    /**
     * Delegates to the adapter, so the base class can ask about a card by position without knowing
     * the adapter type.
     */
    @Override
    protected int getCardStatus(int position) {
        return adapter.getCardStatus(position);
    }
    @Override
    protected boolean isRecommendedCard(int position) { return adapter.isRecommendedCard(position); }

    /**
     * Uses the same TAG as getFragmentTag, which gives the recycler and the fragment one shared
     * identifier.
     */
    @Override
    protected void setRecyclerViewTag() {
        this.binding.fragmentCommon.recycler.setTag(TAG);
    }

    /**
     * Returns null if called before onCreateView has created the view model.
     */
    @Override
    protected CommonFragmentViewModel getFragmentViewModel() {
        return this.smartFeedFragmentViewModel;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * The adapter takes its arguments in the reverse order (chart type first, then position) from
     * this callback's signature.
     */
    @Override
    public void onChangeChart(int position, int newChartType) {
        adapter.onChangeChart(newChartType, position);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefresh() {
        return binding.fragmentCommon.swipeRefresh;
    }

    /**
     * A pull to refresh sends the network request with isRefreshing true, so a 200 response also
     * triggers updateShareCardsProfileImage. The comments are then cleared and every row is asked
     * to reload them.
     */
    @Override
    public void onSwipeRefresh() {
        adapter.setRefreshData(true);
        this.getSmartFeedFromWS(true);
        askForCommentsAgain();
    }

    /**
     * Clears the adapter's comment state, then notifies each position with a payload string.
     * RecyclerView delivers a payload as a partial-change notification rather than a full rebind.
     * The item count is read once, before the loop.
     */
    private void askForCommentsAgain(){
        this.adapter.resetComments();
        int itemCount = adapter.getItemCount();
        for(int i = 0; i < itemCount; i++){
            adapter.notifyItemChanged(i, "ACTION_UPDATE_COMMENTS");
        }
    }

    /**
     * Returns the inverse of the demo-mode flag. The flag defaults to false, so a touch helper is
     * requested unless demo mode was explicitly stored as true.
     */
    @Override
    public boolean setItemTouchHelper() {
        boolean isDemoMode = smartFeedFragmentViewModel.getSharedPreferences()
                .getBoolean("SHARED_PREFS_DEMO_MODE", false);

        return !isDemoMode;
    }

    /**
     * The view model must exist before onViewCreated runs, because getBundleInfo and setAdapter
     * write to it and read from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_feed, container, false);

        smartFeedFragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(SmartFeedFragmentViewModel.class);
        binding.setSmartFeedFragmentViewModel(smartFeedFragmentViewModel);

        return binding.getRoot();
    }

    /**
     * The order matters: the arguments reach the view model before setAdapter hands user ID, auth
     * hash and base URL to the adapter factory. The generators exist before any load callback uses
     * them. verifyStart comes last because it starts loading data into the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBundleInfo();
        initVars();
        initUI();
        setAdapter();
        verifyStart();
    }

    /**
     * Stores the adapter's current items in the view model, which outlives the view.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        smartFeedFragmentViewModel.setSavedSmartFeedModelList(adapter.getItems());
    }

    /**
     * Runs after the base teardown but before the fragment is reused, so the scroll position is
     * available when the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        saveAdapterPosition();
    }

    /***
     * Save adapter position to re-configure when user go to another Fragment an return
     */
    private void saveAdapterPosition() {
        // With an empty adapter the previous feedPosition is kept, and that value (possibly -1) is
        // still written to the view model.
        if (this.adapter.getItemCount() > 0) {
            feedPosition = getRecyclerViewCurrentItemPosition();
        }
        smartFeedFragmentViewModel.setFeedItemPosition(feedPosition);
    }

    /***
     * Check if some Smart Card was selected from notification for expansion
     */
    private void checkPendingDetailFromNotification() {
        // MainActivity is asked to open a report that a notification requested and to handle a
        // pending push, both only after the recycler has been filled.
        if(getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if(mainActivity != null){
                mainActivity.checkNotificationReport();
                mainActivity.managePushNotificationAfterRecyclerUpdated();
            }
        }
    }

    /***
     * Get Info send by this Fragment arguments tag
     */
    private void getBundleInfo() {
        // Without arguments the view model keeps whatever credentials it already had. setAdapter
        // then passes those values on.
        Bundle bundle = getArguments();
        if (bundle != null) {
            smartFeedFragmentViewModel.setUserID(bundle.getString("USER_ID_TAG"));
            smartFeedFragmentViewModel.setAuthHash(bundle.getString("AUTH_HASH_TAG"));
            smartFeedFragmentViewModel.setBaseUrl(bundle.getString("BASE_URL_TAG"));
        }
    }

    /***
     * Some variables to be used by this Fragment
     */
    private void initVars() {
        // Keeps a context that was set before this point, otherwise uses the injected Application.
        // The generators therefore do not hold the Activity.
        if (context == null) {
            context = application;
        }
        smartFeedGenerator = new SmartFeedGenerator(context);
        recommendedFeedGenerator = new RecommendedFeedGenerator(context);
    }

    /***
     * Some UI settings to this Fragment
     */
    private void initUI() {
        // get statusbar height = actionbar height
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // resolveAttribute reports whether the theme defines actionBarSize. If it does not, the
        // height stays 0 and the placeholder margin becomes 0. For example, a value of 56dp at a
        // density of 3.0 resolves to 168 px, giving a top margin of -168.
        if (getActivity().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
             actionBarHeight = TypedValue
                    .complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }
        // set added margin to placeholder respect statusbar
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.fragmentCommon.emptyListView.smartfeedPlaceholder.getLayoutParams();
        // Only the top margin changes: a negative value shifts the placeholder up by the action
        // bar height, and the left, right and bottom margins are kept as they were.
        layoutParams.setMargins(layoutParams.leftMargin, -actionBarHeight,layoutParams.rightMargin, layoutParams.bottomMargin);
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.setLayoutParams(layoutParams);
    }

    /***
     * Fill the Adapter
     */
    private void setAdapter() {
        // The demo flag is read once, here, and passed to the factory. Changing the preference
        // later does not affect an adapter that already exists.
        boolean isDemoMode = smartFeedFragmentViewModel.getSharedPreferences()
                .getBoolean("SHARED_PREFS_DEMO_MODE", false);

        // The fragment is passed as the adapter's callback target, which is how methods such as
        // onRemove and onChangeChart get called.
        adapter = smartFeedAdapterFactory.create(
                smartFeedFragmentViewModel.getUserID(),
                smartFeedFragmentViewModel.getAuthHash(),
                smartFeedFragmentViewModel.getBaseUrl(),
                isDemoMode,
                this
        );
        binding.fragmentCommon.recycler.setAdapter(adapter);
    }

    /***
     * Limit start action to view will be working
     */
    private void verifyStart() {
        // Handler() binds to the looper of the thread running onViewCreated, so after 300 ms the
        // spinner starts and the DB load runs there. Passing fromWS true makes that load chain
        // into the first network fetch.
        new Handler().postDelayed(() -> {
            binding.fragmentCommon.swipeRefresh.setRefreshing(true);
            getSmartFeedFromDB(true);
        }, 300);

        boolean isDemoMode = smartFeedFragmentViewModel.getSharedPreferences()
                .getBoolean("SHARED_PREFS_DEMO_MODE", false);
        // Demo mode and the first-run slideshow exclude each other: demo users get sample strings
        // and a one-time overlay, and the day-zero check is skipped.
        if (isDemoMode) {
            loadStringsForDemoCard();
            if (!smartFeedFragmentViewModel.isDemoOverlayAlreadyShown()) {
                showDemoOverlay();
            }
        } else if (!smartFeedFragmentViewModel.getSharedPreferences()
                .getBoolean("SHARED_PREFS_IS_DAY_ZERO_DONE", false)) {
            // The SHOWING flag stops a second slideshow from opening while one is already up, for
            // example if the view is recreated. onActivityResult clears it when the slideshow
            // returns.
            if (!smartFeedFragmentViewModel.getSharedPreferences()
                    .getBoolean("SHARED_PREFS_IS_DAY_ZERO_SHOWING", false)) {
                // The flag is written before the slideshow opens, so a recreation in between sees
                // it as already showing.
                smartFeedFragmentViewModel.getSharedPreferences().edit()
                        .putBoolean("SHARED_PREFS_IS_DAY_ZERO_SHOWING", true).apply();
                DayZeroHelper.openDayZeroSlideshow(this);
            }
        }
    }

    /**
     * Both sets must be stored for either list to be replaced. Set iteration order is unspecified,
     * so the order of the resulting lists is not guaranteed.
     */
    private void loadStringsForDemoCard() {
        // Testable Strings
        Set<String> demoSearchSampleSet = smartFeedFragmentViewModel.getSharedPreferences()
                .getStringSet("SHARED_PREFS_DEMO_SEARCH_SAMPLE", null);
        Set<String> demoVoiceSampleSet = smartFeedFragmentViewModel.getSharedPreferences()
                .getStringSet("SHARED_PREFS_DEMO_VOICE_SAMPLE", null);

        // If either set is missing, DemoModeStringsHelper keeps whatever sample strings it already
        // held.
        if (demoSearchSampleSet != null && demoVoiceSampleSet != null) {
            ArrayList<String> searchSampleList = new ArrayList<>(demoSearchSampleSet);
            ArrayList<String> voiceSampleList = new ArrayList<>(demoVoiceSampleSet);

            DemoModeStringsHelper.getInstance().setSearchSampleStrings(searchSampleList);
            DemoModeStringsHelper.getInstance().setVoiceSampleStrings(voiceSampleList);
        }
    }

    /***
     * Show info to new DemoMode users
     */
    private void showDemoOverlay() {
        // The overlay is inflated against the activity's content view so that it gets matching
        // layout params. It is not attached during inflation and is then added explicitly on top
        // of the whole screen content.
        ViewGroup contentView = getActivity().findViewById(android.R.id.content);
        View demoModeOverlayView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_overlay_demo_welcome, contentView, false);
        demoModeOverlayView.findViewById(R.id.demo_welcome_ok_button)
                .setOnClickListener(v -> performDemoOverlayDismiss(demoModeOverlayView));
        contentView.addView(demoModeOverlayView);
    }

    /***
     * Drop Demo Mode info to new DemoMode users
     * @param demoModeOverlayView the view displayed to this info
     */
    void performDemoOverlayDismiss(final View demoModeOverlayView) {
        // The flag is set before the animation starts, so the overlay is not shown again even if
        // the animation is cancelled.
        smartFeedFragmentViewModel.setDemoOverlayAlreadyShown(true);

        // The overlay slides down by its own height and is removed from the content view when the
        // animation ends or is cancelled, so it does not remain as an invisible view over the
        // screen.
        final ViewGroup contentView = getActivity().findViewById(android.R.id.content);
        demoModeOverlayView.animate()
                .translationY(demoModeOverlayView.getHeight())
                .setInterpolator(new FastOutLinearInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        contentView.removeView(demoModeOverlayView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        contentView.removeView(demoModeOverlayView);
                    }
                })
                .start();
    }

    /***
     * Get Smart Feed information from DB instead of Web Services
     * Show this information in retangular cards at Fragment
     * @param fromWS true-false
     */
    private void getSmartFeedFromDB(boolean fromWS) {
        // Passes false to getSmartFeed, whereas getSmartFeedFromWS passes true. Only the call with
        // true is followed by code-based response handling.
        LiveData<Resource<List<SmartFeedSharedModel>>> smartFeedLiveData = smartFeedFragmentViewModel.getSmartFeed(false);
        smartFeedLiveData
                .observe(this, smartFeedModels -> {
                    // LOADING emissions and emissions without data are ignored and the observer
                    // stays attached until a usable result arrives.
                    if (smartFeedModels != null && smartFeedModels.data != null && smartFeedModels.status != Status.LOADING) {

                        //Verify if have to set position
                        if (feedPosition >= 0) {
                            getLayoutManager().scrollToPosition(feedPosition);
                        } else if (smartFeedFragmentViewModel.getFeedItemPosition() >= 0) {
                            getLayoutManager().scrollToPosition(smartFeedFragmentViewModel.getFeedItemPosition());
                        }

                        if (smartFeedModels.data != null) {

                            // Each shared model is copied into a new SmartFeedModel, so the
                            // generator works on separate objects.
                            List<SmartFeedModel> smartFeedModelList = new ArrayList<>();

                            for (SmartFeedSharedModel smartFeedSharedModel : smartFeedModels.data) {
                                SmartFeedModel smartFeedModel = new SmartFeedModel();
                                smartFeedModel.copy(smartFeedSharedModel);
                                smartFeedModelList.add(smartFeedModel);
                            }

                            // Detaching before the data is processed keeps later emissions from
                            // this LiveData from running the chain again.
                            smartFeedLiveData.removeObservers(this);
                            //Update DataSet
                            smartFeedFragmentViewModel.setSavedSmartFeedModelList(smartFeedGenerator.getSmartFeeds(smartFeedModelList));

                            //If return data, go show it in the cards
                            getRecommendedFeedFromDB(fromWS);
                        }
                    }
                });
    }

    /***
     * Get Recommended Feed from DB instead of Web Services
     * Show this information in retangular cards at Fragment
     * @param fromWS true-false
     */
    public void getRecommendedFeedFromDB(boolean fromWS) {
        // Second step of the local load. It runs after getSmartFeedFromDB has stored the saved
        // smart feed list, which it then merges with the recommended cards.
        LiveData<Resource<List<DefaultSmartFeedModel>>> recommendedFeedLiveData = smartFeedFragmentViewModel.getRecommendedFeed(false);
        recommendedFeedLiveData
                .observe(this, recommendedFeedModels -> {
                    // Same filter as the smart feed step: LOADING emissions and emissions with no
                    // data leave the observer attached.
                    if (recommendedFeedModels != null && recommendedFeedModels.data != null && recommendedFeedModels.status != Status.LOADING) {
                        //Verify if have to set position
                        if (feedPosition >= 0) {
                            getLayoutManager().scrollToPosition(feedPosition);
                        } else if (smartFeedFragmentViewModel.getFeedItemPosition() >= 0) {
                            getLayoutManager().scrollToPosition(smartFeedFragmentViewModel.getFeedItemPosition());
                        }

                        if (recommendedFeedModels.data != null) {

                            List<DefaultSmartFeedModel> recommendedFeedModelList = new ArrayList<>();

                            for (DefaultSmartFeedModel defaultSmartFeedModel : recommendedFeedModels.data) {
                                // The copy mirrors the smart feed step, so the recommended
                                // generator receives new DefaultSmartFeedModel objects.
                                DefaultSmartFeedModel smartFeedModel = new DefaultSmartFeedModel();
                                smartFeedModel.copy(defaultSmartFeedModel);
                                recommendedFeedModelList.add(smartFeedModel);
                            }

                            recommendedFeedLiveData.removeObservers(this);

                            //Update DataSet
                            smartFeedFragmentViewModel.setDefaultSmartFeedModelList(recommendedFeedGenerator.getRecommendedFeeds(recommendedFeedModelList));

                            // setAdapterInfo inserts and removes entries in the list it receives,
                            // so it gets a fresh ArrayList and the saved list in the view model
                            // stays unchanged.
                            setAdapterInfo(new ArrayList<>(smartFeedFragmentViewModel.getSavedSmartFeedModelList()));

                            updateListVisibility();

                            // Open a report pending from a notification, if any
                            checkPendingDetailFromNotification();

                            // Only verifyStart passes true. Reloads from reminders, badges and
                            // undo pass false, so they stay local and do not hit the network.
                            if (fromWS) {
                                getSmartFeedFromWS(false);
                            }
                        }
                    }
                });
    }

    /***
     * Reload the feed locally after a reminder broadcast
     */
    public void reminderBroadcastReceived() {
        //Load information locally
        getSmartFeedFromDB(false);
    }

    /***
     * Get Smart Feed information from Web Services
     * Show this information in retangular cards at Fragment
     * @param isRefreshing true-false
     */
    public void getSmartFeedFromWS(boolean isRefreshing) {
        //Get User crew if it exists and is not empty
        getMyCrewInfo();

        // The leaderboard switch defaults to true when unset. getLeaderBoardWeeklyInfo checks the
        // same flag again before requesting.
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)) {
            // Get leaderboard info (it with comparison)
            getLeaderBoardWeeklyInfo();
        }

        // Get if user is an admin
        getIsUserIsAdmin();

        // Get DataWatch info
        getIsDataWatchEnabled();

        // When recommended cards are switched off the finish flag is set at once, so
        // feedIsReedyToUpdate does not wait for a request that is never sent.
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_RECOMMENDED_ENABLE", true)) {
            getRecommendedFeedFromWS();
        } else {
            smartFeedFragmentViewModel.setRecommendedFinish(true);
        }

        // The flag is cleared before the request, so a recommended response that arrives first
        // does not redraw with the previous smart feed list.
        smartFeedFragmentViewModel.setSmartFeedFinish(false);

        LiveData<Resource<List<SmartFeedSharedModel>>> smartFeedLiveData = smartFeedFragmentViewModel.getSmartFeed(true);
        smartFeedLiveData
                .observe(this, smartFeedModels -> {
                    // Only a non-loading result that carries data is handled. The observer is
                    // detached right away so later emissions are ignored.
                    if (smartFeedModels != null && smartFeedModels.data != null && smartFeedModels.status != Status.LOADING) {

                        smartFeedLiveData.removeObservers(this);

                        //to dont let this progress active on empty data
                        if (smartFeedModels.status == Status.ERROR && binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                            // Covers an ERROR result that still carried data, which would
                            // otherwise leave the spinner running.
                            binding.fragmentCommon.swipeRefresh.setRefreshing(false);
                        }

                        // Branches on the response code: 200 rebuilds the list, 500 stops the
                        // spinner and reports an issue, and any other code is only logged.
                        switch (smartFeedModels.code) {
                            case 200: {

                                // Same copy as the DB path, so reminders and the generator work on
                                // new SmartFeedModel objects.
                                List<SmartFeedModel> smartFeedModelList = new ArrayList<>();

                                for (SmartFeedSharedModel smartFeedSharedModel : smartFeedModels.data) {
                                    SmartFeedModel smartFeedModel = new SmartFeedModel();
                                    smartFeedModel.copy(smartFeedSharedModel);
                                    smartFeedModelList.add(smartFeedModel);
                                }

                                LogUtil.d("Smart Feed 200, size: " + smartFeedModels.data.size());
                                //Update Reminders from List
                                updateReminders(smartFeedModelList);

                                //Update DataSet
                                smartFeedFragmentViewModel.setSavedSmartFeedModelList(smartFeedGenerator.getSmartFeeds(smartFeedModelList));
                                // The finish flag is set only after the saved list is replaced, so
                                // the redraw reads the new smart feed.
                                smartFeedFragmentViewModel.setSmartFeedFinish(true);

                                // Redraws now only if the recommended request has finished too;
                                // otherwise the recommended callback redraws later with this saved
                                // list.
                                feedIsReedyToUpdate(true);

                                // Set only by onSwipeRefresh, so shared-user pictures are reloaded
                                // on a manual refresh and not on the first fetch or after day
                                // zero.
                                if (isRefreshing) {
                                    updateShareCardsProfileImage();
                                }

                                break;
                            }
                            case 500: {
                                LogUtil.d("Smart Feed 500: " + smartFeedModels.message);
                                // A 500 response stops the spinner here, because the
                                // feedIsReedyToUpdate call below has no effect while the smart
                                // feed flag is still false.
                                if (binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                                    binding.fragmentCommon.swipeRefresh.setRefreshing(false);
                                }
                                // The message is turned into issue text and posted on rxBus for
                                // whichever component subscribes to it.
                                String issue = IssueMessageManager.getIssue(smartFeedModels.message);
                                rxBus.send(issue);

                                // smartFeedFinish is still false from the reset above, so this
                                // call leaves both the list and the spinner unchanged.
                                feedIsReedyToUpdate(false);
                                break;
                            }
                            default:
                                LogUtil.d("Smart Feed error: " + smartFeedModels.code);
                                // Other codes are logged and, as with 500, the finish flag stays
                                // false, so no redraw happens.
                                feedIsReedyToUpdate(false);
                                break;
                        }
                    }
                });
    }

    /***
     * Get Recommended Feed from Web Services
     * Show this information in retangular cards at Fragment
     */
    private void getRecommendedFeedFromWS() {

        // Clearing the flag first makes a smart feed response that arrives earlier wait for this
        // request before redrawing.
        smartFeedFragmentViewModel.setRecommendedFinish(false);

        LiveData<Resource<List<DefaultSmartFeedModel>>> recommendedFeedLiveData = smartFeedFragmentViewModel.getRecommendedFeed(true);
        recommendedFeedLiveData
                .observe(this, recommendedFeedModels -> {
                    if (recommendedFeedModels != null && recommendedFeedModels.data != null && recommendedFeedModels.status != Status.LOADING) {

                        // Detached as soon as the first usable result arrives; only the code-based
                        // branches below act on it.
                        recommendedFeedLiveData.removeObservers(this);

                        switch (recommendedFeedModels.code) {
                            case 200: {

                                List<DefaultSmartFeedModel> recommendedFeedModelList = new ArrayList<>();

                                // Copies every default model into a new object, as the DB path
                                // does, before the recommended generator runs.
                                for (DefaultSmartFeedModel defaultSmartFeedModel : recommendedFeedModels.data) {
                                    DefaultSmartFeedModel recommendedFeedModel = new DefaultSmartFeedModel();
                                    recommendedFeedModel.copy(defaultSmartFeedModel);
                                    recommendedFeedModelList.add(recommendedFeedModel);
                                }

                                LogUtil.d("Recommended Feed 200, list size: " + recommendedFeedModelList.size());

                                //Update DataSet
                                smartFeedFragmentViewModel.setDefaultSmartFeedModelList(recommendedFeedGenerator.getRecommendedFeeds(recommendedFeedModelList));
                                // Set after the default list is stored, so the redraw in
                                // feedIsReedyToUpdate merges these recommended cards.
                                smartFeedFragmentViewModel.setRecommendedFinish(true);

                                // If the smart feed is still loading this does nothing, and the
                                // smart feed's 200 branch redraws later with this list.
                                feedIsReedyToUpdate(true);

                                break;
                            }
                            case 500: {
                                LogUtil.d("Recommended Feed 500: " + recommendedFeedModels.message);
                                // Reported the same way as a smart feed 500, through
                                // IssueMessageManager and rxBus. The spinner is not stopped here.
                                String issue = IssueMessageManager.getIssue(recommendedFeedModels.message);
                                rxBus.send(issue);

                                // recommendedFinish is still false, so this call neither redraws
                                // nor stops the spinner.
                                feedIsReedyToUpdate(false);
                                break;
                            }
                            default:
                                LogUtil.d("Recommended Feed error: " + recommendedFeedModels.code);
                                feedIsReedyToUpdate(false);
                                break;
                        }
                    }
                });
    }

    /**
     * Acts only after both requests have finished. For example, if the recommended response
     * arrives first it finds the smart feed flag false and returns; the later smart feed 200 finds
     * both flags true and redraws. With reload false nothing is redrawn, but the spinner is still
     * stopped.
     */
    private void feedIsReedyToUpdate(boolean reload) {
        if (smartFeedFragmentViewModel.isRecommendedFinish() && smartFeedFragmentViewModel.isSmartFeedFinish()) {
            if (reload) {
                // A copy is passed so that setAdapterInfo's insertions do not change the saved
                // list in the view model.
                setAdapterInfo(new ArrayList<>(smartFeedFragmentViewModel.getSavedSmartFeedModelList()));

                updateListVisibility();
            }

            if (binding.fragmentCommon.swipeRefresh.isRefreshing()) {
                binding.fragmentCommon.swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Only turns the spinner on. In this class it is turned off again by the feed callbacks, which
     * stop it once both feeds have finished or an error was reported.
     */
    public void feedIsUpdating() {
        binding.fragmentCommon.swipeRefresh.setRefreshing(true);
    }

    /***
     * Get if User is an admin
     */
    private void getIsUserIsAdmin() {

        // The response has no body, so a SUCCESS status counts as admin and any other non-loading
        // status stores false. The result is written to preferences rather than to the view model.
        LiveData<Resource<Void>> getUserAdminInfoService = smartFeedFragmentViewModel.getIsUserIsAdmin();
        getUserAdminInfoService
                .observe(this, objectResource -> {
                    if (objectResource != null && objectResource.status != Status.LOADING) {

                        getUserAdminInfoService.removeObservers(this);

                        boolean isUserIsAdmin = false;

                        if (objectResource.status == Status.SUCCESS) {
                            isUserIsAdmin = true;
                        }

                        LogUtil.d("User is admin: " + isUserIsAdmin);
                        smartFeedFragmentViewModel.getSharedPreferences().edit()
                                .putBoolean("SHARED_PREFS_IS_USER_AN_ADMIN", isUserIsAdmin)
                                .apply();
                    }
                });
    }

    /***
     * Get if DataWatch is enabled and its interval
     */
    private void getIsDataWatchEnabled() {

        // Each field is written only when it is present, so a response without the enabled flag or
        // the interval keeps the previously stored value. A result with no data writes nothing.
        LiveData<Resource<DataWatchStatus>> getDataWatchInfoService = smartFeedFragmentViewModel.getIsDataWatchEnabled();
        getDataWatchInfoService
                .observe(this, dataWatchStatusResource -> {
                    if (dataWatchStatusResource != null && dataWatchStatusResource.status != Status.LOADING) {
                        getDataWatchInfoService.removeObservers(this);

                        if (dataWatchStatusResource.data != null) {
                            if (dataWatchStatusResource.data.getEnabled() != null) {
                                boolean isDataWatchEnabled = dataWatchStatusResource.data.getEnabled();

                                LogUtil.d("DataWatch enabled: " + isDataWatchEnabled);
                                smartFeedFragmentViewModel.getSharedPreferences().edit()
                                        .putBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", isDataWatchEnabled)
                                        .apply();
                            }

                            if (dataWatchStatusResource.data.getInterval() != null) {
                                // The Integer is unboxed only after the null check above.
                                int dataWatchInterval = dataWatchStatusResource.data.getInterval();

                                LogUtil.d("DataWatch interval: " + dataWatchInterval);
                                smartFeedFragmentViewModel.getSharedPreferences().edit()
                                        .putInt("SHARED_PREFS_DATA_WATCH_MODE_INTERVAL", dataWatchInterval)
                                        .apply();
                            }
                        }
                    }
                });
    }

    /***
     * Update Profile image changing By the Users in Adapter
     */
    private void updateShareCardsProfileImage() {
        // Sends a payload to every position so rows can refresh just the shared-user picture. Rows
        // that do not react to this payload are unaffected.
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            adapter.notifyItemChanged(i, "ACTION_UPDATE_SHARED_PROFILE_PIC");
        }
    }

    /***
     * Cancel the reminders of the given reports and schedule them again
     * @param smartFeedModels reports model with reminderModel inside
     */
    private void updateReminders(List<SmartFeedModel> smartFeedModels) {

        // Rebuilds the device reminders for each feed model. Existing date and geofence reminders
        // keyed "groupId_feedId" are cancelled, then the model's reminders are scheduled again.
        // For example, group "g1" and feed "42" use the key "g1_42".
        DateReminderUtil dateReminderUtil = new DateReminderUtil(getContext());
        GeofenceReminderUtil geofenceReminderUtil = new GeofenceReminderUtil(getContext(), null, null);

        //Add observer to capture update response
        smartFeedFragmentViewModel.getMultiReminderUpdateResponseLiveData().removeObservers(this);
        smartFeedFragmentViewModel.getMultiReminderUpdateResponseLiveData().observe(this, objectResource -> {
            if (objectResource != null && objectResource.data != null) {
                if (objectResource.status == Status.LOADING) {
                }
            }
        });

        // Cancelling before scheduling means a reminder deleted on the server disappears from the
        // device as well. Each cancel runs only when checkGooglePlaySevices passes for that
        // helper.
        for (SmartFeedModel smartFeedModel : smartFeedModels) {
            //If have to set something, first remove current reminders
            if (geofenceReminderUtil.checkGooglePlaySevices(getActivity())) {
                geofenceReminderUtil.cancelReminder(smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId());
            }
            if (dateReminderUtil.checkGooglePlaySevices(getActivity())) {
                dateReminderUtil.cancelReminder(smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId());
            }
            //Now verify if previously have reminders
            if (smartFeedModel.getReminders() != null && smartFeedModel.getReminders().length > 0) {

                for (ReminderModel reminderModel : smartFeedModel.getReminders()) {
                    // getClassName identifies the reminder kind, and the cast that follows relies
                    // on the model being that subtype.
                    if (reminderModel.getClassName().equals("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder")) {

                        CalendarReminderModel calendarReminderModel = (CalendarReminderModel) reminderModel;
                        // The next alert time is read as epoch milliseconds and loaded into a
                        // default-locale Calendar that becomes the trigger time.
                        Date date = new Date(calendarReminderModel.getNextAlertTime());
                        Calendar calendar = Calendar.getInstance(Locale.getDefault());
                        calendar.setTime(date);

                        String repeatMode = calendarReminderModel.getRepeatType();
                        long createTime = calendarReminderModel.getCreateTime();

                        // The extras carry the report title, the "groupId_feedId" path, the repeat
                        // mode and the creation time along with the scheduled date reminder.
                        Bundle extras = new Bundle();
                        extras.putString("date_reminder_title", smartFeedModel.getSearchResults().getReportTitle());
                        extras.putString("date_reminder_path", smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId());
                        extras.putString("date_reminder_repeat_mode", repeatMode);
                        extras.putLong("date_reminder_create_time", createTime);

                        // Verify if date is bigger than now and type different that 'once'
                        if (((calendarReminderModel.getNextAlertTime() > Calendar.getInstance(Locale.getDefault()).getTimeInMillis())
                                || (repeatMode != null && !repeatMode.isEmpty() && !repeatMode.equals("once")))
                                && dateReminderUtil
                                .checkGooglePlaySevices(getActivity())) {

                            // A date reminder is scheduled when the next alert is still in the
                            // future, or when it repeats (a repeat type that is non-null,
                            // non-empty and not "once") even if that alert is past. For example, a
                            // "once" reminder from yesterday is skipped, while a past reminder
                            // with any other repeat type is scheduled again.
                            dateReminderUtil.setReminder(dateReminderUtil.getDateReminderBundle(
                                    smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId(),
                                    calendar,
                                    extras));
                        }
                    }

                    if (reminderModel.getClassName().equals("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder")) {

                        LocationReminderModel locationReminderModel = (LocationReminderModel) reminderModel;

                        long createTime = locationReminderModel.getCreateTime();

                        // The coordinates are read into a LatLng. The check below treats -1 in
                        // either coordinate as no location.
                        LatLng latLng = new LatLng(locationReminderModel.getLatitude(),
                                locationReminderModel.getLongitude());

                        // If either coordinate equals -1 no geofence is registered, though the
                        // existing one has already been cancelled above.
                        if (latLng.latitude != -1 && latLng.longitude != -1) {

                            Bundle extras = new Bundle();
                            extras.putString("geofence_reminder_title", smartFeedModel.getSearchResults().getReportTitle());
                            extras.putString("geofence_reminder_path", smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId());
                            extras.putLong("geofence_reminder_create_time", createTime);

                            if (geofenceReminderUtil
                                    .checkGooglePlaySevices(getActivity())) {

                                // Registers the geofence under the same "groupId_feedId" key that
                                // was used for the cancel, so the next refresh can find it again.
                                geofenceReminderUtil.setReminder(geofenceReminderUtil.getGeofenceReminderBundle(
                                        smartFeedModel.getGroupId() + "_" + smartFeedModel.getFeedId(),
                                        "",
                                        "",
                                        latLng,
                                        extras));
                            }
                        }
                    }
                }
            }
        }
    }

    /***
     * Get My Crew List from Web Services
     */
    private void getMyCrewInfo() {
        // Uses raw types because getMyCrew's element type is not fixed here. Only a non-empty list
        // is stored, so an empty crew leaves both the preference and the cache unchanged.
        LiveData getMyCrewService = smartFeedFragmentViewModel.getMyCrew();
        getMyCrewService
                .observe(this, (Observer<Resource>) listResource -> {
                    if (listResource != null && listResource.data != null && listResource.status != Status.LOADING) {

                        getMyCrewService.removeObservers(this);

                        // Because only non-empty lists reach updateMyCircleSharedPref, this path
                        // only ever stores true for the has-crew preference.
                        if (listResource.data != null && !((List) listResource.data).isEmpty()) {
                            List myCrewList = (List) listResource.data;

                            LogUtil.d("My Crew size:" + myCrewList.size());
                            //Update UI to see if have crew
                            updateMyCircleSharedPref(myCrewList.size());
                            //Save in a cache manager
                            UsersListCacheManager.getInstance().saveMyCrewList(myCrewList);
                        }
                    }
                });
    }

    /***
     * Save if has some user in crew list
     *
     * @param crewListSize number of users in the crew list
     */
    private void updateMyCircleSharedPref(int crewListSize) {
        //If crew list size is greater than 0, save 'true' at preferences
        smartFeedFragmentViewModel.getSharedPreferences().edit()
                .putBoolean("SHARED_PREFS_HAS_USER_CREW", crewListSize > 0)
                .apply();
    }

    /***
     * Get weekly leaderboard from Web Services to compare with monthly info
     */
    private void getLeaderBoardWeeklyInfo() {
        // First link of the leaderboard chain. The weekly result becomes both the leaderboard card
        // model and the weekly rows, and the monthly request is sent only if that result produced
        // at least one row. A non-200 code or an empty result ends the chain there.
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)) {
            LiveData<Resource<List<LeaderboardData>>> getLeaderBoardDataService = smartFeedFragmentViewModel.getLeaderboardByInterval(LeaderboardData.Interval.WEEK);
            getLeaderBoardDataService
                    .observe(this, listResource -> {
                        if (listResource != null && listResource.data != null && listResource.status != Status.LOADING) {

                            getLeaderBoardDataService.removeObservers(this);

                            switch (listResource.code) {
                                case 200:

                                    LogUtil.d("Leaderboard week:" + listResource.data.size());

                                    if (listResource.data.size() > 0) {
                                        // The generator builds a LeaderboardModel from the raw
                                        // rows; if it has no rows, no model is stored.
                                        LeaderboardModel leaderboardModel = LeaderboardItemGenerator.getItem(listResource.data);
                                        if (leaderboardModel.getLeaderboardRowList().size() > 0) {
                                            smartFeedFragmentViewModel.setLeaderboardModel(leaderboardModel);
                                            smartFeedFragmentViewModel.setLeadboardWeekModel(leaderboardModel.getLeaderboardRowList());

                                            // Continues to the monthly and then the all-time
                                            // request only after the weekly model is in the view
                                            // model.
                                            getLeaderBoardMonthlyInfo();
                                        }
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    });
        } else {
            // Clears the model so setAdapterInfo inserts no leaderboard card while the switch is
            // off.
            smartFeedFragmentViewModel.setLeaderboardModel(null);
        }
    }

    /***
     * Get monthly leaderboard from Web Services to compare with weekly info
     */
    private void getLeaderBoardMonthlyInfo() {
        // Stores the monthly rows on a 200 response with rows, and then moves on to the all-time
        // request whatever the code was.
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)) {
            LiveData<Resource<List<LeaderboardData>>> getLeaderBoardDataService = smartFeedFragmentViewModel.getLeaderboardByInterval(LeaderboardData.Interval.MONTH);
            getLeaderBoardDataService
                    .observe(this, listResource -> {
                        if (listResource != null && listResource.data != null && listResource.status != Status.LOADING) {
                            getLeaderBoardDataService.removeObservers(this);

                            switch (listResource.code) {
                                case 200:

                                    LogUtil.d("Leaderboard month:" + listResource.data.size());

                                    if (listResource.data.size() > 0) {
                                        LeaderboardModel leaderboardModel = LeaderboardItemGenerator.getItem(listResource.data);
                                        if (leaderboardModel.getLeaderboardRowList().size() > 0) {
                                            smartFeedFragmentViewModel.setLeadboardMonthModel(leaderboardModel.getLeaderboardRowList());
                                        }
                                    }
                                    break;

                                default:
                                    break;
                            }

                            // Called after any code, so the all-time step runs even when the
                            // monthly request failed.
                            getLeaderBoardInfo();
                        }
                    });
        } else {
            smartFeedFragmentViewModel.setLeaderboardModel(null);
        }
    }

    /**
     * Get All Time leaderboard from Web Services to compare with monthly and weekly Info
     */
    public void getLeaderBoardInfo() {
        // Last link of the chain. It stores the all-time rows and then hands the adapter the
        // leaderboard model saved by the weekly step. It is public, so other callers reach this
        // step without the weekly and monthly ones.
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)) {
            LiveData<Resource<List<LeaderboardData>>> getLeaderBoardDataService = smartFeedFragmentViewModel.getLeaderboard();
            getLeaderBoardDataService
                    .observe(this, listResource -> {
                        if (listResource != null && listResource.data != null && listResource.status != Status.LOADING) {
                            getLeaderBoardDataService.removeObservers(this);

                            switch (listResource.code) {
                                case 200:

                                    LogUtil.d("Leaderboard:" + listResource.data.size());

                                    if (listResource.data.size() > 0) {
                                        LeaderboardModel leaderboardModel = LeaderboardItemGenerator.getItem(listResource.data);
                                        if (leaderboardModel.getLeaderboardRowList().size() > 0) {
                                            smartFeedFragmentViewModel.setLeaderboarAllTimedModel(leaderboardModel.getLeaderboardRowList());
                                        }
                                    }

                                    break;

                                default:
                                    break;
                            }

                            if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)) {
                                // The leaderboard shown is the weekly LeaderboardModel; the
                                // monthly and all-time rows are only stored alongside it in the
                                // view model.
                                adapter.setLeaderboardItem(smartFeedFragmentViewModel.getLeaderboardModel());

                                updateListVisibility();

                                // Scrolls to the top so the leaderboard card, which setAdapterInfo
                                // keeps at position 0, is in view.
                                binding.fragmentCommon.recycler.scrollToPosition(0);
                            }
                        }
                    });
        } else {
            smartFeedFragmentViewModel.setLeaderboardModel(null);
        }
    }

    /***
     * Show the list or the placeholder depending on the adapter content
     */
    private void updateListVisibility() {
        // Both distances are in pixels. With an empty list the pull distance is halved from 1000
        // to 500, so refreshing over the placeholder needs a shorter drag.
        if (adapter.getItemCount() == 0) {
            //Show placeholder
            hideList();
            //Reduce yPos from Swipe to refresh to not confuse
            binding.fragmentCommon.swipeRefresh.setDistanceToTriggerSync(500);
        } else {
            //Show list
            binding.fragmentCommon.swipeRefresh.setDistanceToTriggerSync(1000);
            showList();
        }
    }

    /**
     * Swaps visibility so that exactly one of the placeholder and the recycler is shown.
     */
    private void showList() {
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.setVisibility(View.GONE);
        binding.fragmentCommon.recycler.setVisibility(View.VISIBLE);
    }

    /**
     * The inverse of showList: the recycler is removed from layout with GONE, not just hidden.
     */
    private void hideList() {
        binding.fragmentCommon.emptyListView.smartfeedPlaceholder.setVisibility(View.VISIBLE);
        binding.fragmentCommon.recycler.setVisibility(View.GONE);
    }

    /***
     * Merge leaderboard and recommended cards into the Smart Feed list and update the adapter
     */
    private void setAdapterInfo(List<SmartFeedModel> smartFeedModels) {
        // position tracks where the next inserted card goes. The leaderboard takes index 0 and the
        // recommended cards follow it. For example, [A,B,C] with a leaderboard L and recommended
        // [R1,R2] becomes [L,R1,R2,A,B,C]. Without a leaderboard it becomes [R1,R2,A,B,C].
        int position = 0;

        //Verify where must put Leaderboard value
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)
                && smartFeedFragmentViewModel.getLeaderboardModel() != null && smartFeedModels.size() > 0) {
            // Replacing an existing leaderboard at index 0, rather than inserting another, keeps
            // repeated merges from stacking leaderboard cards.
            if (smartFeedModels.get(0) instanceof LeaderboardModel) {
                //Substitute value if last data is Equal
                smartFeedModels.set(position, smartFeedFragmentViewModel.getLeaderboardModel());
            } else {
                //Insert in 0 position
                smartFeedModels.add(position, smartFeedFragmentViewModel.getLeaderboardModel());
            }

            // Moves the insertion point past the leaderboard only when one was placed.
            position++;
        }

        //Verify where must put recommended cards
        if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_RECOMMENDED_ENABLE", true)
                && smartFeedFragmentViewModel.getDefaultSmartFeedModelList() != null) {
            // Recommended cards already in the list are removed first and then inserted again from
            // the current default list, so their position and contents follow the latest fetch.
            List<DefaultSmartFeedModel> recommendedFeed = smartFeedFragmentViewModel.getDefaultSmartFeedModelList();

            for (int i = 0; i < smartFeedModels.size(); i++) {
                if (smartFeedModels.get(i) instanceof DefaultSmartFeedModel) {
                    // Stepping i back after a removal keeps the next element from being skipped.
                    // For example, [L,R1,R2,A]: removing R1 at i=1 shifts R2 to index 1, i returns
                    // to 0, the loop moves i back to 1, and R2 is removed too.
                    smartFeedModels.remove(i);
                    i--;
                }
            }
            for (DefaultSmartFeedModel defaultSmartFeedModel : recommendedFeed) {
                // contains relies on equals, so a duplicate entry in the recommended list is
                // inserted only once.
                if (!smartFeedModels.contains(defaultSmartFeedModel)) {
                    smartFeedModels.add(position, defaultSmartFeedModel);
                    position++;
                }
            }
        }

        // The first fill uses a full refresh because there is no previous list to diff against.
        if (this.adapter.getItemCount() == 0) {
            this.adapter.updateList(smartFeedModels);
            this.adapter.notifyDataSetChanged();
        } else {
            // The diff compares a snapshot of the adapter's current items with the new list. The
            // snapshot is kept so the filter callback can check whether the adapter changed in the
            // meantime.
            if (smartFeedModels.size() != 0) {
                // get the difference between the two list
                List<SmartFeedModel> diffedItems = new ArrayList<>(adapter.getItems());
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new SmartFeedDiffCallback(
                                diffedItems,
                                smartFeedModels));

                //Set the saved chart data (if there is) to keep it intact
                for (SmartFeedModel newModel : smartFeedModels) {
                    // For items that already had chart data loaded, that data is carried over so
                    // charts are not rebuilt. The model's own type and ask chart type are saved
                    // before copyChartData and put back afterwards.
                    SmartFeedModel oldCompleteModel = adapter.getCompleteModel(newModel.getId());
                    if (oldCompleteModel != null &&
                            oldCompleteModel.getDataServiceModel() != null) {
                        String chartType = newModel.getAskChartType();
                        int type = newModel.getType();
                        newModel.copyChartData(oldCompleteModel);
                        // Example: a new model that was DONUT_CHART and reads BAR_CHART after the
                        // copy with 12 data rows keeps all copied values. With 8 rows it gets its
                        // saved ask chart type back, its chartDataModel is set to null so the
                        // chart is recomputed, and its type returns to DONUT_CHART.
                        if ((type == FeedModel.DONUT_CHART)
                                && (newModel.getType() == FeedModel.BAR_CHART)
                                && (newModel.getDataServiceModel().getData().size() > 10)) {
                            // In this case we don't update anything to allow to restore back to PivotTable types
                        } else {
                            // The chart type may change. In this case, we update the chart type string but we
                            // reset the current chartDataModel so it get re-calculated.
                            if ((newModel.getType() != type)) {
                                newModel.setAskChartType(chartType);
                                newModel.setChartDataModel(null);
                            }

                            // In every case except the one above, the type saved before the copy
                            // wins over the one copyChartData brought in.
                            newModel.setType(type);
                        }
                    }
                }

                // get an array with changed items filter positions
                int[] changedFiltersPositions = FilterDataUtils.getChangedFiltersPositions(
                        adapter.getItems(),
                        smartFeedModels);

                // if there is any changed position we need to re-apply the filter into
                // data model vo for the alerts and re-parse it into chart data models
                if (changedFiltersPositions != null && changedFiltersPositions.length > 0) {
                    // re-apply the filters for the specific given positions
                    FilterDataUtils.reapplyFilters(
                            this,
                            smartFeedModels,
                            changedFiltersPositions,
                            () -> {
                                // after re-apply the current list of main filter into
                                // the data model vo and recreate the new related chart data model
                                // we can notify to adapter the diff items changed
                                // A rebuild or a leaderboard that landed while the filters were re-applied
                                // has changed the adapter's list: the diff no longer fits, so all is redrawn.
                                boolean diffFits = adapter.getItems().equals(diffedItems);
                                // The new list is handed to the adapter only when the filters have
                                // been re-applied, so until then the adapter keeps showing the
                                // previous items. diffedItems is the snapshot taken before the
                                // diff.
                                adapter.updateList(smartFeedModels);
                                if (diffFits) diffResult.dispatchUpdatesTo(adapter); else adapter.notifyDataSetChanged();
                            },
                            new FilterDataUtils.DataModelProcessor() {
                                // Bridges FilterDataUtils to the view model: re-filtering a feed's
                                // data model and re-parsing it into a FeedModel both run through
                                // smartFeedFragmentViewModel.
                                @Override
                                public LiveData<DataServiceModel> filterDataModel(String feedPath,
                                                                                  DataServiceModel oldDataServiceModel,
                                                                                  String resultsSplitBy,
                                                                                  FilterWrapper currentMainFilterWrapper) {
                                    return smartFeedFragmentViewModel.filterDataModel(feedPath, oldDataServiceModel, resultsSplitBy, currentMainFilterWrapper);
                                }

                                @Override
                                public LiveData<FeedModel> parserFeedModel(String modelId,
                                                                           DataServiceModel filteredDataModel,
                                                                           boolean isLeaderBoardCard) {
                                    return smartFeedFragmentViewModel.parserFeedModel(modelId, filteredDataModel, isLeaderBoardCard);
                                }
                            });
                } else {
                    // notify to adapter that filters don't need to be re-applied
                    adapter.updateList(smartFeedModels);
                    // With no filter changes the list is swapped and the precomputed diff is
                    // dispatched at once, which animates only the changed rows.
                    diffResult.dispatchUpdatesTo(adapter);
                }
            } else {
                //Verify where must put Leaderboard value
                if (smartFeedFragmentViewModel.getSharedPreferences().getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true)
                        && smartFeedFragmentViewModel.getLeaderboardModel() != null) {
                    // This branch handles an empty new list while the adapter still has items, so
                    // a remaining leaderboard becomes the only card.
                    if (smartFeedModels.size() > 0) {
                        if (smartFeedModels.get(0) instanceof LeaderboardModel) {
                            //Substitute value if last data is Equal
                            smartFeedModels.set(0, smartFeedFragmentViewModel.getLeaderboardModel());
                        } else {
                            //Insert in 0 position
                            smartFeedModels.add(0, smartFeedFragmentViewModel.getLeaderboardModel());
                        }
                    } else {
                        // If the leaderboard is switched off or null, the list stays empty and the
                        // update below clears the adapter.
                        smartFeedModels.add(0, smartFeedFragmentViewModel.getLeaderboardModel());
                    }
                }

                // A full refresh is used here because DiffUtil was not run for the empty list.
                this.adapter.updateList(smartFeedModels);
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The card is removed from the adapter at once. The server is told only if the snackbar closes
     * by timeout or is replaced by another snackbar, so closing it any other way, such as pressing
     * undo or swiping it away, keeps the report on the server.
     */
    @Override
    public void onRemove(final int position) {
        // Card type 3 is handled as the leaderboard: it is dropped from the adapter without a
        // snackbar or a server call.
        final SmartFeedModel smartFeedModel = adapter.getItem(position);

        //If this is the leaderBoard available, remove it
        if(smartFeedModel.getCardType() == 3){
            adapter.removeLeaderboard();
        }
        else {
            adapter.removeItem(position);
            // Updated right after the removal so that taking away the last card shows the
            // placeholder.
            updateListVisibility();

            // The undo label is upper-cased with the default locale before being set as the
            // snackbar action.
            final String undoText = getString(R.string.snack_bar_on_remove_undo);
            // after this SnackBar show time, we remove the report from server
            final Snackbar topSnack = Snackbar.make(binding.getRoot(), R.string.snack_bar_on_remove_message, Snackbar.LENGTH_SHORT);
            topSnack.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    // when the snackbar times out or is replaced by another one, the removal is confirmed
                    if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT ||
                            event == Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) {
                        LogUtil.d("Report Removed");
                        // send request to server to remove the report and update the activity contents.
                        deleteReportFromServer(smartFeedModel);
                    }
                }
            }).setAction(undoText.toUpperCase(), view -> {
                // Undo reloads the feed from the local DB. No delete request has been sent yet, so
                // the removed card is still stored and comes back.
                onAddedToSmartFeed();
            }).show();
        }
    }

    /**
     * A card shared with no one (a count of zero or less) is removed from the recommended set;
     * otherwise the shared feed is removed. Both paths copy the card into the model type their
     * request expects.
     */
    private void deleteReportFromServer(SmartFeedModel smartFeedModel) {
        if (smartFeedModel.getSharedUsersCount() <= 0) {
            deleteRecommendedCard(smartFeedModel);
        } else {
            deleteSharedCard(smartFeedModel);
        }
    }

    /**
     * After any non-loading result, success or failure, the local table data for the card's ID is
     * dropped and the response code is logged.
     */
    private void deleteRecommendedCard(SmartFeedModel smartFeedModel) {
        final DefaultSmartFeedModel defaultSmartFeedModel = new DefaultSmartFeedModel();
        defaultSmartFeedModel.copy(smartFeedModel);

        // Current login user does not share the alert with anyone so remove from recommended
        LiveData<Resource<Void>> enableItemResponse = smartFeedFragmentViewModel.removeRecommended(defaultSmartFeedModel);
        enableItemResponse.observe(this, objectResource -> {
            if (objectResource != null && objectResource.status != Status.LOADING) {
                enableItemResponse.removeObservers(this);
                tableDataSQLHelper.removeTableWithId(defaultSmartFeedModel.getId());
                LogUtil.d("Item Removed Code: " + objectResource.code);
            }
        });
    }

    /**
     * Same pattern as deleteRecommendedCard, but the request goes to removeFeed with a
     * SmartFeedSharedModel copy.
     */
    private void deleteSharedCard(SmartFeedModel smartFeedModel) {
        final SmartFeedSharedModel sharedModel = new SmartFeedSharedModel();
        sharedModel.copy(smartFeedModel);

        // delete request to the server
        LiveData<Resource<Void>> enableItemResponse = smartFeedFragmentViewModel.removeFeed(sharedModel);
        enableItemResponse.observe(this, objectResource -> {
            if (objectResource != null && objectResource.status != Status.LOADING) {
                enableItemResponse.removeObservers(this);
                tableDataSQLHelper.removeTableWithId(sharedModel.getId());
                LogUtil.d("Item Removed Code: " + objectResource.code);
            }
        });
    }

    /***
     * Handle with information sent by Activities using onActivityResult, more specifically to "Day Zero"
     * Check user selection and go to show her/her Smart Cards
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the day-zero request code is handled. Its SHOWING flag is cleared either way so
        // verifyStart can open the slideshow again later.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DayZeroHelper.DAY_ZERO_REQUEST_CODE) {
            smartFeedFragmentViewModel.getSharedPreferences().edit()
                    .putBoolean("SHARED_PREFS_IS_DAY_ZERO_SHOWING", false)
                    .apply();
            // Leaving the slideshow without RESULT_OK finishes the host activity, so the feed is
            // not shown until day zero completes.
            if (resultCode != Activity.RESULT_OK) {
                getActivity().finish();
            } else {
                smartFeedFragmentViewModel.getSharedPreferences().edit()
                        .putBoolean("SHARED_PREFS_IS_DAY_ZERO_DONE", true)
                        .apply();
                // Completion marks day zero done and starts a network fetch with isRefreshing
                // false, so shared profile pictures are not refreshed on this path.
                getSmartFeedFromWS(false);
            }
        }
    }

    /**
     * A local reload that skips the network (fromWS false); undo in onRemove uses it too.
     */
    public void onAddedToSmartFeed() {
        getSmartFeedFromDB(false);
    }

    /**
     * The payload asks the adapter for a partial rebind of the chart at that position.
     */
    public void onItemUpdated(int position) {
        this.adapter.notifyItemChanged(position, "ACTION_UPDATE_CHART");
    }

    /**
     * Removes the leaderboard only when it sits at index 0, where setAdapterInfo places it.
     */
    public void onLeaderboardRemoved(){
        if (adapter.getItemCount() > 0) {
            if(adapter.getItem(0) instanceof LeaderboardModel) {
                adapter.removeLeaderboard();
            }
        }
    }

    /**
     * Delegates to the adapter; an empty adapter is skipped.
     */
    public void onRecommendedRemoved() {
        if (adapter.getItemCount() > 0) {
            adapter.removeRecommended();
        }
    }

    /**
     * feedToUpdate is expected in the form "groupId_feedId", with exactly one underscore. For
     * example, "g1_42" splits into group "g1" and feed "42". A string without an underscore leaves
     * no second element to read.
     */
    public void updateReminderBadge(String feedToUpdate) {
        String[] feedPathArray = feedToUpdate.split("_");

        LiveData<SmartFeedModel> smartFeedModelLiveData =
                smartFeedFragmentViewModel.getSmartFeedItemFromDb(feedPathArray[0], feedPathArray[1], feedToUpdate);

        // The observer stays attached until a non-null model arrives. It then copies that model's
        // reminders onto the visible item, if the adapter finds it, and reloads the feed from the
        // DB.
        smartFeedModelLiveData.observe(this, smartFeedModel -> {
            if (smartFeedModel != null) {
                // This local variable hides the field but refers to the same adapter, as returned
                // by getAdapter.
                SmartFeedAdapter adapter = (SmartFeedAdapter) getAdapter();
                // getRealPosition returns -1 when the feed is not in the adapter, and then only
                // the DB reload below runs.
                if (adapter.getRealPosition(feedToUpdate) != -1) {
                    adapter.getItem(adapter.getRealPosition(feedToUpdate))
                            .setReminders(smartFeedModel.getReminders());
                }

                smartFeedModelLiveData.removeObservers(this);
                getSmartFeedFromDB(false);
            }
        });

    }
}
