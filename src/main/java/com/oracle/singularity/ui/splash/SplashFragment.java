/*
 * Runs the app's start-up gate: it migrates an account from an older install, makes the user
 * accept the current EULA, then decides where to go next and reports that through RxBus. onCreate
 * reads any legacy account into the migration_* fields through MigrationHelper, and onViewCreated
 * wires the migration-login observer and runs initSplashCheck. Once the EULA is accepted,
 * initSplash either logs the legacy user in again through the view model, or for an existing login
 * restores the auth header and base URL from the stored user and fades the logo. Outcomes go out
 * as RxBus messages: the integers 1, 2 or 3, a MainActivityUserInfoBusObject, or
 * "RESTART_ACTIVITY".
 */
package com.oracle.singularity.ui.splash;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.oracle.common.AppExecutors;
import com.oracle.common.models.ConnectionModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.Status;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.utils.RxBus;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.R;
import com.oracle.singularity.databinding.FragmentSplashBinding;
import com.oracle.singularity.di.common.Injectable;
import com.oracle.singularity.service.ClearTableDataService;
import com.oracle.singularity.ui.eula.EULAActivity;
import com.oracle.singularity.ui.main.MainActivityUserInfoBusObject;
import com.oracle.singularity.utils.MigrationHelper;
import com.oracle.singularity.utils.PermissionsManager;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashFragment extends Fragment implements Injectable {
    public static final String TAG = "SplashFragment";
    private static final String EULA_ACTIVITY_STATE = "eula_activity_state";
    /**
     * Request code that onActivityResult matches to recognise the result of the EULA activity.
     */
    private static final int eulaActivityRequestCode = 6630;

    @Inject
    AppExecutors appExecutors;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Application application;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    OAuthManager oAuthManager;
    @Inject
    AuthInterceptor mainInterceptor;
    @Inject
    BaseUrlHolder baseUrlHolder;
    @Inject
    RxBus rxBus;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Migration vars
     */
    public String migration_preferred_name, migration_authHash, migration_user_id, migration_username;
    /**
     * Filled from the JSON connection string in the MigrationHelper callback; they stay strings
     * here and are converted in startMigration.
     */
    public String migration_connection_host,
            migration_connection_port,
            migration_connection_isDemoMode,
            migration_connection_isSecure;

    /**
     * True while the EULA activity launched here is showing. It is saved across recreation so a
     * restored fragment does not launch the activity a second time.
     */
    public boolean isEulaActivityOpen;
    private SplashFragmentViewModel fragmentViewModel;
    public FragmentSplashBinding mBinding;
    private MigrationHelper migrationHelper;

    public static SplashFragment getInstance() {
        return new SplashFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Initializing Migration process
        migrationHelper = new MigrationHelper(getContext(), (username, preferredName, userId, authHash, connectionHash) -> {
            migration_username = username;
            migration_preferred_name = preferredName;
            migration_user_id = userId;
            migration_authHash = authHash;
            try {
                JSONObject connection = new JSONObject(connectionHash);
                migration_connection_host = connection.getString("host");
                migration_connection_isDemoMode = connection.getString("mIsDemoMode");
                migration_connection_isSecure = connection.getString("mIsSecure");
                migration_connection_port = connection.getString("port");
            } catch (JSONException e) {
                e.printStackTrace();
                migration_username = null;
            }
        });

        // Calling run() executes the runnable on the current thread, so the legacy database is
        // opened before the clear-tables service starts. migrationHelper must already be assigned
        // above, because the runnable reads that field when it runs.
        databaseMigrationThread.run();
        clearTables();
    }

    private void clearTables() {
        // Starts ClearTableDataService with an explicit intent; getActivity() is dereferenced, so
        // the fragment must be attached.
        Intent clear = new Intent(getActivity(), ClearTableDataService.class);
        getActivity().startService(clear);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        // The view model is created here, so setObservers and everything after it depend on
        // onCreateView having run first.
        fragmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashFragmentViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the open flag so initSplashCheck does not start another EULA activity after
            // recreation.
            isEulaActivityOpen = savedInstanceState.getBoolean(EULA_ACTIVITY_STATE);
        }
        setObservers();
        initSplashCheck();
    }

    public void initSplashCheck() {
        // If the stored EULA version differs from the resource value, for example stored 1 and
        // resource 2, acceptance is cleared and the new text must be accepted.
        int version = application.getResources().getInteger(R.integer.eula_version);

        if (sharedPreferencesUtils.getEulaVersion() != version) {
            sharedPreferencesUtils.saveEulaState(false);
        }

        //Migrate EULA approval states
        if (isOldEulaAccepted()) {
            // Legacy acceptance was kept under eula_accepted in the package-named preferences. It
            // is carried over as acceptance of the current version and then removed, so this
            // branch runs at most once.
            sharedPreferencesUtils.saveEulaVersion(getResources().getInteger(R.integer.eula_version));
            sharedPreferencesUtils.saveEulaState(true);
            getActivity().getSharedPreferences(getActivity().getApplicationContext().getPackageName(), Context.MODE_PRIVATE).edit().remove("eula_accepted").apply();
        }


        if (sharedPreferencesUtils.isEulaAccepted()) {
            initSplash();
        } else {
            // Stores the current version before the EULA activity opens, so a later acceptance in
            // onActivityResult belongs to this version and the version check at the top passes
            // next time.
            sharedPreferencesUtils.saveEulaVersion(getResources().getInteger(R.integer.eula_version));
            if (!isEulaActivityOpen) {
                startActivityForResult(new Intent(getActivity(), EULAActivity.class), eulaActivityRequestCode);
                isEulaActivityOpen = true;
            }
        }
    }

    private boolean isOldEulaAccepted() {
        return getActivity().getSharedPreferences(getActivity().getApplicationContext().getPackageName(), Context.MODE_PRIVATE).getBoolean("eula_accepted", false);
    }

    private void setObservers() {

        // Only ERROR and SUCCESS are handled; null and LOADING values change nothing.
        fragmentViewModel.getMigrationLoginUser().observe(this, loggedUserData -> {
            if (loggedUserData == null) {
                return;
            }
            switch (loggedUserData.status) {
                case ERROR: {
                    // Boolean.parseBoolean gives false for null or any text other than "true", so
                    // the host and username are kept in preferences unless the legacy connection
                    // was marked as demo mode.
                    if (!Boolean.parseBoolean(migration_connection_isDemoMode)) {
                        sharedPreferences.edit().putString("migration_host", fragmentViewModel.getCompleteHost()).apply();
                        sharedPreferences.edit().putString("migration_username", migration_username).apply();
                    }
                    // The restart message is sent from the disk I/O executor, not from the
                    // observer's thread.
                    appExecutors.diskIO().execute(() ->
                            rxBus.send("RESTART_ACTIVITY"));
                    break;
                }
                case SUCCESS: {
                    if (Boolean.parseBoolean(migration_connection_isDemoMode)) {
                        sharedPreferencesUtils.saveDemoModeState(true);
                    }
                    // A successful login is confirmed by fetching the smart feed for the returned
                    // user id before login is marked as done.
                    requestSF(loggedUserData.data);
                    break;
                }
            }
        });
    }

    private void requestSF(LoggedUserModel data) {
        LiveData<Resource<List<SmartFeedMyFeedModel>>> res = fragmentViewModel.getSmartFeed(data.getId());
        res.observe(this, (Resource<List<SmartFeedMyFeedModel>> smartFimyfeedRes) -> {
            // Waits for a settled response that carries data. A response with null data is
            // ignored, and the observer stays attached.
            if ((smartFimyfeedRes != null) && (smartFimyfeedRes.data != null) && (smartFimyfeedRes.status != Status.LOADING)) {
                // Removing the observers makes this handler act once per request.
                res.removeObservers(this);
                int responseCode = smartFimyfeedRes.code;
                switch (responseCode) {
                    case 200: {
                        rxBus.send(new MainActivityUserInfoBusObject(data.getId(), data.getAuthHash(), data.getConnection().getCompleteHost()));
                        // Copies the stored set into a new one before adding to it. The set
                        // returned by getStringSet must not be changed in place, and a new
                        // instance makes putStringSet record the change.
                        HashSet<String> hostsHistory = new HashSet(sharedPreferences.getStringSet("SHARED_PREFS_HOST_HISTORY", new HashSet()));
                        hostsHistory.add(data.getConnection().getCompleteHost());
                        sharedPreferences.edit().putStringSet("SHARED_PREFS_HOST_HISTORY", hostsHistory).apply();
                        // Marks login and welcome as done, so the next start takes the logged-in
                        // branch of initSplash.
                        sharedPreferencesUtils.saveLoginSate(true);
                        sharedPreferencesUtils.saveWelcomeState(true);
                        rxBus.send(3);
                        break;
                    }
                    // A 500 response, and any other code below, takes the same path as a login
                    // ERROR: host and username are remembered, then the activity restarts.
                    case 500: {
                        sharedPreferences.edit().putString("migration_host", fragmentViewModel.getCompleteHost()).apply();
                        sharedPreferences.edit().putString("migration_username", migration_username).apply();
                        appExecutors.diskIO().execute(() ->
                                rxBus.send("RESTART_ACTIVITY"));
                        break;
                    }
                    default: {
                        sharedPreferences.edit().putString("migration_host", fragmentViewModel.getCompleteHost()).apply();
                        sharedPreferences.edit().putString("migration_username", migration_username).apply();
                        appExecutors.diskIO().execute(() ->
                                rxBus.send("RESTART_ACTIVITY"));
                    }
                }
            }
        });
    }

    private void initSplash() {

        // A legacy user comes first. Otherwise, with welcome done and no missing permissions, a
        // logged-in user goes to the smart feed, fetching the server version first if none is
        // stored, while a logged-out user gets 2. Every other case gets 1.
        if ((migration_username != null) && !migration_username.isEmpty()) {
            startMigration();
        } else if (sharedPreferencesUtils.isWelcomeDone() && verifyPermissions()) {
            if (sharedPreferencesUtils.isLoginDone()) {
                if (sharedPreferencesUtils.isMajelVersionAvailable()) startSmartFeed();
                else requestMajelVersion();
            } else {
                rxBus.send(2);
            }
        } else {
            rxBus.send(1);
        }
    }

    private boolean verifyPermissions() {
        PermissionsManager permissionsManager = new PermissionsManager(application, this);
        // True only when PermissionsManager reports no missing permissions.
        return permissionsManager.getMissingPermissions().length == 0;
    }

    private void requestMajelVersion() {
        getLoggedUserData(loggedUserData -> {
            fragmentViewModel.setConnectionModel(loggedUserData.getConnection());
            LiveData<Resource<String>> res = fragmentViewModel.getMajelVersion(loggedUserData.getConnection().isNewAPI());
            res.observe(this, version -> {
                if ((version == null) || (version.status == Status.LOADING)) {
                    return;
                }
                res.removeObservers(this);
                // Any code other than 200 clears the login flag and restarts, so the next start
                // takes the logged-out branch.
                if ((version.code) != 200) {
                    sharedPreferencesUtils.saveLoginSate(false);
                    rxBus.send("RESTART_ACTIVITY");
                } else {
                    // The version is stored, so later starts skip this request and go straight to
                    // startSmartFeed.
                    sharedPreferencesUtils.saveMajelVersion(version.data);
                    fadeIcon();
                }
            });
        });
    }

    private void startMigration() {
        // Runs on the disk I/O executor; performUserLogin uses postValue, the LiveData call that
        // may be made from a background thread.
        appExecutors.diskIO().execute(() -> {
            ConnectionModel connection = new ConnectionModel();
            connection.setHost(migration_connection_host);
            // Parses the legacy port text into a number, for example "443" becomes 443.
            connection.setPort(Integer.valueOf(migration_connection_port));
            connection.setIsDemoMode(Boolean.valueOf(migration_connection_isDemoMode));
            connection.setSecure(Boolean.valueOf(migration_connection_isSecure));
            fragmentViewModel.setConnectionModel(connection);
            fragmentViewModel.setUserInfo(migration_username, migration_user_id, migration_preferred_name, migration_authHash);
            // The login goes to the stored user's server with the stored hash, as the login screen's does.
            baseUrlHolder.setBaseURL(connection.getCompleteHost());
            baseUrlHolder.setNewAPI(connection.isNewAPI());
            // Adds the Basic scheme prefix to the stored hash, the same form performUserLogin
            // stores in the LoggedUserModel.
            mainInterceptor.reHashAuth("Basic " + migration_authHash);
            fragmentViewModel.performUserLogin();
        });
    }

    private void startSmartFeed() {
        // Only the fade is needed here, because getLoggedUserData has already restored the auth
        // header and base URL.
        getLoggedUserData(loggedUserModel -> fadeIcon());
    }

    private void getLoggedUserData(LoggedUserCallback callback) {
        LiveData<LoggedUserModel> data = fragmentViewModel.getUser();
        data.observe(this, new Observer<LoggedUserModel>() {
            @Override
            public void onChanged(LoggedUserModel loggedUserModel) {
                // The observer is removed on the first value, so the stored user is read once per
                // call, even when that value is null.
                data.removeObserver(this);
                if (!isUserComplete(loggedUserModel)) {
                    rxBus.send(2);
                } else {
                    // An SSO user with a non-empty OAuth access token uses that token. Otherwise
                    // the stored auth hash is used, and if that is empty the SSO credentials are
                    // cleared and 2 is sent.
                    String token = oAuthManager.getAuthToken(oAuthManager.getAccount(), "oauth.token.type.access");
                    if ((loggedUserModel.isSSO()) && (token != null) && (!token.isEmpty())) {
                        mainInterceptor.updateAccessToken(token);
                    } else {
                        token = loggedUserModel.getAuthHash();
                        if ((token == null) || (token.isEmpty())) {
                            fragmentViewModel.clearSSOCredentials();
                            rxBus.send(2);
                            return;
                        } else {
                            mainInterceptor.reHashAuth(loggedUserModel.getAuthHash());
                        }
                    }
                    // The base URL and API flag are set before the callback runs, so requests it
                    // starts go to the user's server.
                    baseUrlHolder.setBaseURL(loggedUserModel.getConnection().getCompleteHost());
                    baseUrlHolder.setNewAPI(loggedUserModel.getConnection().isNewAPI());
                    // token is either the OAuth access token or the auth hash, depending on which
                    // branch above was taken.
                    rxBus.send(new MainActivityUserInfoBusObject(loggedUserModel.getId(), token, loggedUserModel.getConnection().getCompleteHost()));
                    callback.onLoggedUserInfoAvailable(loggedUserModel);
                }
            }
        });
    }

    /**
     * A user is complete when the user, connection and id are non-null, plus an auth hash unless
     * the user is SSO.
     */
    private boolean isUserComplete(LoggedUserModel loggedUserModel) {
        if (loggedUserModel == null) return false;
        else if (loggedUserModel.getConnection() == null) return false;
        else if ((loggedUserModel.getAuthHash() == null) && !loggedUserModel.isSSO()) return false;
        else if (loggedUserModel.getId() == null) return false;
        return true;
    }

    private interface LoggedUserCallback {
        void onLoggedUserInfoAvailable(LoggedUserModel loggedUserModel);
    }

    private void fadeIcon() {
        // Fades from fully opaque to transparent over 400 ms, after a 400 ms start offset.
        final AlphaAnimation fade = new AlphaAnimation(1.0F, 0.0F);
        fade.setDuration(400L);
        fade.setStartOffset(400L);
        fade.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                // Hides the view itself once the animation starts, so the logo stays hidden after
                // the fade ends.
                mBinding.imageSplash.setVisibility(View.INVISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // The end of the fade is what sends 3 on RxBus for both the smart feed and
                // server-version paths.
                rxBus.send(3);
            }
        });
        mBinding.imageSplash.startAnimation(fade);
    }

    /**
     * Created along with the fragment, before onCreate runs; the runnable only dereferences
     * migrationHelper when it is run.
     */
    private Thread databaseMigrationThread = new Thread(new Runnable() {

        @Override
        public void run() {
            migrationHelper.getReadableDatabase();
        }
    });

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the EULA flag that onViewCreated reads back after recreation.
        outState.putBoolean(EULA_ACTIVITY_STATE, isEulaActivityOpen);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == eulaActivityRequestCode) {
            isEulaActivityOpen = false;
            // Result 200 from the EULA activity finishes the host activity. Result 100 records
            // acceptance and continues start-up. Any other code only clears the open flag.
            if (resultCode == 200) {
                getActivity().finishAfterTransition();
                return;
            } else if (resultCode == 100) {
                sharedPreferencesUtils.saveEulaState(true);
                initSplash();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the helper on each stop; the database is opened only from onCreate.
        migrationHelper.close();
    }
}
