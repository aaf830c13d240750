package com.oracle.singularity.ui.main;

import android.content.BroadcastReceiver;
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
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.utils.Constants;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.ActivityMainBinding;
import com.oracle.singularity.models.BottomSheetData;
import com.oracle.singularity.ui.common.BottomSheetDataHolder;
import com.oracle.singularity.ui.common.CommonBottomSheetFragment;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.SsoActivity;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.user.UserFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
import com.oracle.singularity.utils.BottomSheetActionsHelper;
import com.oracle.singularity.utils.GooglePlayUtils;
import com.oracle.singularity.utils.UsersListCacheManager;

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
public class MainActivity extends SsoActivity implements HasSupportFragmentInjector,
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

        readIntent(getIntent());
        busDisposable = rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBusMessage);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));
        binding.navigation.setOnItemSelectedListener(item -> showTab(item.getItemId()));
        // The bottom sheet's actions send as the logged user.
        viewModel.getUser().observe(this, viewModel::setLoggedUserModel);
        getOnBackPressedDispatcher().addCallback(this, backToFeed);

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
    }

    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra(OPEN_LOGIN_FOR_WEAR, false)) {
            viewModel.setLoginFromWear(true);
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
                default:
                    break;
            }
        } else if (message instanceof MainActivityUserInfoBusObject) {
            viewModel.setMainActivityUserInfoBusObject((MainActivityUserInfoBusObject) message);
        } else if (RESTART_ACTIVITY.equals(message)) {
            restart();
        } else if (message instanceof BottomSheetData) {
            showBottomSheet((BottomSheetData) message);
        } else if (FEED_ACTIONS.contains(message)) {
            onFeedAction((String) message);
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
        binding.navigation.setVisibility(View.VISIBLE);
        binding.navigation.setSelectedItemId(R.id.main_nav_smart_feed);
    }

    /** Shows the tab's fragment in the container, keeping the one it replaces if it is a tab too. */
    private boolean showTab(int itemId) {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null || isFinishing() || fragmentManager.isStateSaved()) {
            return false;
        }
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
                        false, viewModel.searchModel, viewModel.autoCompleteModel, viewModel.pendingSearchPosition);
            case UserFragment.TAG:
                return UserFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl());
            default:
                return SmartFeedFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl());
        }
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
        if (viewModel.getPushNotificationModel() != null) {
            getIntent().removeExtra(PUSH_NOTIFICATION_MODEL);
        }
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
