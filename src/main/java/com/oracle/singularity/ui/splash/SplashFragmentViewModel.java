/*
 * Holds the state for re-logging a legacy user and passes the fragment's other requests to the
 * repositories. setConnectionModel and setUserInfo must be called before performUserLogin. That
 * method builds the LoggedUserModel and posts true to migrationTrigger. switchMap then builds a
 * LoginUser with device data and calls UserRepository.loginUser, and the fragment observes the
 * result through getMigrationLoginUser.
 */
package com.oracle.singularity.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.oracle.common.db.UserDao;
import com.oracle.common.models.ConnectionModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.net.majel.DeviceModel;
import com.oracle.common.models.net.majel.LoginUser;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.R;
import com.oracle.singularity.utils.AbsentLiveData;

import java.util.List;

import javax.inject.Inject;

public class SplashFragmentViewModel extends AndroidViewModel {
    @Inject
    ServerRepository serverRepository;
    @Inject
    UserDao userDao;
    @Inject
    UserRepository userRepository;
    @Inject
    SmartFeedRepository smartFeedRepository;
    @Inject
    OAuthManager oAuthManager;

    private String username, userId, authHash, preferredName;
    private LoggedUserModel loggedUserModel;
    private ConnectionModel connection;
    MutableLiveData<Boolean> migrationTrigger = new MutableLiveData<>();
    /**
     * switchMap changes to a new login LiveData for each trigger value. A value of false gives an
     * absent LiveData, and nothing is requested until a value is posted.
     */
    LiveData<Resource<LoggedUserModel>> loginResponseLiveData = Transformations.switchMap(migrationTrigger,
            doTh -> {
                if (doTh) {
                    LoginUser loginUser = createUser(username, preferredName);
                    return userRepository.loginUser(loginUser, loggedUserModel, true);
                }
                return AbsentLiveData.create();
            });

    @Inject
    public SplashFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<LoggedUserModel>> getMigrationLoginUser() {
        return loginResponseLiveData;
    }

    /**
     * Reads authHash and connection, so setUserInfo and setConnectionModel must be called first.
     * postValue lets this be called from the background executor.
     */
    public void performUserLogin() {
        loggedUserModel = new LoggedUserModel();
        loggedUserModel.setAuthHash("Basic " + authHash);
        loggedUserModel.setConnection(connection);
        migrationTrigger.postValue(true);
    }

    private LoginUser createUser(String username, String preferredName) {
        LoginUser loginUser = new LoginUser();
        loginUser.setUserName(username);
        loginUser.setPreferredName(getPreferredName(username));

        DeviceModel deviceModel = new DeviceModel();
        // The device id is the model followed by the serial in brackets; for example, model M1 and
        // serial S9 give "M1 (S9)".
        String model = android.os.Build.MODEL;
        String serial;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            serial = android.os.Build.SERIAL;
        } else {
            // From Android O the serial needs a permission. Without it getSerial throws
            // SecurityException, and Build.UNKNOWN is used instead.
            try {
                serial = android.os.Build.getSerial();
            } catch (SecurityException e) {
                serial = android.os.Build.UNKNOWN;
            }
        }
        String deviceID = model + " (" + serial + ")";
        deviceModel.setIsTablet(getApplication().getResources().getBoolean(R.bool.isTablet));
        deviceModel.setOs(android.os.Build.VERSION.RELEASE);
        deviceModel.setDeviceId(deviceID);

        loginUser.setUserDevice(deviceModel);

        return loginUser;
    }

    /**
     * Takes the part before the first @, splits it on underscores and dots, and joins the
     * non-empty pieces with spaces, so "a.b_c@d" gives "a b c". If no piece remains, as with
     * "_@d", the whole username is returned.
     */
    private String getPreferredName(String username) {
        String regex = "";
        String[] values = new String[]{"_", "\\."};
        for (int i = 0; i < values.length; i++) {
            // Joins the entries with | into the pattern _|\. so that split matches a literal dot.
            regex = (i + 1) == values.length ? (regex + values[i]) : (regex + values[i] + "|");
        }
        String pref_ = "";
        String[] splitedString = username.split("@")[0].split(regex);
        for (String word : splitedString) {
            if (!word.isEmpty()) pref_ += word + " ";
        }
        if (!pref_.isEmpty()) return pref_.trim();
        return username;
    }

    public LiveData<LoggedUserModel> getUser() {
        return userDao.getUser();
    }

    public void updateUser(LoggedUserModel loggedUserModel) {
        userDao.insert(loggedUserModel);
    }

    public void setConnectionModel(ConnectionModel connection) {
        this.connection = connection;
    }

    public void setUserInfo(String username, String userId, String preferredName, String authHash) {
        this.username = username;
        this.userId = userId;
        this.preferredName = preferredName;
        this.authHash = authHash;
    }

    /**
     * Requires setConnectionModel to have been called first, because connection is dereferenced
     * directly.
     */
    public String getCompleteHost() {
        return connection.getCompleteHost();
    }

    public LiveData<Resource<List<SmartFeedMyFeedModel>>> getSmartFeed(String userId) {
        return smartFeedRepository.getSmartFeedMyFeed(userId, true);
    }

    public LiveData<Resource<String>> getMajelVersion(boolean isNewAPI) {
        return serverRepository.getMajelVersion(isNewAPI);
    }

    /**
     * Invalidates the access and refresh tokens and two more entries, each by its type string.
     */
    public void clearSSOCredentials(){
        oAuthManager.invalidateToken("oauth.token.type.access");
        oAuthManager.invalidateToken("oauth.token.type.refresh");
        oAuthManager.invalidateToken("oath.token.type");
        oAuthManager.invalidateToken("oauth.access.token.expiry");
    }
}
