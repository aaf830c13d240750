/*
 * Shows one feed card in detail, with its fragments, toolbar actions, casting, Nearby publishing
 * and comments. onCreate runs its setup steps in a fixed order: initCast must come before
 * initRemoteDisplay, and initMVVVM must come before the observer, Nearby and toolbar steps,
 * because those use the binding and view model it creates. The card's feed model, user ids, auth
 * hash and base URL are read from the DetailDataHolder singleton, not from intent extras. RxBus
 * events either open the comments screen or refresh the toolbar items. A comments result is kept
 * until the activity finishes, then returned to the caller along with the feed-model-changed flag.
 */
package com.oracle.singularity.ui.detail;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.Message;
import com.google.ar.core.ArCoreApk;
import com.google.gson.Gson;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.NearbyReportShareItem;
import com.oracle.common.utils.Constants;
import com.oracle.common.utils.DeviceUtils;
import com.oracle.common.utils.RxBus;
import com.oracle.floatingactionbuttonmenu.AddFloatingActionButton;
import com.oracle.gles3jni.GenericChartView;
import com.oracle.remotedisplay.RemoteDisplayManager;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.ActivityDetailBinding;
import com.oracle.singularity.models.CommentsFragmentDataBuilder;
import com.oracle.singularity.ui.ar.ARActivity;
import com.oracle.singularity.nearby.NearbyManager;
import com.oracle.singularity.nearby.NearbyPublishingManager;
import com.oracle.singularity.nearby.ShareItem;
import com.oracle.singularity.ui.comments.CommentUpdateCountObject;
import com.oracle.singularity.ui.comments.CommentsActivity;
import com.oracle.singularity.ui.comments.CommentsDataHolder;
import com.oracle.singularity.ui.comments.CommentsFragmentBusObject;
import com.oracle.singularity.ui.common.SsoActivity;
import com.oracle.singularity.ui.summary.SummaryBusObject;
import com.oracle.singularity.ui.summary.SummaryFragment;
import com.oracle.singularity.utils.LogUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the Nearby publishing callbacks, which only log, and gives Dagger's fragment injector
 * to the fragments hosted here.
 */
public class DetailActivity extends SsoActivity implements NearbyPublishingManager.NearbyPublishingListener, HasSupportFragmentInjector {
    // The Cast remote display application id is a setting (system property singularity.castAppId).
    private static final String REMOTE_DISPLAY_APP_ID = System.getProperty("singularity.castAppId", "YOUR_CAST_APP_ID");

    /**
     * Result extra key set in finish, holding the view model's didFeedModelChanged flag.
     */
    public static final String FEED_MODEL_CHANGED_RESULT = "feed_model_changed_result";
    /**
     * An Integer with this value sent on the RxBus makes the summary and share menu items
     * recompute their visibility.
     */
    public static final int UPDATE_TOOLBAR_OPTIONS = 100;

    public static final int UPDATE_COMMENT_COUNT = 17;

    public static final int ACTIVITY_REQUEST_CODE = 16;

    /**
     * These menu references are null until onCreateOptionsMenu runs; the verify methods that
     * toggle them read them directly.
     */
    private MenuItem ARItem;
    private MenuItem summaryItem;
    private MenuItem shareImageItem;
    private MenuItem shareNearbyItem;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    RxBus rxBus;
    /**
     * Injected manager through which every by-tag fragment lookup and transaction in this activity
     * goes.
     */
    @Inject
    FragmentManager fragmentManager;
    @Inject
    SharedPreferences sharedPrefs;
    private ActivityDetailBinding binding;
    private DetailViewModel viewModel;
    private NearbyPublishingManager mNearbyPublishingManager;
    /**
     * Set only by verifySummary; the summary menu action does nothing while it is false.
     */
    private boolean isSummaryEnabled;
    /**
     * Holds the RxBus subscription; it is cleared in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private RemoteDisplayManager remoteDisplayManager;
    /**
     * Last comments result, from a request-128 result with RESULT_OK; it stays null until then,
     * and finish and sendCommentsData only add comment extras when it is set.
     */
    private CommentUpdateCountObject commentUpdateCountObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initCast();
        initMVVVM();
        initRemoteDisplay(savedInstanceState);
        addObservers();
        initNearby();
        initToolbar();
        addDetailFragment();
    }

    private void initCast() {
        // The supplier reads binding lazily; binding is still null here and is only assigned in
        // initMVVVM, so the manager must not call the supplier during construction.
        remoteDisplayManager = new RemoteDisplayManager(this, REMOTE_DISPLAY_APP_ID, () -> binding.chromeCastLayout);
    }

    private void initRemoteDisplay(@Nullable Bundle savedInstanceState) {
        // Passes the saved state so the remote display manager can restore its own state after
        // recreation.
        remoteDisplayManager.onCreate(savedInstanceState);
    }

    private void initMVVVM() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailViewModel.class);
        // The feed model is taken from the shared holder, so the holder must already be filled
        // before this activity starts.
        viewModel.feedModel = DetailDataHolder.getInstance().feedModel;
        ssoActivityViewModel.setLoggedUserModel(DetailDataHolder.getInstance().getLoggedUserModel());
    }

    private void addObservers() {
        // Subscribes on the io scheduler but delivers on the main thread, because both handlers
        // touch menu items or start an activity.
        disposables.add(rxBus.toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object -> {
            if(object instanceof CommentsFragmentBusObject) {
                openCommentsActivity((CommentsFragmentBusObject) object);
            }
            // The instanceof check comes before the unboxing comparison, so other bus payloads are
            // skipped instead of failing the cast.
            if(object instanceof Integer && (Integer) object == UPDATE_TOOLBAR_OPTIONS) {
                verifySummary(viewModel.feedModel);
                verifyShareOptions();
            }
        }));
        // Maps the top back stack entry name to the view model's current fragment each time the
        // stack changes.
        fragmentManager.addOnBackStackChangedListener(() -> {
            int index = fragmentManager.getBackStackEntryCount() - 1;
            // An empty stack gives index -1, and the current fragment is left unchanged.
            if (index < 0) {
                return;
            }

            // Names other than these two, such as "SummaryFragment", fall to the default case and
            // leave the current fragment unchanged.
            String tag = fragmentManager.getBackStackEntryAt(index).getName();
            switch (tag) {
                case "DetailFragment":
                    viewModel.setCurrentFragment(Constants.FRAGMENT_DETAIL);
                    break;
                case "CommentsFragment":
                    viewModel.setCurrentFragment(Constants.FRAGMENT_COMMENTS);
                    break;
                default:
                    break;
            }
        });
    }

    private void initNearby() {
        mNearbyPublishingManager = new NearbyPublishingManager(this, this);
        mNearbyPublishingManager.setNearbyManagerListener(new NearbyManager.NearbyManagerListener() {
            @Override
            public void onGoogleAPIConnected(Bundle bundle) {
                // Connection state is stored in the view model and the menu is rebuilt, so the
                // Nearby item's enabled state follows connect, suspend and fail events.
                updateNearbyStateButton(true);
            }

            @Override
            public void onGoogleAPIConnectionSuspended(int i) {
                updateNearbyStateButton(false);
            }

            @Override
            public void onGoogleAPIConnectionFailed(ConnectionResult connectionResult) {
                updateNearbyStateButton(false);
            }
        });
        // The Google API client is only set up when the Nearby preference is on; otherwise none of
        // the connection callbacks above can fire.
        if (checkNearbyIsEnabled()) {
            mNearbyPublishingManager.initGoogleAPI(4081, false, new Api[]{Nearby.MESSAGES_API});
        }
    }

    private void updateNearbyStateButton(boolean isReady) {
        viewModel.setNearbyReady(isReady);
        invalidateOptionsMenu(); // will trigger new call to onCreateOptionsMenu
    }

    private void addDetailFragment() {
        // After a configuration change the fragment manager restores the existing fragment, so
        // this check stops a second copy from being added.
        if (fragmentManager.findFragmentByTag("DetailFragment") != null) return;

        Fragment detailFragment = DetailFragment.getInstance(DetailDataHolder.getInstance().getUserId(),
                DetailDataHolder.getInstance().getAuthHash(), DetailDataHolder.getInstance().getBaseUrl(), DetailDataHolder.getInstance().getCardPosition());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added without a back stack entry, so with only this fragment showing the back stack
        // count is 0, which onBackPressed depends on.
        transaction.add(R.id.container, detailFragment, "DetailFragment");
        transaction.commit();
    }

    private void initToolbar() {
        // The toolbar title is the report title of the card's search results.
        binding.myToolbar.setTitle(viewModel.feedModel.getSearchResults().getReportTitle());
        setSupportActionBar(binding.myToolbar);

    }

    private void setSummaryFragment() {
        // The summary can only be opened for cards that have a data service model.
        if (viewModel.feedModel.getDataServiceModel() != null) {
            openSummaryFragment();
        }
    }

    private void openSummaryFragment() {
        // An existing summary fragment is reused; a new one goes over the whole content view and
        // onto the back stack, so back pops it.
        Fragment summary = fragmentManager.findFragmentByTag("SummaryFragment");
        if (summary == null) {
            Bundle bundle = new Bundle();
            // Argument read by SummaryFragment; here it is set to false.
            bundle.putBoolean("toolbar", false);
            summary = SummaryFragment.getInstance();
            summary.setArguments(bundle);

            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.addToBackStack("SummaryFragment");
            transaction.add(android.R.id.content, summary, "SummaryFragment");
            transaction.commit();
        }
        // The view model's current fragment is set even when the summary fragment already existed.
        setCurrentFragmentTag(9);
    }

    private void openCommentsActivity(CommentsFragmentBusObject commentsFragmentBusObject) {
        LogUtil.d("Opening comments activity");
        // Merges ids and user data from the shared holder with the card data carried by the bus
        // event.
        CommentsFragmentDataBuilder commentsDataBuilder = new CommentsFragmentDataBuilder()
                .setUserID(DetailDataHolder.getInstance().getUserId())
                .setAuthHash(DetailDataHolder.getInstance().getAuthHash())
                .setBaseUrl(DetailDataHolder.getInstance().getBaseUrl())
                .setCardId(commentsFragmentBusObject.getCardId())
                .setCardPosition(commentsFragmentBusObject.getPosition())
                .setCommentsList(commentsFragmentBusObject.getComments())
                .setCardTitle(commentsFragmentBusObject.getCardTitle())
                .setLoggedUserModel(DetailDataHolder.getInstance().getLoggedUserModel())
                .setSSO(DetailDataHolder.getInstance().getLoggedUserModel().isSSO());
        // With a majel entry only the feed id and entry are passed; otherwise the comments are
        // marked private and carry group, owner and shared users.
        if (commentsFragmentBusObject.getMajelEntry() != null) {
            commentsDataBuilder.setFeedId(commentsFragmentBusObject.getFeedId());
            commentsDataBuilder.setMajelEntry(commentsFragmentBusObject.getMajelEntry());
        } else {
            commentsDataBuilder.setFeedId(commentsFragmentBusObject.getFeedId());
            commentsDataBuilder.setGroupId(commentsFragmentBusObject.getGroupId());
            commentsDataBuilder.setOwner(commentsFragmentBusObject.getOwner());
            commentsDataBuilder.setSharedUsers(commentsFragmentBusObject.getSharedUsers());
            commentsDataBuilder.setIsPrivateComment(true);
        }

        // The comments screen reads its data from this singleton holder, not from intent extras.
        CommentsDataHolder.getInstance().setCommentsFragmentData(commentsDataBuilder.build());

        Intent intent = new Intent(this, CommentsActivity.class);

        // Assumes the detail fragment is attached; its FAB is the shared element of the
        // transition.
        DetailFragment dFragment = (DetailFragment) fragmentManager.findFragmentByTag("DetailFragment");
        Bundle bundle = null;
        AddFloatingActionButton fab = dFragment.binding.fabMenu.multipleActions.getAddButton();
        if (fab != null) {
            // The transition starts from the FAB, and both colors are passed so the comments
            // screen can animate from the FAB color to the background color.
            bundle = ActivityOptions.makeSceneTransitionAnimation(this, fab,
                    getString(R.string.transition_detail_comments_activity_layout)).toBundle();
            int fabColor = ContextCompat.getColor(this, R.color.detail_fab_color);
            int backgroud = ContextCompat.getColor(this, R.color.colorBackground);
            intent.putExtra("EXTRA_SHARED_ELEMENT_START_COLOR", fabColor);
            intent.putExtra("EXTRA_SHARED_ELEMENT_END_COLOR", backgroud);
        }

        // Request code 128 is matched in onActivityResult to capture the updated comments.
        startActivityForResult(intent, 128, bundle);
    }

    private void setCurrentFragmentTag(int fragmentTag) {
        viewModel.setCurrentFragment(fragmentTag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful comments results are kept, and they are not forwarded now; finish or
        // sendCommentsData put them into this activity's own result later.
        if (requestCode == 128 && resultCode == RESULT_OK) {
            ArrayList comments = data.getParcelableArrayListExtra("COMMENTS_ARRAY");
            // A missing position defaults to 0.
            int position = data.getIntExtra("CARD_POSITION", 0);
            String cardId = data.getStringExtra("CARD_ID");
            commentUpdateCountObject = new CommentUpdateCountObject(position, cardId, comments);
        }
        // The super call lets FragmentActivity pass on results for requests that its fragments
        // started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A count of 0 means only the detail fragment, which has no back stack entry, is on
        // screen, so back will leave the activity.
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 0) {
            DetailFragment fragment = ((DetailFragment) fragmentManager
                    .findFragmentByTag("DetailFragment"));
            // The detail fragment gets the first chance to handle back; if it returns true,
            // nothing else happens.
            if (fragment.handleBackPress()) return;
            final View fab = fragment.binding.fabMenu.getRoot();
            // A visible FAB shrinks first, and the activity is only left once the animation ends.
            if (fab.getVisibility() == View.VISIBLE) {
                Animation shrinkAnim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_down);
                shrinkAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fab.setVisibility(View.INVISIBLE);
                        sendCommentsData();
                        // The qualified super call is needed inside the anonymous listener to
                        // reach the activity's own back handling.
                        DetailActivity.super.onBackPressed();

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                fab.startAnimation(shrinkAnim);
            } else {
                sendCommentsData();
                super.onBackPressed();
            }
        } else {
            // Any back stack entry, such as the summary fragment, is popped instead of leaving the
            // activity.
            super.onBackPressed();
        }
    }

    private void sendCommentsData() {
        if (commentUpdateCountObject != null) {
            List comments = commentUpdateCountObject.getComments();
            int position = commentUpdateCountObject.getPosition();
            String cardId = commentUpdateCountObject.getCardId();
            Intent intent = new Intent();
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes only
            // that type.
            intent.putParcelableArrayListExtra("COMMENTS_ARRAY", new ArrayList<>(comments));
            intent.putExtra("CARD_POSITION", position);
            intent.putExtra("CARD_ID", cardId);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail_activity_menu, menu);

        summaryItem = menu.findItem(R.id.menu_action_summary);
        // The astral plane item is stored as shareImageItem and the share image item as
        // shareNearbyItem; verifyShareOptions toggles both together, so the pairing does not
        // change visibility.
        shareImageItem = menu.findItem(R.id.menu_action_astral_plane);
        shareNearbyItem = menu.findItem(R.id.menu_action_share_image);
        ARItem = menu.findItem(R.id.menu_action_ar);

        verifySummary(viewModel.feedModel);
        verifyShareOptions();
        // Because updateNearbyStateButton invalidates the menu, this runs again on every
        // connection change and keeps the item's enabled state in step.
        verifyIsNearbyReady(menu.findItem(R.id.menu_action_astral_plane));
        // The media-route (cast) button gets its route selector.
        remoteDisplayManager.onCreateOptionsMenu(menu);
        verifyARAvailability();

        return true;
    }

    private void verifyARAvailability() {
        // The AR item is hidden outright for cards without a data service model, without asking
        // ARCore.
        if (viewModel.feedModel.getDataServiceModel() != null) {
            maybeEnableArButton();
        } else {
            ARItem.setVisible(false);
        }
    }

    // Check if ARCore is installed & supported and show / hide AR button accordingly
    private void maybeEnableArButton() {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(this);
        // While ARCore's answer is transient, this schedules another check in 200 ms, and each
        // check schedules the next until the answer settles.
        if (availability.isTransient()) {
            // Re-query at 5Hz while we check compatibility.
            new Handler().postDelayed(() -> {
                maybeEnableArButton();
            }, 200);
        }

        // Visibility follows the current answer each time, so it can change once a transient check
        // settles.
        ARItem.setVisible(availability.isSupported());
    }

    private void verifySummary(FeedModel feedModel) {
        // All three must hold: a data service model, a type other than TILE, and at least one
        // measure name. A chart card with two measures shows the item; a TILE card hides it.
        if (feedModel.getDataServiceModel() != null && feedModel.getType() != FeedModel.TILE && feedModel.getDataServiceModel().getMeasuresNames().size() > 0) {
            summaryItem.setVisible(true);
            isSummaryEnabled = true;
        } else {
            summaryItem.setVisible(false);
            isSummaryEnabled = false;
        }
    }

    private void verifyShareOptions() {
        // Both share items depend only on whether the card has chart data.
        boolean isShareEnabled = viewModel.feedModel.getChartDataModel() != null;
        shareImageItem.setVisible(isShareEnabled);
        shareNearbyItem.setVisible(isShareEnabled);
    }

    private void verifyIsNearbyReady(MenuItem item) {
        item.setEnabled(viewModel.isNearbyReady());
    }

    private boolean checkNearbyIsEnabled() {
        // Nearby is treated as off when the preference has never been written.
        return sharedPrefs.getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Google API client is disconnected, if it is connected, before home takes the
                // same path as back.
                if (mNearbyPublishingManager != null
                        && mNearbyPublishingManager.getGoogleApiClient() != null
                        && mNearbyPublishingManager.getGoogleApiClient().isConnected())
                    mNearbyPublishingManager.getGoogleApiClient().disconnect();

                onBackPressed();
                return true;
            case R.id.menu_action_share_image:
                doShareImage();
                // This breaks instead of returning, so the method's result comes from the super
                // call below.
                break;
            case R.id.menu_action_astral_plane:
                doFeedItemNearbySharing(viewModel.feedModel);
                return true;
            case R.id.menu_action_ar:
                // ARActivity reads the card's model from DetailDataHolder, as this screen does.
                startActivity(new Intent(this, ARActivity.class));
                return true;
            case R.id.menu_action_summary:
                // Ignored unless verifySummary last found the card able to show a summary.
                if (isSummaryEnabled) {
                    loadSummary();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadSummary() {
        // On a landscape tablet not in multi-window mode, the summary is requested through an
        // RxBus event; in every other case the summary fragment is opened here after 250 ms.
        // Before Android N the multi-window check is skipped.
        if (DeviceUtils.isTablet(this) && !DeviceUtils.isPortrait(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!isInMultiWindowMode()) {
                    rxBus.send(new SummaryBusObject());
                } else {
                    new Handler().postDelayed(() -> setSummaryFragment(), 250);
                }
            } else {
                rxBus.send(new SummaryBusObject());
            }
        } else {
            new Handler().postDelayed(() -> setSummaryFragment(), 250);
        }
    }

    public Bitmap getChartBitmap() {
        // Table cards give no bitmap, so callers must handle null.
        if (viewModel.feedModel.getType() == FeedModel.TABLE) {
            return null;
        } else {
            Bitmap b = null;
            Fragment dFragment = fragmentManager.findFragmentByTag("DetailFragment");
            if (dFragment == null) return null;

            View v = ((DetailFragment) dFragment).binding.chartContent.content;
            GenericChartView chartView = v.findViewById(R.id.chartView);

            // The chart view's own bitmap is preferred, and the content view is drawn when there
            // is no chart view or its bitmap is null.
            if (chartView == null) {
                b = getViewBitmap(v);
            } else {
                b = chartView.getBitmap();
                if (b == null) {
                    b = getViewBitmap(v);
                }
            }
            return b;
        }
    }

    /**
     * Unlike the overload above, this skips the TABLE check and the null check, so the caller must
     * pass an attached DetailFragment.
     */
    public Bitmap getChartBitmap(Fragment dFragment) {
        Bitmap b = null;

        View v = ((DetailFragment) dFragment).binding.chartContent.content;
        GenericChartView chartView = v.findViewById(R.id.chartView);

        if (chartView == null) {
            b = getViewBitmap(v);
        } else {
            b = chartView.getBitmap();
            if (b == null) {
                b = getViewBitmap(v);
            }
        }


        return b;

    }

    private Bitmap getViewBitmap(View view) {
        // The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // for a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void doShareImage() {
        Fragment dFragment = fragmentManager.findFragmentByTag("DetailFragment");
        if (dFragment == null) return;
        Bitmap b = getChartBitmap(dFragment);
        // insertImage saves the bitmap in MediaStore and returns its content URI as a string, or
        // null when the insert fails.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "Screenshot", null);
        if (path == null) {
            LogUtil.e("Could not store chart image for sharing");
            return;
        }
        Uri uri = Uri.parse(path);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // Sets FLAG_ACTIVITY_NEW_TASK on the send intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, viewModel.feedModel.getSearchResults().getReportTitle());
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent, "Sharing Options"));
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved after the super call so the remote display state is in the same bundle that
        // onCreate later passes back.
        remoteDisplayManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            // The FAB may have been left INVISIBLE by the back animation, so it is shown again; a
            // missing fragment or binding is only logged.
            View fab = ((DetailFragment) fragmentManager.findFragmentByTag("DetailFragment")).binding.fabMenu.getRoot();
            fab.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtil.e(e.getLocalizedMessage());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        remoteDisplayManager.onStart();
        // Nearby publishing starts together with the remote display on every onStart.
        mNearbyPublishingManager.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNearbyPublishingManager.onPause();
    }

    @Override
    protected void onDestroy() {
        // The bus subscription is dropped first, so no event can reach the activity while it is
        // being destroyed.
        disposables.clear();
        remoteDisplayManager.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteDisplayManager.onStop();
    }

    @Override
    public void finish() {
        // Every way of leaving the activity returns RESULT_OK with the feed-model flag, and adds
        // the comment extras only when a comments result was captured.
        Intent intent = new Intent();
        intent.putExtra(FEED_MODEL_CHANGED_RESULT, viewModel.didFeedModelChanged());
        if (commentUpdateCountObject != null) {
            List comments = commentUpdateCountObject.getComments();
            int position = commentUpdateCountObject.getPosition();
            String cardId = commentUpdateCountObject.getCardId();
            intent.putParcelableArrayListExtra("COMMENTS_ARRAY", new ArrayList<>(comments));
            intent.putExtra("CARD_POSITION", position);
            intent.putExtra("CARD_ID", cardId);
        }
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onPermissionDenied() {
    }

    public void doFeedItemNearbySharing(FeedModel mInspectedResultItem) {
        // The card and base URL are serialized to JSON with Gson, wrapped in a ShareItem with the
        // host URL and the user's preferred name, then published as a Nearby message.
        Gson gson = new Gson();

        NearbyReportShareItem item = new NearbyReportShareItem(mInspectedResultItem, DetailDataHolder.getInstance().getBaseUrl());
        String json = gson.toJson(item, NearbyReportShareItem.class);
        ShareItem shareItem = new ShareItem();
        shareItem.setHostUrl(DetailDataHolder.getInstance().getBaseUrl());
        shareItem.setItem(json);
        shareItem.setDeviceInformation(DetailDataHolder.getInstance().getLoggedUserModel().getPreferredName());

        Message nearbyMessage = ShareItem.newNearbyMessage(shareItem);
        mNearbyPublishingManager.publish(nearbyMessage);
    }

    @Override
    public void onMessagePublished(Status status) {
        // The publish results are only logged; the UI does not change.
        LogUtil.d("Message published: " + status.getStatusMessage());
    }

    @Override
    public void onMessagePublishingError(Status status) {
        LogUtil.e("Error while publishing message: " + status.getStatusMessage());
    }

    @Override
    public void onUnpublished(Status status) {
        LogUtil.d("Message unpublished: " + status.getStatusMessage());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Dagger uses this injector to inject the fragments this activity hosts.
        return dispatchingAndroidInjector;
    }


}
