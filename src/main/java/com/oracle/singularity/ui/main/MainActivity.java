package com.oracle.singularity.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.databinding.ActivityMainBinding;
import com.oracle.singularity.models.PushNotificationModel;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.common.SsoActivity;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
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
 */
public class MainActivity extends SsoActivity implements HasSupportFragmentInjector {

    public static final String OPEN_LOGIN_FOR_WEAR = "open_login_for_wear";
    public static final String PUSH_NOTIFICATION_MODEL = "PUSH_NOTIFICATION_MODEL";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String ACTION_CLOSE = "com.oracle.singularity.action.close";
    public static final String RESTART_ACTIVITY = "RESTART_ACTIVITY";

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
                showFragment(LoginFragment.getInstance(), LoginFragment.TAG);
            }
        }
        // A notification tapped while the feed already lists its cards opens its card now.
        if (intent.hasExtra(PUSH_NOTIFICATION_MODEL)) {
            checkNotificationReport();
            managePushNotificationAfterRecyclerUpdated();
        }
    }

    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra(OPEN_LOGIN_FOR_WEAR)) {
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
        showFragment(SmartFeedFragment.getInstance(userInfo.getUserId(), userInfo.getAuthHash(), userInfo.getBaseUrl()),
                SmartFeedFragment.TAG);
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
        PushNotificationModel model = viewModel.getPushNotificationModel();
        if (model != null) {
            // The card the push told of opens in detail, once, from the feed that lists it.
            SmartFeedAdapter adapter = findFeedAdapter(fragmentManager.getFragments());
            if (adapter == null) {
                return;
            }
            List<SmartFeedModel> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                SmartFeedModel item = items.get(i);
                if (model.getSmartFeedUserEntryId() != null && model.getSmartFeedUserEntryId().equals(item.getFeedId())
                        && model.getSmartFeedGroupId() != null && model.getSmartFeedGroupId().equals(item.getGroupId())) {
                    adapter.launchDetail(item, i);
                    break;
                }
            }
            viewModel.setPushNotificationModel(null);
            getIntent().removeExtra(PUSH_NOTIFICATION_MODEL);
        }
    }

    private static SmartFeedAdapter findFeedAdapter(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            RecyclerView.Adapter<?> adapter = !fragment.isAdded() ? null
                    : fragment instanceof SmartFeedFragment ? ((SmartFeedFragment) fragment).getAdapter()
                    : fragment instanceof MyChartsFragment ? ((MyChartsFragment) fragment).getAdapter() : null;
            if (adapter instanceof SmartFeedAdapter) {
                return (SmartFeedAdapter) adapter;
            }
            SmartFeedAdapter inChild = fragment.isAdded() ? findFeedAdapter(fragment.getChildFragmentManager().getFragments()) : null;
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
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
