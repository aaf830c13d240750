package com.oracle.singularity.ui.main;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.utils.RxBus;
import com.oracle.singularity.R;
import com.oracle.singularity.adapters.SmartFeedAdapter;
import com.oracle.singularity.databinding.ActivityMainBinding;
import com.oracle.singularity.ui.common.CommonFragment;
import com.oracle.singularity.ui.common.DragToShareBusObject;
import com.oracle.singularity.ui.common.SsoActivity;
import com.oracle.singularity.ui.detail.DetailActivity;
import com.oracle.singularity.ui.detail.DetailDataHolder;
import com.oracle.singularity.ui.detail.DetailFragmentBusObject;
import com.oracle.singularity.ui.login.LoginFragment;
import com.oracle.singularity.ui.mycharts.MyChartsFragment;
import com.oracle.singularity.ui.search.SearchFragment;
import com.oracle.singularity.ui.smartfeed.SmartFeedFragment;
import com.oracle.singularity.ui.splash.SplashFragment;
import com.oracle.singularity.ui.welcome.WelcomeFragment;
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
        } else if (message instanceof DetailFragmentBusObject) {
            openDetail((DetailFragmentBusObject<?>) message);
        } else if (message instanceof DragToShareBusObject) {
            startDragToShare((DragToShareBusObject) message);
        } else if (RESTART_ACTIVITY.equals(message)) {
            restart();
        }
    }

    private void showFeed() {
        MainActivityUserInfoBusObject userInfo = viewModel.getMainActivityUserInfoBusObject();
        if (userInfo == null) {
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
        if (viewModel.getPushNotificationModel() != null) {
            getIntent().removeExtra(PUSH_NOTIFICATION_MODEL);
        }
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
        if (fragment instanceof MyChartsFragment) return 13;
        if (fragment instanceof SearchFragment) return 4;
        return 3;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DetailActivity.ACTIVITY_REQUEST_CODE && detailSource != null && detailSource.isAdded()) {
            onDetailResult(data);
        }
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
