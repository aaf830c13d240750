/*
 * Holds the state and actions of the user profile screen: loading the stored user, updating the
 * nickname, compressing and uploading a profile picture, toggling data watch, and clearing caches,
 * tables and credentials. Each asynchronous action is driven by a private MutableLiveData trigger.
 * A public method sets the trigger, and a Transformations.switchMap turns the new value into a
 * repository or DAO LiveData that observers of the matching getter receive. The nickname and
 * picture uploads read the loggedUserModel field, so the screen must store the user with
 * setLoggedUserModel before starting them.
 */
package com.oracle.singularity.ui.user;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.db.CommentsDao;
import com.oracle.common.db.DefaultSmartFeedDao;
import com.oracle.common.db.SearchFeedDao;
import com.oracle.common.db.SearchHistoryDao;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.db.UserDao;
import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.UserCompressionImageRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.sqltabledata.TableDataSQLHelper;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.singularity.utils.AbsentLiveData;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class UserFragmentViewModel extends AndroidViewModel {
    @Inject
    UserRepository userRepository;
    @Inject
    UserCompressionImageRepository userCompressionImageRepository;
    @Inject
    UserDao userDao;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    @Inject
    AuthInterceptor authInterceptor;
    @Inject
    Cache okhttpCache;
    /**
     * Injected cookie map keyed by URL; clearCaches empties this same map in place.
     */
    @Inject
    HashMap<HttpUrl, List<Cookie>> cookieStore;
    @Inject
    TableDataSQLHelper tableDataSQLHelper;
    @Inject
    SearchFeedDao searchFeedDao;
    @Inject
    DefaultSmartFeedDao defaultSmartFeedDao;
    @Inject
    SmartFeedMyFeedDao myFeedDao;
    @Inject
    SmartFeedSharedDao sharedDao;
    @Inject
    SearchHistoryDao searchHistoryDao;
    @Inject
    CommentsDao commentsDao;
    @Inject
    OAuthManager oAuthManager;

    /**
     * Setting any of these triggers makes the matching switchMap below switch to a new source;
     * setValue must be called on the main thread.
     */
    private MutableLiveData<Boolean> triggerGetLoggedUser = new MutableLiveData<>();
    private MutableLiveData<UpdateUserProfileWrapper> triggerUpdateProfileLiveData = new MutableLiveData<>();
    private MutableLiveData<Uri> triggerCompressPicture = new MutableLiveData<>();
    private MutableLiveData<Bitmap> triggerUpdatePicture = new MutableLiveData<>();
    private LoggedUserModel loggedUserModel;
    /**
     * Plain flags kept in the view model so they outlive configuration changes; nothing in this
     * class reads them itself.
     */
    private boolean isPictureAlreadyUploading;
    private String authHash;
    private boolean editProfileOn = false;
    private boolean isCheckingMicrophoneStatus = false;

    public boolean isEditProfileOn() {
        return editProfileOn;
    }

    public void setEditProfileOn(boolean editProfileOn) {
        this.editProfileOn = editProfileOn;
    }

    public boolean isPictureAlreadyUploading() {
        return isPictureAlreadyUploading;
    }

    public void setPictureAlreadyUploading(boolean pictureAlreadyUploading) {
        this.isPictureAlreadyUploading = pictureAlreadyUploading;
    }

    /**
     * The switchMap lambdas read injected fields such as userDao only when a trigger emits, so
     * these initializers do not need those fields at construction time.
     */
    private LiveData<LoggedUserModel> loggedUserModelLiveData = Transformations.switchMap(triggerGetLoggedUser, shouldUpdate -> {
        // getLoggedUser always sends true, so this subscribes again to userDao.getUser(); a null
        // trigger value yields AbsentLiveData instead.
        if (shouldUpdate != null) {
            return userDao.getUser();
        } else {
            return AbsentLiveData.create();
        }
    });

    private LiveData<Resource<LoggedUserModel>> updateUserProfileLiveData = Transformations.switchMap(triggerUpdateProfileLiveData, wrapper -> {
        if (wrapper != null) {
            // Uses the loggedUserModel field as it is when the trigger fires, together with the
            // wrapper's new nickname.
            return userRepository.updateUserProfile(loggedUserModel, wrapper.nickname);
        } else {
            return AbsentLiveData.create();
        }
    });

    private LiveData<Resource<Bitmap>> pictureCompressionLiveData = Transformations.switchMap(triggerCompressPicture, uri -> {
        if (uri != null) {
            // compressSelectedPicture(null) takes the else branch and gives AbsentLiveData without
            // calling the repository.
            return userCompressionImageRepository.getCompressedImage(uri);
        } else {
            return AbsentLiveData.create();
        }
    });

    private LiveData<Resource<String>> updatePictureLiveData = Transformations.switchMap(triggerUpdatePicture, picture -> {
        if (picture != null) {
            // One holder per upload; the inner switchMap rewrites it on each API response and
            // returns this same instance.
            MutableLiveData<Resource<String>> mutableLiveData = new MutableLiveData<>();

            // loggedUserModel must be set first; if the field is null, getId() throws
            // NullPointerException when the upload starts.
            return Transformations.switchMap(userRepository.updateUserPicture(loggedUserModel.getId(), picture), stringApiResponse -> {
                if (stringApiResponse != null && stringApiResponse.isSuccessful()) {
                    // The bitmap is recycled only after a successful upload, so it must not be
                    // drawn afterwards; on failure it is left intact.
                    picture.recycle();

                    mutableLiveData.setValue(Resource.success(stringApiResponse.body));
                } else if (stringApiResponse != null) {
                    // A failed response keeps its error message and HTTP code; a null response
                    // becomes a generic error without a code.
                    mutableLiveData.setValue(Resource.error(stringApiResponse.errorMessage, null, stringApiResponse.code));
                } else {
                    mutableLiveData.setValue(Resource.error("", null));
                }

                return mutableLiveData;
            });
        } else {
            return AbsentLiveData.create();
        }
    });

    @Inject
    public UserFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<LoggedUserModel> getLoggedUserModelLiveData() {
        return loggedUserModelLiveData;
    }

    public LiveData<Resource<LoggedUserModel>> getUserUpdateLiveData() {
        return updateUserProfileLiveData;
    }

    public LiveData<Resource<Bitmap>> getPictureCompressionLiveData() {
        return pictureCompressionLiveData;
    }

    public LiveData<Resource<String>> getPictureUploadLiveData() {
        return updatePictureLiveData;
    }

    public void getLoggedUser() {
        triggerGetLoggedUser.setValue(true);
    }

    public void updateUserInfo(String nickname) {
        triggerUpdateProfileLiveData.setValue(new UpdateUserProfileWrapper(nickname));
    }

    /**
     * Unlike the trigger-based getters, these three return a new repository LiveData on every
     * call, so each caller must observe the instance it receives.
     */
    public LiveData<Resource<DataWatchStatus>> startDataWatch() {
       return userRepository.startDataWatch();
    }

    public LiveData<Resource<DataWatchStatus>> disableDataWatch() {
       return userRepository.disableDataWatch();
    }

    public LiveData<Resource<DataWatchStatus>> updateDataWatch(int interval) {
        return userRepository.updateDataWatch(interval);
    }

    public LoggedUserModel getLoggedUserModel() {
        return loggedUserModel;
    }

    public void setLoggedUserModel(LoggedUserModel loggedUserModel) {
        this.loggedUserModel = loggedUserModel;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public String getAuthHash() {
        return authHash;
    }

    public boolean isCheckingMicrophoneStatus() {
        return isCheckingMicrophoneStatus;
    }

    public void setCheckingMicrophoneStatus(boolean checkingMicrophoneStatus) {
        isCheckingMicrophoneStatus = checkingMicrophoneStatus;
    }

    public void compressSelectedPicture(Uri uri) {
        triggerCompressPicture.setValue(uri);
    }

    public void updateUserProfilePicture(Bitmap bitmap) {
        triggerUpdatePicture.setValue(bitmap);
    }

    public void cancelUpdateProfilePicture() {
         // The null checks let this run even when the repositories were never injected.
         if (userCompressionImageRepository != null) {
             userCompressionImageRepository.cancel();
         }

         if (userRepository != null) {
             userRepository.cancelUpdateUserPicture();
         }
    }

    public void clearCaches() {
        authInterceptor.clearAuthVariables();
        try {
            // An IOException from eviction is printed and execution continues, so the cookie store
            // is cleared either way.
            okhttpCache.evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cookieStore.clear();
    }

    public void clearDB() {
        // All deletions run in this order on the repository's disk-IO executor. The method returns
        // before the tables are empty, so callers cannot rely on them being cleared yet.
        userRepository.getAppExecutor().diskIO().execute(() -> {
            commentsDao.clearTable();
            searchFeedDao.clearTable();
            searchHistoryDao.clearSearchHistory();
            searchHistoryDao.clearSearchHistoryResults();
            defaultSmartFeedDao.clearSmartFeed();
            myFeedDao.clearSmartFeed();
            sharedDao.clearSmartFeed();
            userDao.clearTable();
            tableDataSQLHelper.removeAllTables();
        });
    }

    public void logOutIDCSUser() {
        userRepository.clearSSOCredentials();
    }

    public void updateAutoShareLoginStatus(boolean enabled) {
        sharedPreferencesUtils.setWonderTwinsState(enabled);
    }

    public boolean isAutoShareLoginStatusEnabled() {
        return sharedPreferencesUtils.isWonderTwinsEnabled();
    }

    public String getIdTokenFromAccount() {
        // Reads the ID token of the account returned by getAccount(); the two getters below read
        // user data from that same account.
        return oAuthManager.getAuthToken(oAuthManager.getAccount(), "oath.token.type.id");
    }

    public String getIDCSURL() {
        return oAuthManager.getUserData(oAuthManager.getAccount(), "user.idcs.url");
    }

    public String getClientId() {
        return oAuthManager.getUserData(oAuthManager.getAccount(), "user.oauth.clientid");
    }

    /**
     * Carries the nickname into the profile-update switchMap; each updateUserInfo call creates a
     * new instance as the trigger value.
     */
    class UpdateUserProfileWrapper {
        String nickname;

        public UpdateUserProfileWrapper(String nickname) {
            this.nickname = nickname;
        }
    }
}
