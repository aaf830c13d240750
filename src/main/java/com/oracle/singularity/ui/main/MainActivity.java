package com.oracle.singularity.ui.main;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.utils.Constants;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.databinding.ActivityMainBinding;
import com.oracle.singularity.models.PushNotificationModel;
import com.oracle.singularity.models.CommentsFragmentDataBuilder;
import com.oracle.singularity.ui.comments.CommentsActivity;
import com.oracle.singularity.ui.comments.CommentsDataHolder;
import com.oracle.singularity.ui.comments.CommentsFragmentBusObject;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.crew.UserCrewFragment;
import com.oracle.singularity.ui.shareToUser.ShareToUserBusObject;
import com.oracle.singularity.ui.shareToUser.ShareToUserFragment;
import com.oracle.singularity.ui.userInvite.InviteUsersFragment;
import com.oracle.singularity.ui.common.DragToShareBusObject;
import com.oracle.singularity.models.BottomSheetData;
import com.oracle.singularity.ui.common.BottomSheetDataHolder;
import com.oracle.singularity.ui.common.CommonBottomSheetFragment;
import com.oracle.singularity.ui.common.SsoActivity;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailDataHolder;
import com.oracle.singularity.ui.detail.DetailFragmentBusObject;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.remindersmanager.RemindersManagerFragment;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.utils.BottomSheetActionsHelper;
import com.oracle.singularity.utils.GooglePlayUtils;
import com.oracle.singularity.utils.UsersListCacheManager;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The app's one main screen. It hosts the splash, welcome, login and feed fragments in
 * R.id.container and moves between them on the messages its RxBus carries: 1 shows Welcome, 2 shows
 * Login, 3 shows the feed, "RESTART_ACTIVITY" starts the app again, and a
 * MainActivityUserInfoBusObject holds the logged user's id, auth hash and server.
 * Once the user is in, the tabs under the container move between the smart feed, My charts, search
 * and the profile; each tab's fragment is kept (detached while another shows), and back returns to
 * the smart feed.
 */
public class MainActivity extends SsoActivity implements HasSupportFragmentInjector, UserFragment.UserFragmentCallbacks,
        CommonBottomSheetFragment.BottomSheetImpl {

    public static final String OPEN_LOGIN_FOR_WEAR = "open_login_for_wear";
    public static final String PUSH_NOTIFICATION_MODEL = "PUSH_NOTIFICATION_MODEL";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String ACTION_CLOSE = "com.oracle.singularity.action.close";
    public static final String RESTART_ACTIVITY = "RESTART_ACTIVITY";

    // The view model's fragment numbers, as the bottom sheet and the detail screen read them.
    static final int FRAGMENT_SMART_FEED = 3;
    static final int FRAGMENT_SEARCH = 4;
    static final int FRAGMENT_PROFILE = 5;
    static final int FRAGMENT_MY_CHARTS = 13;

    private static final java.util.List<String> FEED_ACTIONS = java.util.Arrays.asList(
            Constants.ACTION_ADD_TO_SF_SUCCESS, Constants.ACTION_ADD_TO_SF_FAILURE,
            Constants.ACTION_SMART_FEED_ALREADY_EXIST, Constants.ACTION_ADD_TO_RECOMMENDED_SUCCESS,
            Constants.ACTION_ADD_TO_RECOMMENDED_FAILURE, Constants.ACTION_UPDATE_SF_LIST);

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    RxBus rxBus;
    @Inject
    FragmentManager fragmentManager;
    @Inject
    SharedPreferences sharedPrefs;
    @Inject
    GooglePlayUtils googlePlayUtils;
    @Inject
    AuthInterceptor mainInterceptor;
    @Inject
    OAuthManager oAuthManager;

    ActivityMainBinding binding;
    MainActivityViewModel viewModel;
    private Disposable busDisposable;
    private boolean allowNearby = true;
    private final BottomSheetActionsHelper bottomSheetActionsHelper = new BottomSheetActionsHelper();

    // Back on another tab returns to the smart feed.
    private final OnBackPressedCallback backToFeed = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            binding.navigation.setSelectedItemId(R.id.main_nav_smart_feed);
        }
    };

    // Another part of the app (the account authenticator, on account removal) asks to close.
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finishAffinity();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel.class);
        binding.setMainActivityViewModel(viewModel);
        // The screens' user lists (crew, contacts, server users) are cached in the default preferences.
        UsersListCacheManager.createInstance(sharedPrefs);
        observeLoggedUser();

        readIntent(getIntent());
        busDisposable = rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusMessage);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));
        binding.navigation.setOnItemSelectedListener(item -> showTab(item.getItemId()));
        // Added now, not at each start as with a lifecycle owner: the FragmentManager's callback, added at each start,
        // comes after it and pops a screen shown over a tab first.
        getOnBackPressedDispatcher().addCallback(backToFeed);

        if (savedInstanceState == null) {
            showFragment(SplashFragment.getInstance(), SplashFragment.TAG);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
        // A magic URL that arrives while the login screen shows starts its SSO login right away.
        Fragment current = fragmentManager.findFragmentById(R.id.container);
        if (viewModel.isMagicURLLogin() && current instanceof LoginFragment) {
            ((LoginFragment) current).setLoginForMagicUrlMode(viewModel.getMagicURl());
        }
        // The watch asks for its login: the login screen signs in for the watch.
        if (intent.hasExtra(OPEN_LOGIN_FOR_WEAR)) {
            if (current instanceof LoginFragment) {
                ((LoginFragment) current).setLoginForWearMode();
            } else {
                // Shown as the sign-in screen: without the tabs, and Back closes the app.
                closeScreensOverTab();
                binding.navigation.setVisibility(View.GONE);
                backToFeed.setEnabled(false);
                showFragment(LoginFragment.getInstance(), LoginFragment.TAG);
            }
        }
        // A tapped notification's card is looked for in the feed, over nothing, first: now if the feed shows;
        // otherwise the feed's tab comes back and looks once it has read its cards.
        if (intent.hasExtra(PUSH_NOTIFICATION_MODEL) || intent.getBooleanExtra("broadcast_notification", false)) {
            checkNotificationReport();
            closeScreensOverTab();
            if (visibleFeedFragment() instanceof SmartFeedFragment) {
                managePushNotificationAfterRecyclerUpdated();
            } else {
                binding.navigation.setSelectedItemId(R.id.main_nav_smart_feed);
            }
        }
    }

    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(OPEN_LOGIN_FOR_WEAR)) {
            viewModel.setLoginFromWear(true);
        }
        // A reminder's notification (an alarm or a geofence) names the cards it is about.
        if (intent.getBooleanExtra("broadcast_notification", false)) {
            String[] feedIds = intent.getStringArrayExtra("feed_id");
            if (feedIds != null && feedIds.length > 0) {
                viewModel.setId(feedIds[0]);
            }
        }
        if (intent.hasExtra(PUSH_NOTIFICATION_MODEL)) {
            viewModel.setPushNotificationModel(intent.getParcelableExtra(PUSH_NOTIFICATION_MODEL));
        }
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && data != null) {
            viewModel.setMagicURl(data);
            viewModel.setMagicURLLogin(true);
        }
    }

    private void onBusMessage(Object message) {
        if (message instanceof Integer) {
            switch ((Integer) message) {
                case 1:
                    showFragment(WelcomeFragment.getInstance(), WelcomeFragment.TAG);
                    break;
                case 2:
                    showFragment(LoginFragment.getInstance(), LoginFragment.TAG);
                    break;
                case 3:
                    showFeed();
                    break;
                case 8:
                    showCrew();
                    break;
                case 11:
                    showInviteUsers();
                    break;
                case 12:
                    showRemindersManager();
                    break;
                default:
                    break;
            }
        } else if (message instanceof MainActivityUserInfoBusObject) {
            viewModel.setMainActivityUserInfoBusObject((MainActivityUserInfoBusObject) message);
        } else if (message instanceof DetailFragmentBusObject) {
            openDetail((DetailFragmentBusObject<?>) message);
        } else if (message instanceof DragToShareBusObject) {
            startDragToShare((DragToShareBusObject) message);
        } else if (RESTART_ACTIVITY.equals(message)) {
            restart();
        } else if (message instanceof ShareToUserBusObject) {
            showShareToUser((ShareToUserBusObject) message);
        } else if (message instanceof CommentsFragmentBusObject) {
            openComments((CommentsFragmentBusObject) message);
        } else if (message instanceof LeaderboardModel.LeaderboardRow) {
            searchFromLeaderboard((LeaderboardModel.LeaderboardRow) message);
        } else if ("GET_SEARCH_TERMS".equals(message)) {
            // A search tab made for a leaderboard row asks for the row once its view is up.
            Fragment search = fragmentManager.findFragmentByTag(SearchFragment.TAG);
            LeaderboardModel.LeaderboardRow row = viewModel.getLeaderBoardRowFromLeaderboard();
            if (search instanceof SearchFragment && row != null) {
                viewModel.setLeaderRowFromLeaderboard(null);
                ((SearchFragment) search).setSearchTermsFromLeaderboard(row);
            }
        } else if ("ACTION_SHARED_REPORT".equals(message)) {
            Snackbar.make(binding.getRoot(), R.string.share_to_user_done, Snackbar.LENGTH_SHORT).show();
        } else if ("ACTION_SHARE_TO_CREW_SUCCESS".equals(message)) {
            Snackbar.make(binding.getRoot(), R.string.share_to_crew_success, Snackbar.LENGTH_SHORT).show();
        } else if ("ACTION_SHARE_TO_CREW_FAILURE".equals(message)) {
            Snackbar.make(binding.getRoot(), R.string.share_to_crew_failure, Snackbar.LENGTH_SHORT).show();
        } else if (message instanceof BottomSheetData) {
            showBottomSheet((BottomSheetData) message);
        } else if (FEED_ACTIONS.contains(message)) {
            onFeedAction((String) message);
        }
    }

    /** A leaderboard row's search: a new search tab that asks for the row (GET_SEARCH_TERMS) and runs it. */
    private void searchFromLeaderboard(LeaderboardModel.LeaderboardRow row) {
        if (isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        viewModel.setLeaderRowFromLeaderboard(row);
        Fragment search = fragmentManager.findFragmentByTag(SearchFragment.TAG);
        if (search != null) {
            fragmentManager.beginTransaction().remove(search).commitNow();
        }
        binding.navigation.setSelectedItemId(R.id.main_nav_search);
    }

    /** The logged user, which the bottom-sheet actions (share to crew, reminders) and the comments read. */
    private void observeLoggedUser() {
        viewModel.getUser().observe(this, user -> {
            if (user != null) {
                viewModel.setLoggedUserModel(user);
            }
        });
    }

    /** The crew screen (bus message 8, from the profile), over the current screen; Back returns. */
    private void showCrew() {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null) {
            return;
        }
        showOver(UserCrewFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl()),
                UserCrewFragment.TAG);
    }

    /** The invite screen (bus message 11, from the profile); the mail text names the logged user. */
    private void showInviteUsers() {
        String userName = viewModel.getLoggedUserModel() == null ? null : viewModel.getLoggedUserModel().getPreferredName();
        showOver(InviteUsersFragment.getInstance(userName), InviteUsersFragment.TAG);
    }

    /** Share a card to users (the bottom sheet's share action). */
    private void showShareToUser(ShareToUserBusObject busObject) {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null) {
            return;
        }
        showOver(ShareToUserFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), busObject),
                ShareToUserFragment.TAG);
    }

    private void showOver(Fragment fragment, String tag) {
        if (isFinishing() || fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * The comments of a card (the bottom sheet's comments action), as DetailActivity opens them: the data
     * goes through CommentsDataHolder, and the comments come back under request code 128.
     */
    private void openComments(CommentsFragmentBusObject busObject) {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null || viewModel.getLoggedUserModel() == null) {
            return;
        }
        CommentsFragmentDataBuilder builder = new CommentsFragmentDataBuilder()
                .setUserID(userInfo.getUserId())
                .setAuthHash(userInfo.getAuthHash())
                .setBaseUrl(userInfo.getBaseUrl())
                .setCardId(busObject.getCardId())
                .setCardPosition(busObject.getPosition())
                .setCommentsList(busObject.getComments())
                .setCardTitle(busObject.getCardTitle())
                .setLoggedUserModel(viewModel.getLoggedUserModel())
                .setSSO(viewModel.getLoggedUserModel().isSSO())
                .setFeedId(busObject.getFeedId());
        if (busObject.getMajelEntry() != null) {
            builder.setMajelEntry(busObject.getMajelEntry());
        } else {
            builder.setGroupId(busObject.getGroupId());
            builder.setOwner(busObject.getOwner());
            builder.setSharedUsers(busObject.getSharedUsers());
            builder.setIsPrivateComment(true);
        }
        CommentsDataHolder.getInstance().setCommentsFragmentData(builder.build());
        startActivityForResult(new Intent(this, CommentsActivity.class), CommentsActivity.COMMENTS_REQUEST_CODE);
    }

    /** The comments screen hands back the card's comments; the card shown in the feed takes the new count. */
    private void onCommentsResult(Intent data) {
        java.util.ArrayList<com.oracle.common.models.net.majel.SmartFeedComment> comments =
                data.getParcelableArrayListExtra(CommentsActivity.COMMENTS_ARRAY);
        Fragment current = fragmentManager.findFragmentById(R.id.container);
        if (comments != null && current instanceof CommonFragment) {
            ((CommonFragment) current).updateCommentsCount(comments, data.getStringExtra(CommentsActivity.CARD_ID),
                    data.getIntExtra(CommentsActivity.CARD_POSITION, 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommentsActivity.COMMENTS_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            onCommentsResult(data);
        } else if (requestCode == DetailActivity.ACTIVITY_REQUEST_CODE && detailSource != null && detailSource.isAdded()) {
            onDetailResult(data);
        }
    }

    @Override
    public void onAllowNearByCheckChanged(boolean state) {
        sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", state).apply();
        onAllowNearbyStateChange(state);
    }

    @Override
    public void onShowLeaderboardCheckChanged(boolean state) {
        sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", state).apply();
        Fragment feed = fragmentManager.findFragmentByTag(SmartFeedFragment.TAG);
        if (!state && feed instanceof SmartFeedFragment && feed.getView() != null) {
            ((SmartFeedFragment) feed).onLeaderboardRemoved();
        }
    }

    @Override
    public void onShowRecommendedCheckChanged(boolean state) {
        sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_RECOMMENDED_ENABLE", state).apply();
        Fragment feed = fragmentManager.findFragmentByTag(SmartFeedFragment.TAG);
        if (!state && feed instanceof SmartFeedFragment && feed.getView() != null) {
            ((SmartFeedFragment) feed).onRecommendedRemoved();
        }
    }

    /** A card's bottom sheet, for the card of the tab that shows. */
    private void showBottomSheet(BottomSheetData bottomSheetData) {
        if (isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        bottomSheetData.setCurrentFragment(viewModel.getCurrentFragment());
        BottomSheetDataHolder.getInstance().setBottomSheetData(bottomSheetData);
        CommonBottomSheetFragment.newInstance().show(fragmentManager, CommonBottomSheetFragment.class.getSimpleName());
    }

    @Override
    public void onActionSelected(int option, int actionType) {
        BottomSheetData bottomSheetData = BottomSheetDataHolder.getInstance().getBottomSheetData();
        Fragment current = fragmentManager.findFragmentById(R.id.container);
        if (bottomSheetData == null || !(current instanceof CommonFragment)) {
            return;
        }
        CommonFragment fragment = (CommonFragment) current;
        switch (option) {
            case CommonBottomSheetFragment.CHANGE_CHART:
                fragment.onChangeChart(bottomSheetData.getPosition(), actionType);
                break;
            case CommonBottomSheetFragment.DELETE:
                fragment.onRemove(bottomSheetData.getPosition());
                break;
            default:
                bottomSheetActionsHelper.doAction(fragment, option, bottomSheetData, viewModel, rxBus);
                break;
        }
    }

    /** The feeds' answers to the bottom sheet's actions: a note, and the lists read again. */
    private void onFeedAction(String action) {
        int note;
        switch (action) {
            case Constants.ACTION_ADD_TO_SF_SUCCESS:
                note = R.string.main_added_to_my_feed;
                break;
            case Constants.ACTION_ADD_TO_SF_FAILURE:
                note = R.string.main_add_to_my_feed_failed;
                break;
            case Constants.ACTION_SMART_FEED_ALREADY_EXIST:
                note = R.string.main_already_in_my_feed;
                break;
            case Constants.ACTION_ADD_TO_RECOMMENDED_SUCCESS:
                note = R.string.main_added_as_recommended;
                break;
            case Constants.ACTION_ADD_TO_RECOMMENDED_FAILURE:
                note = R.string.main_add_as_recommended_failed;
                break;
            default:
                note = 0;
                break;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof SmartFeedFragment && fragment.getView() != null) {
                ((SmartFeedFragment) fragment).onAddedToSmartFeed();
            } else if (fragment instanceof MyChartsFragment && fragment.getView() != null) {
                ((MyChartsFragment) fragment).onAddedToSmartFeed();
            }
        }
        if (note != 0) {
            Snackbar.make(binding.container, note, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showFeed() {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null) {
            return;
        }
        // Started for the watch's login: that login screen comes first.
        if (viewModel.isLoginFromWear()) {
            showFragment(LoginFragment.getInstance(), LoginFragment.TAG);
            return;
        }
        binding.navigation.setVisibility(View.VISIBLE);
        binding.navigation.setSelectedItemId(R.id.main_nav_smart_feed);
    }

    /** Shows the tab's fragment in the container, keeping the one it replaces if it is a tab too. */
    private boolean showTab(int itemId) {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null || isFinishing() || fragmentManager.isStateSaved()) {
            return false;
        }
        closeScreensOverTab();
        String tag;
        int fragmentNumber;
        if (itemId == R.id.main_nav_my_charts) {
            tag = MyChartsFragment.TAG;
            fragmentNumber = FRAGMENT_MY_CHARTS;
        } else if (itemId == R.id.main_nav_search) {
            tag = SearchFragment.TAG;
            fragmentNumber = FRAGMENT_SEARCH;
        } else if (itemId == R.id.main_nav_profile) {
            tag = UserFragment.TAG;
            fragmentNumber = FRAGMENT_PROFILE;
        } else {
            tag = SmartFeedFragment.TAG;
            fragmentNumber = FRAGMENT_SMART_FEED;
        }
        Fragment current = fragmentManager.findFragmentById(R.id.container);
        Fragment target = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null && current != target) {
            if (isTab(current)) {
                transaction.detach(current);
            } else {
                transaction.remove(current);
            }
        }
        if (target == null) {
            transaction.add(R.id.container, newTab(tag, userInfo), tag);
        } else if (target.isDetached()) {
            transaction.attach(target);
        }
        transaction.commit();

        viewModel.setCurrentFragment(fragmentNumber);
        if (fragmentNumber == FRAGMENT_SMART_FEED || fragmentNumber == FRAGMENT_MY_CHARTS) {
            viewModel.setFeedVisibleFragment(fragmentNumber);
        }
        backToFeed.setEnabled(fragmentNumber != FRAGMENT_SMART_FEED);
        return true;
    }

    /** Pops what is open over the current tab (crew, invite, share, the reminders manager), if anything is. */
    private void closeScreensOverTab() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private static boolean isTab(Fragment fragment) {
        return fragment instanceof SmartFeedFragment || fragment instanceof MyChartsFragment
                || fragment instanceof SearchFragment || fragment instanceof UserFragment;
    }

    private Fragment newTab(String tag, MainActivityUserInfoBusObject userInfo) {
        switch (tag) {
            case MyChartsFragment.TAG:
                return MyChartsFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl());
            case SearchFragment.TAG:
                return SearchFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl(),
                        viewModel.getLeaderBoardRowFromLeaderboard() != null, viewModel.searchModel, viewModel.autoCompleteModel, viewModel.pendingSearchPosition);
            case UserFragment.TAG:
                return UserFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl());
            default:
                return SmartFeedFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl());
        }
    }

    /** The reminders manager opens over the current screen; its back arrow returns to it. */
    private void showRemindersManager() {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null || isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(R.id.container, RemindersManagerFragment.getInstance(userInfo.getUserId(),
                        userInfo.getAuthHash(), userInfo.getBaseUrl()), RemindersManagerFragment.TAG)
                .addToBackStack(RemindersManagerFragment.TAG)
                .commit();
    }

    private void showFragment(Fragment fragment, String tag) {
        if (isFinishing() || fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    private void restart() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Whether the Nearby subscription may run; the search screen turns it off while it is busy. */
    public void onAllowNearbyStateChange(boolean allow) {
        allowNearby = allow;
    }

    public void checkNotificationReport() {
        // A report opened from a notification is shown once the feed lists its cards.
        int notificationId = getIntent().getIntExtra(NOTIFICATION_ID, -1);
        if (notificationId != -1) {
            androidx.core.app.NotificationManagerCompat.from(this).cancel(notificationId);
            getIntent().removeExtra(NOTIFICATION_ID);
        }
    }

    public void managePushNotificationAfterRecyclerUpdated() {
        // The card a notification named (readIntent: a reminder's card id, or a push's group and entry) opens in
        // detail, once, from the feed that shows (openDetail hands the detail's result back to that feed); a card the
        // smart feed does not list is looked for in My charts, which calls here once it has its cards. A list with no
        // cards yet is looked in again when it has them (My charts' server answer, when its database had none).
        PushNotificationModel model = viewModel.getPushNotificationModel();
        CommonFragment shown = visibleFeedFragment();
        if ((model == null && "NO_FEED".equals(viewModel.getId())) || shown == null
                || !(feedList(shown).getAdapter() instanceof SmartFeedAdapter)) {
            return;
        }
        SmartFeedAdapter adapter = (SmartFeedAdapter) feedList(shown).getAdapter();
        List<SmartFeedModel> items = adapter.getItems();
        boolean opened = false;
        for (int i = 0; i < items.size(); i++) {
            SmartFeedModel item = items.get(i);
            if (viewModel.getId().equals(item.getId()) || (model != null
                    && model.getSmartFeedUserEntryId() != null && model.getSmartFeedUserEntryId().equals(item.getFeedId())
                    && model.getSmartFeedGroupId() != null && model.getSmartFeedGroupId().equals(item.getGroupId()))) {
                adapter.launchDetail(item, i);
                opened = true;
                break;
            }
        }
        if (!opened && (shown instanceof SmartFeedFragment || items.isEmpty())) {
            if (!items.isEmpty()) binding.navigation.setSelectedItemId(R.id.main_nav_my_charts);
            return;
        }
        viewModel.setId("NO_FEED");
        viewModel.setPushNotificationModel(null);
        getIntent().removeExtra(PUSH_NOTIFICATION_MODEL);
    }

    // ---- a card's detail: DetailDataHolder carries the card to DetailActivity, its result comes back here ----

    /** The feed screen whose card opened the detail; its adapter gets the detail's result. */
    private CommonFragment detailSource;

    private void openDetail(DetailFragmentBusObject<?> busObject) {
        detailSource = visibleFeedFragment();
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (detailSource == null || userInfo == null) {
            return;
        }
        viewModel.setFeedModel(busObject.getFeedModel());
        viewModel.setFeedPosition(busObject.getPosition());
        LiveData<LoggedUserModel> user = viewModel.getUser();
        user.observe(this, new Observer<LoggedUserModel>() {
            @Override
            public void onChanged(LoggedUserModel loggedUser) {
                user.removeObserver(this);
                viewModel.setLoggedUserModel(loggedUser);
                DetailDataHolder.getInstance().setUserId(userInfo.getUserId()).setAuthHash(userInfo.getAuthHash())
                        .setBaseUrl(userInfo.getBaseUrl()).setCardPosition(busObject.getPosition())
                        .setFeedModel(busObject.getFeedModel()).setLoggedUserModel(loggedUser)
                        .setCurrentFragment(detailFragmentId(detailSource));
                startActivityForResult(new Intent(MainActivity.this, DetailActivity.class), DetailActivity.ACTIVITY_REQUEST_CODE);
            }
        });
    }

    /** The ids the detail screen tells its callers by: 3 the shared feed, 13 my charts, 4 search. */
    private static int detailFragmentId(Fragment fragment) {
        if (fragment instanceof MyChartsFragment) return Constants.FRAGMENT_MY_CHARTS;
        if (fragment instanceof SearchFragment) return Constants.FRAGMENT_SEARCH;
        return Constants.FRAGMENT_SMART_FEED;
    }

    private void onDetailResult(Intent data) {
        int position = DetailDataHolder.getInstance().getCardPosition();
        RecyclerView.Adapter adapter = feedList(detailSource).getAdapter();
        FeedModel model = DetailDataHolder.getInstance().getFeedModel();
        if (data != null && data.getBooleanExtra(DetailActivity.FEED_MODEL_CHANGED_RESULT, false)) {
            if (adapter instanceof SmartFeedAdapter && model instanceof SmartFeedModel) {
                ((SmartFeedAdapter) adapter).updateItemDataFromDetailResult((SmartFeedModel) model);
            }
            adapter.notifyItemChanged(position);
        }
        if (data != null && data.hasExtra("COMMENTS_ARRAY")) {
            detailSource.updateCommentsCount(data.getParcelableArrayListExtra("COMMENTS_ARRAY"),
                    data.getStringExtra("CARD_ID"), data.getIntExtra("CARD_POSITION", position));
        }
        detailSource.updateCardClick(position);
    }

    /** The feed, my charts or search screen that shows now. */
    private CommonFragment visibleFeedFragment() {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof CommonFragment && fragment.isVisible()) {
                return (CommonFragment) fragment;
            }
        }
        return null;
    }

    private static RecyclerView feedList(CommonFragment fragment) {
        if (fragment instanceof MyChartsFragment) return ((MyChartsFragment) fragment).getRecyclerView();
        if (fragment instanceof SearchFragment) return ((SearchFragment) fragment).getRecyclerView();
        return ((SmartFeedFragment) fragment).getRecyclerView();
    }

    /**
     * A long-pressed card starts a drag that can leave the app: it carries the card's content URI
     * (served by the app's SingularityProvider), with read permission for the app it is dropped on.
     */
    private void startDragToShare(DragToShareBusObject busObject) {
        CommonFragment feed = visibleFeedFragment();
        RecyclerView.ViewHolder holder = feed == null ? null
                : feedList(feed).findViewHolderForAdapterPosition(busObject.getPosition());
        if (holder == null) {
            return;
        }
        ClipData card = ClipData.newUri(getContentResolver(), busObject.getCardUri(), Uri.parse(busObject.getCardUri()));
        holder.itemView.startDragAndDrop(card, new android.view.View.DragShadowBuilder(holder.itemView), busObject,
                android.view.View.DRAG_FLAG_GLOBAL | android.view.View.DRAG_FLAG_GLOBAL_URI_READ);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        if (busDisposable != null) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }
}
