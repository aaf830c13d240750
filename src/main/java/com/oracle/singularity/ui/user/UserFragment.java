/*
 * Account and settings screen: it shows the signed-in user's name, e-mail, server host and
 * picture, lets the user edit the nickname and pick a new picture, mirrors several toggles into
 * SharedPreferences or into the host's UserFragmentCallbacks, and runs logout. onViewCreated fixes
 * the setup order: helper objects, arguments, initial widget state from preferences, listeners,
 * LiveData observers, and last the user load that feeds the first observer. Edit mode lives in
 * UserFragmentViewModel.isEditProfileOn and is flipped in this class only through
 * toggleEditButton. A hidden admin section, unlocked by long-pressing the version text, drives a
 * server-side data watch. Its on/off flag and its interval in minutes are kept in preferences and
 * edited through a days/hours/minutes dialog.
 */
package com.oracle.singularity.ui.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.ServerHistoryItem;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.oauth.OAuthApplication;
import com.oracle.oauth.helper.OAuthPersistenceHelper;
import com.oracle.oauth.model.LogoutClientConfiguration;
import com.oracle.oauth.model.TokenResponse;
import com.oracle.oauth.viewmodel.LogoutViewModel;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentUserBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.utils.IssueMessageManager;
import com.oracle.singularity.utils.LoadProfilePictureTransaction;
import com.oracle.singularity.utils.LogUtil;
import com.oracle.singularity.utils.MicrophoneVerifier;
import com.oracle.singularity.utils.UsersListCacheManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class UserFragment extends Fragment implements Injectable {

    /**
     * Implemented by the host activity, which is cast in onAttach. Each method receives the new
     * checked state of one switch. onAllowNearByCheckChanged is also called with false from
     * onResume while a microphone check is still pending.
     */
    public interface UserFragmentCallbacks {

        /**
         * Fired when the sender attempts to change the Nearby state
         * @param state Incoming state to set nearby to.
         */
        void onAllowNearByCheckChanged(boolean state);

        /**
         * Receives the leaderboard switch state; this class does not write
         * SHARED_PREFS_IS_LEADERBOARD_ENABLE itself, it only reads it in initUI.
         */
        void onShowLeaderboardCheckChanged(boolean state);

        /**
         * Receives the recommended switch state; as with the leaderboard, only initUI reads the
         * matching preference here.
         */
        void onShowRecommendedCheckChanged(boolean state);

    }
    /**
     * Request code for the image picker started in onEditProfileImageAction; onActivityResult
     * compresses the picked image only when the result is RESULT_OK.
     */
    public static final int GET_PROFILE_IMAGE_REQUEST_CODE = 15;
    /**
     * Request code for the SSO logout activity; onActivityResult runs the local logout for it
     * whatever the result code is.
     */
    public static final int SSO_LOGOUT_AUTH_RESPONSE_CODE = 255;

    public static final String TAG = "UserFragment";

    /**
     * Icon animations swapped into the edit button by animateEditDoneButton; they are loaded in
     * initUI, so they are null until onViewCreated has run.
     */
    private AnimatedVectorDrawable mEditButtonToDoneVector, mDoneButtonToEditVector;

    FragmentUserBinding mBinding;
    UserFragmentViewModel fragmentViewModel;
    @Inject
    RxBus rxBus;

    /**
     * Read once from preferences in getBundleInfo; initUI uses it to hide most settings rows and
     * to skip the admin long-press.
     */
    private boolean isDemoMode;
    /**
     * Created by beginCompression and shown until compression or upload finishes, fails or is
     * cancelled.
     */
    private Snackbar updateUserPictureSnackbar;

    private UserFragmentCallbacks callbacks;

    @Inject
    SharedPreferences sharedPrefs;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Passed as null to ViewModelProviders.of, which then falls back to the default factory for
     * LogoutViewModel instead of the injected one.
     */
    ViewModelProvider.Factory defaultFactory = null;
    private LogoutViewModel mLogoutViewModel;

    /**
     * Created in initVars; onPause may run before that point, hence the null check there.
     */
    private MicrophoneVerifier microphoneVerifier;

    /**
     * One-shot guard for the watch-mode switch listener. Code that is about to change that switch
     * programmatically sets it, and the listener then skips starting or stopping data watch and
     * clears it. Example: startDataWatch fails, sets it to true and unchecks the switch, and the
     * listener returns without calling disableDataWatch.
     */
    private boolean dataWatchInit = false;

    @Inject
    LoadProfilePictureTransaction loadProfilePictureTransaction;

    /**
     * True while the data watch dialog was opened from the interval button. In that case Set calls
     * updateDataWatch instead of startDataWatch, and closing without Set leaves data watch
     * enabled. The dialog's dismiss listener resets it on every close.
     */
    private boolean justSettInterval = false;

    /**
     * Creates a new UserFragment with the given user id, auth hash and base url as arguments.
     * */
    public static UserFragment getInstance(String userId, String token, String baseServerUrl) {

        // Of the three argument keys, this class reads only AUTH_HASH_TAG, in getBundleInfo; the
        // user id and base URL are stored but not read here.
        UserFragment userFragment = new UserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID_TAG", userId);
        bundle.putString("AUTH_HASH_TAG", token);
        bundle.putString("BASE_URL_TAG", baseServerUrl);
        userFragment.setArguments(bundle);
        return userFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement UserFragmentCallbacks fails here at attach time, not
        // later on the first switch change.
        try {
            callbacks = (UserFragmentCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onViewSelected");
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without attaching to container; the fragment manager adds the returned root
        // view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        // Uses the injected factory, so injection must have happened before this line runs.
        fragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(UserFragmentViewModel.class);

        mBinding.setUserFragmentViewModel(fragmentViewModel);
        mLogoutViewModel = ViewModelProviders.of(this, defaultFactory).get(LogoutViewModel.class);
        // The logout view model is initialised with the context and then gets its own dependencies
        // from the OAuth application component. onDestroyView disposes it.
        mLogoutViewModel.init(getContext());
        OAuthApplication.instance.appComponent.inject(mLogoutViewModel);

        return mBinding.getRoot();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated( view, savedInstanceState );

        // Order matters. The microphone verifier must exist before listeners use it, and
        // isDemoMode must be read before initUI hides rows. initUI also sets switch states from
        // preferences before setEvents attaches listeners, so those first setChecked calls neither
        // fire callbacks nor write preferences back.
        initVars();
        getBundleInfo();
        initUI();
        setEvents();
        // Observers are attached before the load is triggered, so the first logged-user value
        // reaches the observer.
        setObservers();
        getUserInfoFromDB();
    }

    private void initVars(){
        // The verifier reports back through two hooks. A positive microphone check ends the
        // pending check and its timer. updateUI forwards a View visibility constant to the spinner
        // and its label.
        microphoneVerifier = new MicrophoneVerifier(new MicrophoneVerifier.MicrophoneVerifierImpl() {
            @Override
            public void isMicrophoneAvailable(boolean success) {
                LogUtil.d("is microphone available?: " + success);
                if(success){
                    fragmentViewModel.setCheckingMicrophoneStatus(false);
                    microphoneVerifier.cancelTimer();
                }
            }
            @Override
            public void updateUI(int state){
                toggleMicSpinnerVisibility(state);
            }
        });
    }

    /**
     * Called from onResume. The pending flag lives in the view model, so it survives the pause;
     * when it is still set, the host is told nearby is off again and the check restarts.
     */
    private void isCheckingMicrophoneStatus(){
        boolean status = fragmentViewModel.isCheckingMicrophoneStatus();
        if(status){
            callbacks.onAllowNearByCheckChanged(false);
            checkMic();
        }
    }

    private void getBundleInfo(){
        Bundle bundle = getArguments();
        // Arguments are absent when the fragment was not built through getInstance; the auth hash
        // then stays unset.
        if (bundle != null) {
            fragmentViewModel.setAuthHash(bundle.getString("AUTH_HASH_TAG"));
        }

        isDemoMode = sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false);
    }

    private void initUI(){
        mEditButtonToDoneVector = (AnimatedVectorDrawable) getContext().getDrawable(R.drawable.avd_edit_to_done);
        mDoneButtonToEditVector = (AnimatedVectorDrawable) getContext().getDrawable(R.drawable.avd_done_to_edit);

        //Update the background states of the image views here
        mBinding.editUserProfileImageView.setImageResource(fragmentViewModel.isEditProfileOn() ?
                R.drawable.ic_done_black_24dp : R.drawable.ic_edit_black_24dp );
        // Defaults for keys never written: nearby is off, while leaderboard, recommended and both
        // notification switches are on.
        mBinding.allowNearbySwitch.setChecked(sharedPrefs.getBoolean("SHARED_PREFS_IS_NEARBY_ENABLE", false));
        mBinding.showLeaderboardSwitch.setChecked(sharedPrefs.getBoolean("SHARED_PREFS_IS_LEADERBOARD_ENABLE", true));
        mBinding.showRecommendedSwitch.setChecked(sharedPrefs.getBoolean("SHARED_PREFS_IS_RECOMMENDED_ENABLE", true));
        mBinding.notificationSharedSwitch.setChecked(sharedPrefs.getBoolean("SHARED_PREFS_IS_SHARED_NOTIFICATION_ENABLE", true) );
        mBinding.notificationCommentsSwitch.setChecked(sharedPrefs.getBoolean("SHARED_PREFS_IS_COMMENT_NOTIFICATION_ENABLE", true));
        mBinding.wonderTwinsSwitch.setChecked(fragmentViewModel.isAutoShareLoginStatusEnabled());

        // Runs before any listener exists, so checking the admin and watch-mode switches here does
        // not start or stop data watch.
        checkIfAdminShow();

        // The hidden admin entry point exists only outside demo mode. Returning false leaves the
        // long click unconsumed.
        if(!isDemoMode) {
            mBinding.textVersion.setOnLongClickListener(view -> {
                manageAdminMode();
                return false;
            });
        }

        // Demo mode hides the nearby, leaderboard, recommended, notification, admin, invite,
        // reminder, crew and auto-share rows, and also the nickname edit button, so the edit
        // button cannot be tapped.
        if(isDemoMode) {
            mBinding.nearbyTextView.setVisibility(View.GONE);
            mBinding.allowNearbySwitch.setVisibility(View.GONE);
            mBinding.dividerShowLeaderboard.setVisibility(View.GONE);
            mBinding.leaderBoardTextView.setVisibility(View.GONE);
            mBinding.showLeaderboardSwitch.setVisibility(View.GONE);
            mBinding.dividerShowRecommended.setVisibility(View.GONE);
            mBinding.titleShowRecommended.setVisibility(View.GONE);
            mBinding.showRecommendedSwitch.setVisibility(View.GONE);
            mBinding.dividerNotifications.setVisibility(View.GONE);
            mBinding.notificationsTextView.setVisibility(View.GONE);
            mBinding.notificationSharedSwitch.setVisibility(View.GONE);
            mBinding.notificationCommentsSwitch.setVisibility(View.GONE);
            mBinding.containerAdminMode.setVisibility(View.GONE);
            mBinding.dividerInviteUsers.setVisibility(View.GONE);
            mBinding.layoutInviteUsers.setVisibility(View.GONE);
            mBinding.dividerReminders.setVisibility(View.GONE);
            mBinding.layoutReminders.setVisibility(View.GONE);
            mBinding.dividerCrew.setVisibility(View.GONE);
            mBinding.layoutCrew.setVisibility(View.GONE);
            mBinding.dividerWonderTwins.setVisibility(View.GONE);
            mBinding.textViewWonderTwins.setVisibility(View.GONE);
            mBinding.wonderTwinsSwitch.setVisibility(View.GONE);
            mBinding.editUserProfileImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Three outcomes, checked in this order. If admin mode is already on, only a message is shown.
     * A user flagged in SHARED_PREFS_IS_USER_AN_ADMIN gets admin mode switched on, and anyone else
     * gets a refusal. The one-second vibration and the shake run in every case, and
     * checkIfAdminShow then syncs the section with the stored flag.
     */
    private void manageAdminMode(){
        // requireNonNull makes a detached fragment fail here with a NullPointerException instead
        // of further down.
        Vibrator vibrator = (Vibrator) Objects.requireNonNull(getContext()).getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000);
        Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.shake_animation);
        mBinding.textVersion.startAnimation(shakeAnim);
        boolean alreadyActive = sharedPrefs.getBoolean("SHARED_PREFS_IS_ADMIN_MODE_ACTIVE", false);
        boolean authenticated = sharedPrefs.getBoolean("SHARED_PREFS_IS_USER_AN_ADMIN", false);
        if (alreadyActive) {
            Snackbar.make(mBinding.getRoot(), getString(R.string.admin_mode_alredy), Snackbar.LENGTH_LONG).show();
        } else if(authenticated){
            sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_ADMIN_MODE_ACTIVE", true).apply();
            Snackbar.make(mBinding.getRoot(), getString(R.string.admin_mode_granted), Snackbar.LENGTH_LONG).show();
       } else {
            Snackbar.make(mBinding.getRoot(), getString(R.string.admin_mode_no_permission_to_be), Snackbar.LENGTH_LONG).show();
        }
        checkIfAdminShow();
    }

    private void setEvents(){

        // Tapping outside any control ends nickname editing; see hideKeyboard.
        mBinding.parentView.setOnClickListener( view -> hideKeyboard() );

        //Click on the 'edit profile image' button
        mBinding.editUserProfileImageView.setOnClickListener(view -> {
            // The same button enters and leaves edit mode. While editing, a valid new nickname is
            // sent, and the update observer ends edit mode once the update succeeds or fails. An
            // empty or unchanged nickname restores the stored name and leaves edit mode at once.
            // Outside edit mode the tap switches editing on.
            if( fragmentViewModel.isEditProfileOn() ){
                if( checkIfNewNickNameIsValid() ){
                    String newNickName = mBinding.editProfileNickNameEditText.getText().toString().trim();
                    updateUserInformation(newNickName);
                }else{
                    mBinding.editProfileNickNameEditText.setText(fragmentViewModel.getLoggedUserModel().getPreferredName());
                    toggleEditButton( fragmentViewModel.isEditProfileOn() );
                }
            }else{
                toggleEditButton( fragmentViewModel.isEditProfileOn() );
            }
        } );

        //Simulate Enter key click on the 'edit profile image' button
        mBinding.editProfileNickNameEditText.setOnKeyListener((view, keyCode, event) -> {
            // The Enter key hides the keyboard and acts as if the edit button were tapped.
            // Returning true consumes the key, so the field does not handle it itself.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                mBinding.editUserProfileImageView.performClick();
                return true;
            }
            return false;
        });

        // click on the Done Button in the SoftKeyboard to trigger profile update
        mBinding.editProfileNickNameEditText.setOnEditorActionListener((view, actionId, event) -> {
            // The soft keyboard's Done action takes the same path as the Enter key.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mBinding.editUserProfileImageView.performClick();
                return true;
            }
            return false;
        });

        mBinding.layoutCrew.setOnClickListener(view -> {
            hideKeyboard();
            // The demo flag is read again from preferences here rather than taken from isDemoMode.
            if(sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false)){
                showSnackBarDemoMode();
            } else {
                // The integer event is published on the bus 100 ms later, through a Handler on the
                // current thread's looper, after hideKeyboard has already run.
                new Handler().postDelayed(() -> rxBus.send(8), 100);
            }
        });

        mBinding.layoutInviteUsers.setOnClickListener(view -> {
            hideKeyboard();
            new Handler().postDelayed(() -> rxBus.send(11), 100);
        });

        mBinding.layoutReminders.setOnClickListener(view -> {
            hideKeyboard();
            new Handler().postDelayed(() -> rxBus.send(12), 100);
        });

        // Turning nearby on cancels any pending microphone check and hides its spinner. Turning it
        // off starts a check, and the verifier then drives the spinner until the microphone is
        // reported available.
        mBinding.allowNearbySwitch.setOnCheckedChangeListener((buttonView, isChange)-> {
            hideKeyboard();
            callbacks.onAllowNearByCheckChanged(isChange);
            if(isChange){
                toggleMicSpinnerVisibility(View.GONE);
                microphoneVerifier.cancelTimer();
                fragmentViewModel.setCheckingMicrophoneStatus(false);
            } else {
                checkMic();
            }
        } );
        mBinding.showLeaderboardSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hideKeyboard();
            callbacks.onShowLeaderboardCheckChanged(isChecked);
        });

        mBinding.notificationSharedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hideKeyboard();
            // The two notification switches only persist their state; in this class, only initUI
            // reads these keys back.
            sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_SHARED_NOTIFICATION_ENABLE", isChecked).apply();
        });

        mBinding.notificationCommentsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hideKeyboard();
            sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_COMMENT_NOTIFICATION_ENABLE", isChecked).apply();
        });

        mBinding.showRecommendedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hideKeyboard();
            callbacks.onShowRecommendedCheckChanged(isChecked);
        });

        // Stores the admin flag and re-syncs the section. Admin mode may turn on while data watch
        // is stored as enabled but its switch is still off. In that case checkIfAdminShow is about
        // to check that switch, so dataWatchInit is set first to keep that programmatic change
        // from opening the interval dialog.
        mBinding.adminModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hideKeyboard();
            sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_ADMIN_MODE_ACTIVE", isChecked).apply();
            if(isChecked && sharedPrefs.getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false) && !mBinding.watchModeSwitch.isChecked()) {
                dataWatchInit = true;
            }
            checkIfAdminShow();
        });

        mBinding.watchModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            hideKeyboard();
            // A user change either starts data watch through the interval dialog or stops it on
            // the server. A change flagged by dataWatchInit is only a UI sync. The flag is cleared
            // in both cases.
            if(!dataWatchInit) {
                if (isChecked)
                    showDialogToDataWatch();
                else {
                    disableDataWatch();
                }
            }
            dataWatchInit = false;
        });

        mBinding.wonderTwinsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The auto-share state goes to the view model, not to preferences here; initUI reads
            // it back from the view model.
            fragmentViewModel.updateAutoShareLoginStatus(isChecked);
        } );

        mBinding.profilePictureView.editProfilePictureMarkImageView.setOnClickListener(view -> {
            // SSO accounts cannot change their picture from this screen, so the tap is ignored for
            // them.
            if( !fragmentViewModel.getLoggedUserModel().isSSO()){
                hideKeyboard();
                onEditProfileImageAction();
            }
        });

        mBinding.layoutLegalTerms.setOnClickListener(view -> {
            onLegalTermsPressed();
        });

        mBinding.layoutPrivacyPolicy.setOnClickListener(view -> {
            onPrivacyPolicyPressed();
        });

        mBinding.layoutHelp.setOnClickListener(view -> {
            onHelpPressed();
        });

        mBinding.textDisconnect.setOnClickListener(v -> {
            // SSO accounts first go through the identity provider logout. doLogout then runs from
            // onActivityResult, or directly when no logout intent can be built.
            if(fragmentViewModel.getLoggedUserModel().isSSO()) {
                startLogoutProcess();
            }else {
                doLogout();
            }
        });

        mBinding.watchModeIntervalSet.setOnClickListener(v -> {
            // Marks the dialog as an interval change for a data watch that is already running.
            justSettInterval = true;
            showDialogToDataWatch();
        });
    }

    private void checkMic(){
        // The pending flag is set after the check starts; onResume uses it to restart the check
        // after a pause.
        microphoneVerifier.checkMic();
        fragmentViewModel.setCheckingMicrophoneStatus(true);
    }

    private void toggleMicSpinnerVisibility(int visibility){
        // The spinner and the shutting-down label always share one visibility.
        mBinding.microphoneSpinner.setVisibility(visibility);
        mBinding.shuttingDownTextView.setVisibility(visibility);
    }

    /**
     * Local logout. It clears preferences, the users-list cache, the app's shown notifications,
     * and the view model's caches and database. For SSO accounts it also ends the session in the
     * view model. It then asks for an activity restart by sending the RESTART_ACTIVITY string on
     * the bus.
     */
    private void doLogout() {
        sharedPreferencesUtils.cleanSharedPreferences();
        UsersListCacheManager.getInstance().cleanAllLists();
        ((NotificationManager) getActivity().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        fragmentViewModel.clearCaches();
        fragmentViewModel.clearDB();
        if (fragmentViewModel.getLoggedUserModel().isSSO()) {
            fragmentViewModel.logOutIDCSUser();
        }
        rxBus.send("RESTART_ACTIVITY");
    }

    /**
     * Starts the SSO logout flow when an id token is available,
     * otherwise logs out locally
     */
    private void startLogoutProcess() {
        // The app's own SSO sign-in stored a TokenResponse, which holds the identity server's ID
        // token; otherwise the account's is read. When idToken is absent or empty, or no logout
        // intent can be built, only the local logout runs.
        String idToken = "";
        String idcsUrl = "";
        TokenResponse tokenResponse = OAuthPersistenceHelper.INSTANCE.getTokenResponse();

        if(tokenResponse == null){
            idToken = fragmentViewModel.getIdTokenFromAccount();
            idcsUrl = fragmentViewModel.getIDCSURL();
        }else{
            idToken = tokenResponse.getId_token();
            idcsUrl = OAuthPersistenceHelper.INSTANCE.getIDCSUrl();

            // A persisted URL equal to the literal idcs_url is replaced by the URL the view model
            // returns.
            if(idcsUrl.equals("idcs_url")){
                idcsUrl = fragmentViewModel.getIDCSURL();
            }
        }

        // Runs before the logout itself, so saved SSO history entries gain the idcsURL parameter
        // whether or not the provider logout starts.
        updateMagicURLv1Tov2(idcsUrl);

        if (!android.text.TextUtils.isEmpty(idToken)) {

            // Uses the fixed logout redirect URI and the id token; the provider flow's result
            // comes back with SSO_LOGOUT_AUTH_RESPONSE_CODE.
            LogoutClientConfiguration logoutClientConfiguration = new LogoutClientConfiguration(idcsUrl, "idcsmobileapp://logout", idToken);

            Intent logoutIntent;
            logoutIntent = mLogoutViewModel.createLogoutIntent(requireContext(), logoutClientConfiguration);

            if (logoutIntent != null) {
                startActivityForResult(logoutIntent, SSO_LOGOUT_AUTH_RESPONSE_CODE);
            } else {
                doLogout();
            }
        } else {
            doLogout();
        }
    }

    /**
     * Rewrites saved SSO history entries so they carry the identity server URL. An entry qualifies
     * when it is shown with the SSO hint label, its real URL has no idcsURL query parameter, and
     * its clientID parameter equals the view model's client id. A matching entry is removed, gets
     * &idcsURL= plus idcsUrl appended, and is stored again. Example: a URL ending in clientID=abc,
     * with client id abc, ends in clientID=abc&idcsURL= followed by idcsUrl.
     */
    private void updateMagicURLv1Tov2(String idcsUrl) {
        List<ServerHistoryItem> serverHistoryItems = getServerHistory();
        // Iterates over a copy because matching items are removed from serverHistoryItems inside
        // the loop. Removing from the list being iterated would throw
        // ConcurrentModificationException.
        for ( ServerHistoryItem serverHistoryItem: new ArrayList<>(serverHistoryItems) )
            if (serverHistoryItem.getServerShowUrl().equals(getString(R.string.login_fragment_auto_complete_sso_hint))){
                Uri uri = Uri.parse(serverHistoryItem.getServerRealURl());
                if(uri.getQueryParameter("idcsURL") == null && fragmentViewModel.getClientId().equals(uri.getQueryParameter("clientID"))) {
                    serverHistoryItems.remove(serverHistoryItem);
                    serverHistoryItem.setServerRealURl(serverHistoryItem.getServerRealURl().concat("&idcsURL=").concat(idcsUrl));
                    // addToServerHistory appends the rewritten entry and saves the whole list's
                    // real URLs as the preference set, replacing the old set.
                    addToServerHistory(serverHistoryItem.getServerRealURl(), serverHistoryItems);
                }
            }
    }


    /**
     * Returns the list of server that already logged in the app formatted with "ServerHistoryItem"
     */
    public List<ServerHistoryItem> getServerHistory() {

        // Make a copy of the stored history
        Set<String> historySet = sharedPrefs.getStringSet( "SHARED_PREFS_HOST_HISTORY", new HashSet<>());
        // The set returned by getStringSet must not be modified, so the loop works on an
        // independent copy.
        Set<String> historySetCopy = new HashSet<>(historySet);

        // Items follow HashSet iteration order, which is unspecified, so the list is not in login
        // order.
        List<ServerHistoryItem> recentLogins = new ArrayList<>(historySetCopy.size());

        //Check if there is a direct MagicURL
        final Pattern pattern = Pattern.compile("^daybydayoracle://oauth\\S+", Pattern.CASE_INSENSITIVE);

        for( String item: historySetCopy ){
            final Matcher matcher = pattern.matcher(item);
            ServerHistoryItem historyItem;
            // Entries matching the OAuth link pattern get the SSO hint label as display text;
            // other entries show their own URL. The pattern is the scheme prefix followed by a run
            // of non-whitespace, case-insensitive. matches() requires the whole string to fit, so
            // a URL containing a space counts as a plain server.
            if( matcher.matches() ){
                historyItem = new ServerHistoryItem( getString(R.string.login_fragment_auto_complete_sso_hint), item  );
            }else{
                historyItem = new ServerHistoryItem( item, item  );
            }
            recentLogins.add( historyItem );
        }

        return recentLogins;
    }

    /**
     * Add the given server name to the history, and store it in the preferences.
     *
     * @return true if the server was added to the history, false if it was already there
     */
    private boolean addToServerHistory(String server, List<ServerHistoryItem> serverHistory) {

        // Check if the server and/or SSO is in the history
        ServerHistoryItem listItem;
        final Pattern pattern = Pattern.compile("^daybydayoracle://oauth\\S+", Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher( server );

        // Uses the same pattern and labelling as getServerHistory, so the new item is built like
        // the items already in the list.
        if( matcher.matches() ){
            listItem = new ServerHistoryItem( getString(R.string.login_fragment_auto_complete_sso_hint), server );
        }else{
            listItem = new ServerHistoryItem(server, server);
        }

        // The duplicate check uses ServerHistoryItem equality. When an equal item is already
        // present, nothing is written and false is returned.
        if (!serverHistory.contains(listItem)) {
            serverHistory.add(listItem);

            // The saved set is rebuilt from every real URL in the list, so entries the caller
            // removed from the list are also dropped from preferences.
            Set<String> serverList = new HashSet<>(serverHistory.size());
            for (ServerHistoryItem serverHistoryItem : serverHistory) {
                serverList.add(serverHistoryItem.getServerRealURl());
            }

            sharedPrefs.edit().putStringSet("SHARED_PREFS_HOST_HISTORY", serverList).apply();
            return true;
        }
        return false;
    }

    /**
     * Shows the days/hours/minutes picker for the data watch interval. The stored interval is
     * split into the three pickers; it is 240 minutes when missing or zero. Set sums them back to
     * minutes and starts data watch, or only updates the interval when justSettInterval is true.
     * Closing without Set on the enable path turns the watch-mode switch back off.
     */
    private void showDialogToDataWatch() {

        // Records whether Set was pressed, so the dismiss listener can tell Set apart from Cancel,
        // back or an outside tap. AtomicBoolean serves as a mutable holder the lambdas can
        // capture.
        final AtomicBoolean updated = new AtomicBoolean(false);

        int minutesTotal = sharedPrefs.getInt("SHARED_PREFS_DATA_WATCH_MODE_INTERVAL", 240);

        if(minutesTotal == 0){
            minutesTotal = 240;
        }

        // Worked split of 1530 minutes: day = 1, hour = 25 − 24 = 1, and minute = 1530 − 25 × 60 =
        // 30. The default 240 gives 0 days, 4 hours, 0 minutes.
        final long day = TimeUnit.DAYS.convert(minutesTotal, TimeUnit.MINUTES);
        final long hour = TimeUnit.HOURS.convert(minutesTotal, TimeUnit.MINUTES) - (day * 24);
        final long minute = minutesTotal - TimeUnit.HOURS.convert(minutesTotal, TimeUnit.MINUTES) * 60;

        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.datawatch_dialog);

        final Button setButton = dialog.findViewById(R.id.set_button);
        final Button cancelButton = dialog.findViewById(R.id.cancel_button);

        final NumberPicker daysPicker = dialog.findViewById(R.id.dayPicker);
        final NumberPicker hourPicker = dialog.findViewById(R.id.hourPicker);
        final NumberPicker minutePicker = dialog.findViewById(R.id.minutePicker);

        daysPicker.setMinValue(0);
        daysPicker.setMaxValue(6);
        daysPicker.setValue((int)day);
        // Wrapping is on for all three pickers, so scrolling past a maximum continues at its
        // minimum.
        daysPicker.setWrapSelectorWheel(true);
        daysPicker.setOnValueChangedListener((numberPicker, formerValue, newValue) -> {
            // Set is disabled whenever all three pickers read zero, so a zero interval cannot be
            // submitted; any non-zero picker enables it again.
            if(daysPicker.getValue() == 0 && hourPicker.getValue() ==0 && minutePicker.getValue() == 0){
                setButton.setEnabled(false);
            } else if (!setButton.isEnabled()) {
                setButton.setEnabled(true);
            }
        });

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(24);
        hourPicker.setValue((int) hour);
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setFormatter(value -> String.format("%02d", value));
        hourPicker.setOnValueChangedListener((numberPicker, formerValue, newValue) -> {
            // Wrapping hours from the maximum back to 0 carries one into days. Example: days 1
            // with hour 24 → 0 gives days 2.
            if(formerValue==numberPicker.getMaxValue() && newValue==numberPicker.getMinValue()) {
                daysPicker.setValue(daysPicker.getValue()+1);
            }
            if(daysPicker.getValue() == 0 && hourPicker.getValue() ==0 && minutePicker.getValue() == 0){
                setButton.setEnabled(false);
            } else if (!setButton.isEnabled()) {
                setButton.setEnabled(true);
            }
        });

        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue((int)minute);
        minutePicker.setWrapSelectorWheel(true);
        minutePicker.setFormatter(value-> String.format("%02d", value));
        minutePicker.setOnValueChangedListener((numberPicker, fomerValue, newValue) -> {
            // Minutes carry the same way: 59 → 0 adds one hour, which can in turn change the Set
            // button state.
            if(fomerValue==numberPicker.getMaxValue() && newValue==numberPicker.getMinValue()) {
                hourPicker.setValue(hourPicker.getValue()+1);
            }
            if(daysPicker.getValue() == 0 && hourPicker.getValue() ==0 && minutePicker.getValue() == 0){
                setButton.setEnabled(false);
            } else if (!setButton.isEnabled()) {
                setButton.setEnabled(true);
            }
        });

        setButton.setOnClickListener(v -> {
            int totalMinutes = 0;
            // Sums back to minutes: 1 day, 1 hour and 30 minutes give 1440 + 60 + 30 = 1530.
            totalMinutes += daysPicker.getValue() * 24 * 60;
            totalMinutes += hourPicker.getValue() * 60;
            totalMinutes += minutePicker.getValue();
            if(justSettInterval){
                updateDataWatch(totalMinutes);
            }else {
                startDataWatch(totalMinutes);
            }
            // Set before dismiss, so the dismiss listener, which reads this flag, sees the Set
            // press.
            updated.set(true);
            dialog.dismiss();
        });

        cancelButton.setOnClickListener(view -> dialog.dismiss());

        // A close without Set, outside the interval-change path, marks data watch disabled,
        // restores the switch label and unchecks the switch. That uncheck reaches the watch-mode
        // listener with dataWatchInit false, so disableDataWatch is called. justSettInterval is
        // cleared on every close.
        dialog.setOnDismissListener( dialogInterface -> {
            if(!updated.get() && !justSettInterval){
                sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false).apply();
                mBinding.watchModeSwitch.setText(getString(R.string.user_fragment_datawatch_mode_description_switch));
                mBinding.watchModeSwitch.setChecked(false);
            }
            justSettInterval = false;
        } );

        dialog.show();
    }

    public void startDataWatch(int totalMinutes){

        // Asks the view model to enable data watch and observes the returned LiveData with this
        // fragment as lifecycle owner. On success the interval button appears, the label shows the
        // minutes, the enabled flag is stored, and updateDataWatch sends the interval; that call
        // stores the interval when it succeeds. On error or cancel the flag is cleared and a
        // connection error is shown. The switch is then unchecked with dataWatchInit set, so the
        // listener does not call disableDataWatch.
        fragmentViewModel.startDataWatch().observe(this, resource -> {
            // A null value carries no status and is ignored; LOADING and any other status fall to
            // default and change nothing.
            if( resource == null )
                return;

            switch( resource.status ) {
                case SUCCESS:
                    mBinding.watchModeIntervalSet.setVisibility(View.VISIBLE);
                    mBinding.watchModeSwitch.setText(getString(R.string.user_fragment_thresshold_watch_status, totalMinutes));
                    sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", true).apply();
                    updateDataWatch(totalMinutes);
                    break;
                case ERROR:
                case CANCEL:
                    mBinding.watchModeIntervalSet.setVisibility(View.GONE);
                    sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false).apply();
                    Snackbar.make(mBinding.parentView, getString(R.string.bringback_failure_connection), Snackbar.LENGTH_LONG).show();
                    dataWatchInit = true;
                    mBinding.watchModeSwitch.setChecked(false);
                    break;
                default:
                    break;
            }

        } );
    }

    public void disableDataWatch(){
        // Mirror of startDataWatch. On success the stored interval is removed, so the next dialog
        // starts from 240 minutes. On error or cancel the switch is checked again, guarded by
        // dataWatchInit so the dialog does not open, and the enabled flag is restored.
        fragmentViewModel.disableDataWatch().observe(this, resource -> {
            if( resource == null )
                return;

            switch( resource.status ) {
                case SUCCESS:
                    mBinding.watchModeIntervalSet.setVisibility(View.GONE);
                    sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false).apply();
                    sharedPrefs.edit().remove("SHARED_PREFS_DATA_WATCH_MODE_INTERVAL").apply();
                    mBinding.watchModeSwitch.setText(getString(R.string.user_fragment_datawatch_mode_description_switch));
                    break;
                case ERROR:
                case CANCEL:
                    dataWatchInit = true;
                    mBinding.watchModeIntervalSet.setVisibility(View.VISIBLE);
                    mBinding.watchModeSwitch.setChecked(true);
                    sharedPrefs.edit().putBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", true).apply();
                    Snackbar.make(mBinding.parentView, getString(R.string.bringback_failure_connection), Snackbar.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }

        } );
    }

    public void updateDataWatch(int totalMinutes){
        // Sends a new interval. Only a successful reply stores it under
        // SHARED_PREFS_DATA_WATCH_MODE_INTERVAL and updates the label, so a failed update keeps
        // the old stored value for the next dialog.
        fragmentViewModel.updateDataWatch(totalMinutes).observe(this, resource -> {
            if( resource == null )
                return;

            switch( resource.status ) {
                case SUCCESS:
                    mBinding.watchModeSwitch.setText(getString(R.string.user_fragment_thresshold_watch_status, totalMinutes));
                    sharedPrefs.edit().putInt("SHARED_PREFS_DATA_WATCH_MODE_INTERVAL", totalMinutes).apply();
                    LogUtil.d("SUCCESS UPDATE");
                    break;
                case ERROR:
                case CANCEL:
                    Snackbar.make(mBinding.parentView, R.string.user_fragment_datawatch_update_error, Snackbar.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }

        } );

    }

    private void showSnackBarDemoMode() {
        Snackbar.make(mBinding.getRoot(), R.string.demo_mode_message, Snackbar.LENGTH_SHORT).show();

    }

    private void onHelpPressed() {
        // Opens a fixed help page in whichever activity handles ACTION_VIEW for that address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://help.vendor.example/pls/topic/lookup?ctx=cloud&id=dxd_android_quick_help&embed=1"));
        startActivity(intent);
    }

    private void onPrivacyPolicyPressed() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.vendor.example/legal/privacy/index.html"));
        startActivity(intent);
    }

    private void onLegalTermsPressed() {
        Intent intent = new Intent(getActivity(), EULAActivity.class);
        intent.putExtra("FromUserSettings", true );
        startActivity(intent);
    }

    public void onEditProfileImageAction(){
        // Opens a content picker for any image type; the chosen Uri comes back in onActivityResult
        // under GET_PROFILE_IMAGE_REQUEST_CODE.
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhoto.setType("image/*");
        startActivityForResult(pickPhoto, GET_PROFILE_IMAGE_REQUEST_CODE);
    }

    private void setObservers(){

        // Handles the first non-null logged user. It attaches the auth hash, caches the model in
        // the view model and fills the profile views. It then removes every observer this fragment
        // has on that LiveData, so later values are not applied to the screen.
        fragmentViewModel.getLoggedUserModelLiveData().observe( this, loggedUserModel -> {
            if( loggedUserModel == null ){
                return;
            }

            // The auth hash read from the arguments in getBundleInfo is attached before the model
            // is cached and used elsewhere.
            loggedUserModel.setAuthHash( fragmentViewModel.getAuthHash() );

            //Cache the user session locally
            fragmentViewModel.setLoggedUserModel( loggedUserModel );

            mBinding.profileEmailText.setText(loggedUserModel.getUserName());
            mBinding.profileNicknameTextView.setText(loggedUserModel.getPreferredName());

            // Demo mode shows a fixed server name instead of the connection's host.
            mBinding.textConnection.setText(sharedPrefs.getBoolean("SHARED_PREFS_DEMO_MODE", false) ?
                    getString(R.string.demo_mode_server_name) : loggedUserModel.getConnection().getHost());

            // A check icon at 0.54 alpha marks that the server meets the minimal version;
            // otherwise an info icon with the same tint is shown.
            if(sharedPreferencesUtils.isMinimalMajelVersionAvailable() ){
                mBinding.imgServerVersion.setImageDrawable( ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp ));
                ImageViewCompat.setImageTintList( mBinding.imgServerVersion, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.defaultIconTint) ));
                mBinding.imgServerVersion.setAlpha(0.54f);

            }else{
                mBinding.imgServerVersion.setImageDrawable( ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_outline_gray_24dp));
                ImageViewCompat.setImageTintList( mBinding.imgServerVersion, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.defaultIconTint) ));
            }


            // Falls back to the user name only when the preferred name is null; an empty preferred
            // name is shown as it is.
            String userNameToDisplay = loggedUserModel.getPreferredName() == null ? loggedUserModel.getUserName() : loggedUserModel.getPreferredName();

            loadProfilePictureTransaction.setUserProfileImage(getContext(), mBinding.profilePictureView.userProfilePictureImageView, mBinding.profilePictureView.userProfilePictureLabel, loggedUserModel);
            mBinding.editProfileNickNameEditText.setText(userNameToDisplay);
            mBinding.textVersion.append("3.5.22_15");

            fragmentViewModel.getLoggedUserModelLiveData().removeObservers( this );

            mBinding.textVersion.setText( String.format(getString(R.string.user_fragment_app_version), "3.5.22_15") );
            // When edit mode is still on in the view model as the view is set up, the edit field
            // is shown directly, without the toggle animation. For non-SSO accounts the picture
            // mark is shown too. This makes the screen match the stored state.
            if( fragmentViewModel.isEditProfileOn() ){
                mBinding.editProfileNickNameEditText.setVisibility( View.VISIBLE );
                if( !fragmentViewModel.getLoggedUserModel().isSSO() ){
                    mBinding.profilePictureView.editProfilePictureMarkImageView.setVisibility(View.VISIBLE);
                    mBinding.profilePictureView.editProfilePictureMarkBackground.setVisibility(View.VISIBLE);
                }
                mBinding.profileNicknameTextView.setVisibility( View.INVISIBLE );
            }

        });

        // Drives the nickname update. LOADING swaps the edit button for a progress bar and locks
        // the field. SUCCESS with data copies the returned preferred name into the cached model
        // and refreshes. SUCCESS without data is handled like an error with no message.
        fragmentViewModel.getUserUpdateLiveData().observe(this, resource -> {

            if( resource == null ){
                return;
            }

            switch( resource.status ){

                case SUCCESS:
                    if(resource.data != null) {
                        final LoggedUserModel loggedUserModel = resource.data;

                        //Update the data in the local cached object
                        fragmentViewModel.getLoggedUserModel().setPreferredName( loggedUserModel.getPreferredName() );

                        onUserProfileUpdate(loggedUserModel);
                    } else {
                        handleUpdateUserError(null);
                    }
                    break;

                case ERROR:
                    handleUpdateUserError(resource.message);
                    break;

                case LOADING:
                    mBinding.editUserProfileImageView.setVisibility( View.GONE );
                    mBinding.editUserProfileProgressbar.setVisibility( View.VISIBLE );
                    mBinding.editProfileNickNameEditText.setEnabled( false );
                    break;
            }

        });

        // Picture compression result. A missing or recycled bitmap counts as unavailable, and a
        // usable bitmap goes straight to upload. Error code 0 shows the not-available message,
        // code 1 the too-big message, and other codes only end the upload state. Every failure
        // clears the uploading flag, so another picture can be picked.
        fragmentViewModel.getPictureCompressionLiveData().observe( this, resource -> {
            if(resource == null) {
                return;
            }

            switch ( resource.status ){
                case SUCCESS:
                    if( resource.data == null || resource.data.isRecycled() ){
                        LogUtil.d( "Compression Error: bitmap was recycled" );
                        fragmentViewModel.setPictureAlreadyUploading( false );
                        updateUserPictureSnackbar.dismiss();
                        Snackbar.make( mBinding.getRoot(), R.string.user_fragment_user_picture_not_available, Snackbar.LENGTH_LONG).show();
                    }else{
                        LogUtil.d( "Compression success" );
                        fragmentViewModel.updateUserProfilePicture( resource.data );
                    }
                    break;

                case ERROR:
                    LogUtil.d( "Compression Error with status: " + resource.code );
                    fragmentViewModel.setPictureAlreadyUploading( false );
                    updateUserPictureSnackbar.dismiss();
                    switch ( resource.code ){
                        case 0:
                            Snackbar.make( mBinding.getRoot(), R.string.user_fragment_user_picture_not_available, Snackbar.LENGTH_LONG ).show();
                            break;
                        case 1:
                            Snackbar.make( mBinding.getRoot(), R.string.user_fragment_user_picture_too_big, Snackbar.LENGTH_LONG ).show();
                            break;
                    }
                    break;
            }

        });

        //Profile picture upload to server
        fragmentViewModel.getPictureUploadLiveData().observe( this, resource -> {

            if( resource == null ){
                return;
            }

            // Success and error both clear the uploading flag and close the progress snackbar if
            // it is still on screen. Success also reloads the picture through onUserProfileUpdate
            // with the cached model.
            switch ( resource.status ){

                case SUCCESS:
                    fragmentViewModel.setPictureAlreadyUploading( false );
                    LogUtil.d( "Profile picture updated successfully: " + resource.data );
                    if(updateUserPictureSnackbar != null && updateUserPictureSnackbar.isShown()){
                        updateUserPictureSnackbar.dismiss();
                    }
                    onUserProfileUpdate( fragmentViewModel.getLoggedUserModel() );
                    break;

                case ERROR:
                    fragmentViewModel.setPictureAlreadyUploading( false );
                    if(updateUserPictureSnackbar != null && updateUserPictureSnackbar.isShown()){
                        updateUserPictureSnackbar.dismiss();
                    }
                    break;
            }

        });
    }

    /**
     * Shared end of a successful update. It reloads picture and nickname and restores the edit
     * button and field. It then flips the edit state through toggleEditButton, so an update
     * started in edit mode leaves it.
     */
    private void onUserProfileUpdate( LoggedUserModel loggedUserModel ){
        //Update the user picture and nick name
        loadProfilePictureTransaction.setUserProfileImage(getContext(), mBinding.profilePictureView.userProfilePictureImageView, mBinding.profilePictureView.userProfilePictureLabel, loggedUserModel);

        mBinding.editUserProfileImageView.setVisibility( View.VISIBLE );
        mBinding.editUserProfileProgressbar.setVisibility( View.GONE );
        mBinding.editProfileNickNameEditText.setEnabled( true );

        mBinding.profileNicknameTextView.setText( loggedUserModel.getPreferredName() );

        toggleEditButton( fragmentViewModel.isEditProfileOn() );
    }

    /**
     * Restores the same views as onUserProfileUpdate but puts back the cached preferred name. It
     * then shows the message IssueMessageManager picks for the server message, which may be null.
     */
    private void handleUpdateUserError(String message){
        //Set the old value
        mBinding.editUserProfileImageView.setVisibility( View.VISIBLE );
        mBinding.editUserProfileProgressbar.setVisibility( View.GONE );
        mBinding.editProfileNickNameEditText.setEnabled( true );

        mBinding.profileNicknameTextView.setText( fragmentViewModel.getLoggedUserModel().getPreferredName() );

        toggleEditButton( fragmentViewModel.isEditProfileOn() );

        int messageId = IssueMessageManager.getIssueMessage(message);
        Snackbar.make( mBinding.getRoot(), messageId, Snackbar.LENGTH_SHORT ).show();
    }

    private void getUserInfoFromDB(){
        // Starts the load whose result reaches the logged-user observer registered in
        // setObservers.
        fragmentViewModel.getLoggedUser();
    }

    /**
     * Sends the new nickname to the view model
     * @param nickName - the user nickName
     * */
    private void updateUserInformation(String nickName ) {

        fragmentViewModel.updateUserInfo(nickName);
    }

    /**
     * Valid means non-empty after trimming and different from the current preferred name.
     * Examples: " abc " with stored "abc" is invalid because it is unchanged; "   " is invalid
     * because it is empty; "abc2" is valid.
     */
    private boolean checkIfNewNickNameIsValid() {
        final String currentNickName = mBinding.editProfileNickNameEditText.getText().toString().trim();
        boolean isValidNewNickName = currentNickName.length() > 0;
        if (isValidNewNickName) {
            isValidNewNickName = !currentNickName.equals( fragmentViewModel.getLoggedUserModel().getPreferredName() );
        }
        return isValidNewNickName;
    }

    /**
     * Syncs the admin section with preferences. When admin mode is active, it checks the admin
     * switch, shows the section, and sets the watch-mode switch and interval button from the
     * stored enabled flag. When that flag is set, the label shows the stored interval, 240 if
     * missing. Otherwise the section is hidden. setChecked here reaches the switch listeners
     * whenever the state changes, which is why callers set dataWatchInit first.
     */
    private void checkIfAdminShow() {
        final boolean isAdminModeActive = sharedPrefs.getBoolean("SHARED_PREFS_IS_ADMIN_MODE_ACTIVE", false);
        if (isAdminModeActive) {
            mBinding.adminModeSwitch.setChecked(true);
            if (sharedPrefs.getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false)) {
                mBinding.watchModeIntervalSet.setVisibility(View.VISIBLE);
            } else{
                mBinding.watchModeIntervalSet.setVisibility(View.GONE);
            }
            mBinding.watchModeSwitch.setChecked(sharedPrefs.getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false));
            mBinding.containerAdminMode.setVisibility(View.VISIBLE);
            if (sharedPrefs.getBoolean("SHARED_PREFS_IS_DATA_WATCH_MODE_ENABLE", false)) {
                mBinding.watchModeSwitch.setText(getString(R.string.user_fragment_thresshold_watch_status, sharedPrefs.getInt("SHARED_PREFS_DATA_WATCH_MODE_INTERVAL", 240)));
            }
        } else {
            mBinding.adminModeSwitch.setChecked(false);
            mBinding.containerAdminMode.setVisibility(View.GONE);
        }
    }

    /**
     * show is the current edit state: true animates back to display mode, false opens editing, and
     * the stored state becomes its negation. Example: with editing on, toggleEditButton(true)
     * gives the done-to-edit icon, a hidden field, and isEditProfileOn false.
     */
    private void toggleEditButton(boolean show) {
        //Controls the editing state for the views for animations
        animateEditDoneButton( show );
        animateNicknameText( show );

        fragmentViewModel.setEditProfileOn(!show);
    }

    private void animateEditDoneButton(boolean show){
        // true selects the done-to-edit animation, false the edit-to-done one.
        final AnimatedVectorDrawable animatedVectorDrawable = show ?
                mDoneButtonToEditVector : mEditButtonToDoneVector;
        mBinding.editUserProfileImageView.setImageDrawable(animatedVectorDrawable);
        animatedVectorDrawable.start();
    }

    private void animateNicknameText(boolean show){

        Animation siblingsLineMaximize = AnimationUtils.loadAnimation(getContext(), R.anim.line_maximize_from_bottom);
        Animation siblingsLineMinimize = AnimationUtils.loadAnimation(getContext(), R.anim.line_minimize_from_top);

        //animate editProfileNicknameEditText
        if(show) {
            // Leaving edit mode: the field shrinks to half width while fading out. Its text is
            // cleared as the animation starts. At the end alpha returns to 1 while the view is
            // made invisible, so the next reveal starts opaque.
            mBinding.editProfileNickNameEditText.animate().scaleX(0.5f).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mBinding.editProfileNickNameEditText.setText("");
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.editProfileNickNameEditText.setAlpha(1);
                    mBinding.editProfileNickNameEditText.setVisibility(View.INVISIBLE);
                    super.onAnimationEnd(animation);
                }
            }).start();

            //Animate profile image mark

            if( !fragmentViewModel.getLoggedUserModel().isSSO() ) {
                mBinding.profilePictureView.editProfilePictureMarkImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.circular_compression_animation));
                mBinding.profilePictureView.editProfilePictureMarkImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.circular_compression_animation));
                mBinding.profilePictureView.editProfilePictureMarkImageView.setVisibility(View.INVISIBLE);
                mBinding.profilePictureView.editProfilePictureMarkBackground.setVisibility(View.INVISIBLE);
            }

            // The read-only nickname comes back with its line animation and the keyboard is
            // closed.
            mBinding.profileNicknameTextView.setVisibility(View.VISIBLE);
            mBinding.profileNicknameTextView.startAnimation(siblingsLineMaximize);
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mBinding.editProfileNickNameEditText.getWindowToken(), 0);

        }else{
            // Entering edit mode: the field becomes visible and scales from half width back to
            // full, and non-SSO accounts see the picture mark. The field is filled with the
            // preferred name and focused, the keyboard is forced open, and all text is selected so
            // typing replaces it.
            mBinding.editProfileNickNameEditText.setVisibility(View.VISIBLE);
            mBinding.editProfileNickNameEditText.animate().scaleX(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mBinding.editProfileNickNameEditText.setScaleX(0.5f);
                    super.onAnimationStart(animation);
                }
            }).start();

            if( !fragmentViewModel.getLoggedUserModel().isSSO() ) {
                mBinding.profilePictureView.editProfilePictureMarkImageView.setVisibility(View.VISIBLE);
                mBinding.profilePictureView.editProfilePictureMarkBackground.setVisibility(View.VISIBLE);
                mBinding.profilePictureView.editProfilePictureMarkImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.circular_expansion_animation));
                mBinding.profilePictureView.editProfilePictureMarkImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.circular_expansion_animation));
            }

            mBinding.editProfileNickNameEditText.setText( fragmentViewModel.getLoggedUserModel().getPreferredName() );
            mBinding.editProfileNickNameEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInputFromWindow(mBinding.editProfileNickNameEditText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            mBinding.editProfileNickNameEditText.setSelection(0, mBinding.editProfileNickNameEditText.length());
            mBinding.profileNicknameTextView.startAnimation(siblingsLineMinimize);
            mBinding.profileNicknameTextView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A picked image is ignored while a previous compression or upload is still running. The
        // SSO logout result triggers the local logout whatever resultCode says, so a cancelled
        // provider page still logs out locally.
        if (requestCode == GET_PROFILE_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK ) {
            if(!fragmentViewModel.isPictureAlreadyUploading()){
                beginCompression(data.getData());
            }
        } else if( requestCode == SSO_LOGOUT_AUTH_RESPONSE_CODE ) {
            doLogout();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void beginCompression(Uri data) {
        LogUtil.d("Compression started...");
        // The uploading flag is set before compression starts, so onActivityResult drops a second
        // pick during this run. The indefinite snackbar stays until an observer dismisses it or
        // the user cancels; cancel stops the view model work and clears the flag.
        fragmentViewModel.setPictureAlreadyUploading( true );

        updateUserPictureSnackbar = Snackbar.make( mBinding.getRoot(), R.string.user_fragment_downloading_compressing_picture, Snackbar.LENGTH_INDEFINITE)
                .setAction(android.R.string.cancel, view -> {
                    fragmentViewModel.cancelUpdateProfilePicture();
                    fragmentViewModel.setPictureAlreadyUploading( false );
                });

        updateUserPictureSnackbar.show();
        fragmentViewModel.compressSelectedPicture(data);
    }

    /**
     * Helping function to hide the keyboard on certain trigger (click on a button outside the EditText)
     * */
    private void hideKeyboard(){
        // Acts only when the nickname field holds focus. It ends editing with
        // toggleEditButton(true), hides the keyboard and clears focus; otherwise nothing happens.
        if( getActivity().getCurrentFocus() == mBinding.editProfileNickNameEditText ){
            toggleEditButton( true );

            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getActivity().getCurrentFocus().getWindowToken(), 0);
            mBinding.editProfileNickNameEditText.clearFocus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the logout view model's work together with the view; onCreateView sets it up
        // again.
        mLogoutViewModel.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the timer stops. The pending-check flag stays set, so onResume restarts the check.
        if(microphoneVerifier != null) {
            microphoneVerifier.cancelTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes a microphone check that onPause interrupted.
        isCheckingMicrophoneStatus();
    }
}
