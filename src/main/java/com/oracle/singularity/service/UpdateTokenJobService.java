/*
 * Job that sends a refreshed push token to the server for the logged-in user. onStartJob reads the
 * token from the job extras into newToken. getLoggedUser then observes the user from UserDao once,
 * configures the base URL and auth interceptor for that user, builds a device name and calls
 * setToken. setToken issues the repository request and ends the job when a final result arrives.
 * Every early exit ends the job without asking for a reschedule.
 */
package com.oracle.singularity.service;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.UpdatePushNotificationTokenModel;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.LogUtil;

import dagger.android.AndroidInjection;

import java.util.Objects;

import javax.inject.Inject;

public class UpdateTokenJobService extends JobService {
    private static final String TAG = UpdateTokenJobService.class.getSimpleName();

    @Inject
     AuthInterceptor mainInterceptor;
    @Inject
     BaseUrlHolder baseUrlHolder;
    @Inject
     OAuthManager oAuthManager;
    @Inject
     SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
     UserDao userDao;
    @Inject
     SharedPreferences sharedPrefs;
    @Inject
     SmartFeedRepository smartFeedRepository;
    @Inject
     TableDataSQLHelper tableDataSQLHelper;
    @Inject
     SmartFeedMyFeedDao smartFeedMyFeedDao;
    @Inject
     SmartFeedSharedDao smartFeedSharedDao;

    /**
     * Written in onStartJob and read later inside the user observer, so it must be set before
     * getLoggedUser is called.
     */
    String newToken;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the @Inject fields are set before any job
        // callback uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }


    @Override
    public boolean onStartJob(JobParameters params) {

        // A job with no extras or no login is done at once (false). Otherwise it returns true and
        // the observers registered below call jobFinished once the token is sent or given up.
        if (params.getExtras() == null) return false;
        newToken = Objects.requireNonNull(params.getExtras()).getString("PUSH_NOTIFICATION_NEW_TOKEN");
        LogUtil.d("newToken=" + newToken);
        Log.d("Push token", "Got Refreshed token. " + newToken);
        // Checked after the token is read. Without a completed login there is no user to send it
        // for, so the token is dropped.
        if (!sharedPreferencesUtils.isLoginDone()) return false;

        initVars();

        getExtras(params.getExtras());

        getLoggedUser(params);
        return true;
    }

    private void getExtras(Bundle extras) {

        newToken = extras.getString("PUSH_NOTIFICATION_NEW_TOKEN");
        LogUtil.d("newToken=" + newToken);

    }


    private void getLoggedUser(JobParameters params) {
        LiveData<LoggedUserModel> loggedUserModelLiveData = userDao.getUser();
        loggedUserModelLiveData.observeForever(new Observer<LoggedUserModel>() {
            @Override
            public void onChanged(LoggedUserModel loggedUserModel) {
                // Removed on the first emission, so only the currently stored user is handled even
                // if that row changes later.
                loggedUserModelLiveData.removeObserver(this);
                if (loggedUserModel == null) {
                    jobFinished(params, false);
                    return;
                }
                if (loggedUserModel.getId() == null) {
                    jobFinished(params, false);
                    return;
                }

                // The host and API flag come from the user's stored connection and are set before
                // setToken issues the token request.
                baseUrlHolder.setBaseURL(loggedUserModel.getConnection().getCompleteHost());
                baseUrlHolder.setNewAPI(loggedUserModel.getConnection().isNewAPI());

                String accessToken = oAuthManager.getAuthToken(oAuthManager.getAccount(), "oauth.token.type.access");
                // An SSO user takes the access-token path only if a non-empty token is stored;
                // otherwise, even for SSO, the user's auth hash is required. For example, an SSO
                // user with an empty stored token but a saved hash falls through to reHashAuth.
                if (loggedUserModel.isSSO() && accessToken != null && !accessToken.isEmpty()) {
                    if (!oAuthManager.isAccessTokenValid(oAuthManager.getAccount())) {
                        jobFinished(params, false);
                        return;
                    }
                    mainInterceptor.updateAccessToken(accessToken);
                } else {
                    String authHash = loggedUserModel.getAuthHash();
                    if (authHash == null || authHash.isEmpty()) {
                        jobFinished(params, false);
                        return;
                    }
                    mainInterceptor.reHashAuth(loggedUserModel.getAuthHash());
                }
                String deviceName = null;
                // Below Android O the device name uses Build.SERIAL. From O on, reading the serial
                // needs READ_PHONE_STATE, and without it the token is not sent at all.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    deviceName = Build.MODEL + " (" + Build.SERIAL + ")";
                } else {
                    if (ActivityCompat.checkSelfPermission(UpdateTokenJobService.this.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        jobFinished(params, false);
                        return;
                    }
                    try {
                        deviceName = Build.MODEL + " (" + Build.getSerial() + ")";
                    } catch (SecurityException e) {
                        // If getSerial is still refused, the name becomes the model followed by
                        // "(unknown)", and the token is sent anyway.
                        deviceName = Build.MODEL + " (" + Build.UNKNOWN + ")";
                    }
                }


                UpdatePushNotificationTokenModel model = new UpdatePushNotificationTokenModel();
                model.setToken(newToken);
                model.setDeviceName(deviceName);

                setToken(loggedUserModel.getId(), model, params);
            }
        });
    }

    public void setToken(String smartFeedUserEntryId, UpdatePushNotificationTokenModel model, JobParameters params) {

        smartFeedRepository.updatePushNotificationToken(smartFeedUserEntryId, model).observeForever((observer) -> {

            // Null and LOADING emissions are ignored. Only code 200 counts as success; the
            // response has no body (Resource<Void>), so data is not looked at.
            if (observer == null || observer.status == Status.LOADING) {

                return;
            }
            // The job ends with no reschedule on both success and failure, so a non-200 response
            // is only logged.
            jobFinished(params, false);
            if (observer.code != 200) {
                LogUtil.d("Firebase token update failure");
                return;
            }
            LogUtil.d("Firebase token update successful");
        });
    }
    private void initVars() {
    }

    /**
     * Returning false tells the dispatcher not to retry the job if it is stopped early.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }




}
