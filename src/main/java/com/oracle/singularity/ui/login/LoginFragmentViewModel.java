/*
 * Keeps the state of the login screen and drives its network flow. A server address first goes
 * through doReachabilityTest, which builds the ConnectionModel, points BaseUrlHolder at it and
 * emits a ReachabilityTestModel. serverInfoModelLiveData chains off that result: it fetches the
 * Majel version and, when isSSO is set, the IDCS configuration, and gathers each outcome into one
 * ServerInfoWrapper. Logins, admin checks and IDCS user lookups start when a trigger
 * MutableLiveData is set; a switchMap turns the trigger into a repository call whose result
 * reaches the view through the exposed LiveData. Tokens and connection details are written to an
 * account through OAuthManager, a second account type is read into accountInfoMap, recent server
 * addresses live in SharedPreferences, and the mutable fields are saved to and restored from a
 * nested Bundle.
 */
package com.oracle.singularity.ui.login;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.firebase.iid.FirebaseInstanceId;
import com.oracle.common.models.ConnectionModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.ReachabilityTaskModel;
import com.oracle.common.models.ReachabilityTestModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.ServerHistoryItem;
import com.oracle.common.models.Status;
import com.oracle.common.models.net.majel.DeviceModel;
import com.oracle.common.models.net.majel.LoginUser;
import com.oracle.common.models.oauth.IdcsConfig;
import com.oracle.common.models.oauth.IdcsUser;
import com.oracle.common.models.oauth.Properties;
import com.oracle.common.net.AuthInterceptor;
import com.oracle.common.net.util.BaseUrlHolder;
import com.oracle.common.oauth.OAuthConstants;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.LoginRepository;
import com.oracle.common.repository.ServerRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.common.utils.AbsentLiveData;
import com.oracle.common.utils.AppOnBoardHelper;
import com.oracle.common.utils.SharedPreferencesUtils;
import com.oracle.common.utils.SingleLiveEvent;
import com.oracle.common.utils.UrlProtocolHelper;
import com.oracle.oauth.model.ClientConfiguration;
import com.oracle.oauth.model.TokenResponse;
import com.oracle.singularity.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Credentials;

/**
 * ViewModel that hold the logic of {@link LoginFragment}
 */

public class LoginFragmentViewModel extends AndroidViewModel {

    /*
    Bundling constants
     */
    public static final String LOGIN_FRAGMENT_VIEW_MODEL_BUNDLE_VALUE = "LoginFragmentViewModelBundleValue";
    /**
     * Each key names one field in the nested Bundle written by handleOnSaveInstanceState and read
     * by handleOnRestoreInstanceState. A key absent on restore leaves its field at the read
     * default: an empty string, 0 or false.
     */
    public static final String BUNDLE_CLIENT_ID_VALUE = "ClientIDValue";
    public static final String BUNDLE_SCOPE_VALUE = "ScopeValue";
    public static final String BUNDLE_IDCS_URL_VALUE = "IdcsURLValue";
    public static final String BUNDLE_CURRENT_SECTION_VALUE = "CurrentSectionValue";
    public static final String BUNDLE_IS_SECURE_VALUE = "IsSecureValue";
    public static final String BUNDLE_IS_SSO_VALUE = "IsSSOValue";
    public static final String BUNDLE_IS_LOGIN_ACTIVITY_CALLED_VALUE = "IsLoginActivityCalledValue";
    public static final String BUNDLE_IS_AUTO_LOGIN_VALUE = "IsAutoLoginValue";
    public static final String BUNDLE_CONNECTION_MODEL_VALUE = "ConnectionModelValue";
    public static final String BUNDLE_OAUTH_ACCESS_TOKEN_VALUE = "OauthAccessTokenValue";

    /*
   Current reachability test MutableLiveData with result observer, need make it return a LiveData
   to avoid livedata pollution
    */
    private final SingleLiveEvent<ReachabilityTestModel> reachabilityTestModel = new SingleLiveEvent<>();

    /**
     * Set with postValue from the AppOnBoardHelper callback, so it can be updated off the main
     * thread. It holds the last result of checkAppOnBoard.
     */
    private final MutableLiveData<Boolean> isAppOnBoardAvailable = new MutableLiveData<>();

    /*
    User login trigger, need new exposed LiveData
    to avoid live data pollution. The trigger allow the observer to view the login result data
     */
    private MutableLiveData<LoginWrapper> triggerUserLogin = new MutableLiveData<>();

    /*
    Majel version trigger, need new exposed LiveData
    to avoid live data pollution. The trigger allow the observer to view the
    retrieved getMajel version data
     */
    private MutableLiveData<Boolean> triggerGetMajelVersion = new MutableLiveData<>();

    /**
     * Setting true makes userAdminLiveData call getUserAdminMode; false yields an absent source.
     */
    private MutableLiveData<Boolean> triggerGetUserAdmin = new MutableLiveData<>();
    /**
     * Set to true inside the serverInfoModelLiveData chain, and only when isSSO holds and the
     * Majel version request succeeded.
     */
    private MutableLiveData<Boolean> triggerGetIDCSServerConfig = new MutableLiveData<>();
    /**
     * Any non-null value, false included, starts the IDCS user fetch in idcsUserLiveData.
     */
    private MutableLiveData<Boolean> triggerGetIDCSUserInfo = new MutableLiveData<>();

    /*
    Shared preferences
     */
    @Inject
    SharedPreferences sharedPreferences;

    /*
    SharedPreferencesUtils
     */
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    /*
    LoginRepository instance
     */
    @Inject
    LoginRepository loginRepository;
    /*
    UserRepository instance
     */
    @Inject
    UserRepository userRepository;

    @Inject
    ServerRepository serverRepository;

    @Inject
    OAuthManager oAuthManager;

    /**
     * Receives the Basic hash from performUserLoginByHash and the raw access token from
     * updateUserTokens and getSynopsisAccountInfo, so later requests carry the current
     * credentials.
     */
    @Inject
    AuthInterceptor mainInterceptor;

    /**
     * Shared holder of the base URL, the new-API flag and the IDCS URL. doReachabilityTest,
     * performUserLogin and updateIdcsURL write it, and the account-saving methods read its base
     * URL.
     */
    @Inject
    BaseUrlHolder baseUrlHolder;

    /*
    Current selected host protocol
     */
    private boolean isSecure = false;

    /*
    SSO enabled state
    */
    private boolean isSSO;

    /*
    Login activity called state
    */
    private boolean isLoginActivityCalled;
    /*
    Auto Logging enabled state
    */
    private boolean isAutoLogin = false;
    /*
    State of the login fragment
     */
    private int currentSection;

    /*
    Current connection model holder
     */
    private ConnectionModel connection;

    /**
     * Regular expression pattern that enables quick onboarding of users via SSO
     */
    private Pattern magicURLPattern = Pattern.compile("^daybydayoracle://oauth\\S+", Pattern.CASE_INSENSITIVE);
    /**
     * Hold the list of recent entries of server address
     */
    private List<ServerHistoryItem> historyItems;
    /**
     * Kept with its type prefix: updateUserTokens and getSynopsisAccountInfo store the BEARER type
     * value, a space, then the token.
     */
    private String oAuthAccessToken = ""; // OauthAccessToken
    /**
     * clientID, scope and idcsURL start empty and are filled by their setters, by
     * getSynopsisAccountInfo, by getSSOInfo or from a restored Bundle. updateUserTokens writes
     * them into the account.
     */
    private String clientID = "";
    private String scope = "";
    private String idcsURL = "";
    /**
     * Snapshot of the shared account's tokens and user data. getSynopsisAccountInfo fills it and
     * clearAutoLoginAccounts sets it to null. isSharedBasicAuthAvailable and getSynopsisServerURL
     * treat null as no data, while performSharedAccountAutoLogin needs it set.
     */
    private Map<String, String> accountInfoMap;
    /**
     * The Boolean passed on is the connection's new-API flag, not an on/off switch. False still
     * fetches the version, and only null gives an absent source.
     */
    private final LiveData<Resource<String>> getMajelVersionLiveData = Transformations.switchMap(triggerGetMajelVersion, input -> {
        if (input != null) {
            return serverRepository.getMajelVersion(input);
        } else {
            return AbsentLiveData.create();
        }
    });
    /**
     * user login model exposed LiveData
     */
    private LiveData<Resource<LoggedUserModel>> loginResponseLiveData = Transformations.switchMap(triggerUserLogin, loginWrapper -> {
        if (loginWrapper != null) {
            // Hands the three wrapper fields to the repository unchanged.
            return userRepository.loginUser(loginWrapper.loginUser, loginWrapper.loggedUserModel, loginWrapper.isSaveResult);
        } else {
            return AbsentLiveData.create();
        }
    });
    /**
     * IDCS server configuration exposed LiveData
     */
    private final LiveData<Resource<IdcsConfig>> idcsConfigLiveData = Transformations.switchMap(triggerGetIDCSServerConfig, input -> {
        // A true trigger fetches the IDCS configuration; false gives an absent source.
        if (input) {
            return serverRepository.getIDCSConfig();
        } else {
            return AbsentLiveData.create();
        }
    });
    /**
     * Each ReachabilityTestModel emitted by doReachabilityTest starts a fresh chain with a new
     * wrapper and a new output LiveData. For example, a success with isSSO false emits a wrapper
     * holding the reachability model and the Majel version resource. A failure emits a wrapper
     * holding only the reachability model, with both resources null.
     */
    private final LiveData<ServerInfoWrapper> serverInfoModelLiveData = Transformations.switchMap(reachabilityTestModel, reachabilityTestModel -> {
        MutableLiveData<ServerInfoWrapper> data = new MutableLiveData<>();
        ServerInfoWrapper serverInfoWrapper = new ServerInfoWrapper();
        serverInfoWrapper.setReachabilityTestModel(reachabilityTestModel);
        if (reachabilityTestModel.isSuccess()) {
            // Relies on connection having been built in onReachabilitySuccess before the success
            // model is emitted. Setting this trigger starts getMajelVersion with the connection's
            // new-API flag.
            triggerGetMajelVersion.setValue(connection.isNewAPI());
            return Transformations.switchMap(getMajelVersionLiveData, majelVersionResource -> {
                // Only a SUCCESS status continues toward the IDCS step. Any other status is
                // wrapped and emitted at once, so observers can receive several wrappers for one
                // test.
                if (majelVersionResource.status == Status.SUCCESS) {
                    serverInfoWrapper.setMajelVersionResource(majelVersionResource);
                    if (isSSO) {
                        // The IDCS URL has to reach BaseUrlHolder before the configuration request
                        // is triggered on the next line.
                        updateIdcsURL(idcsURL);
                        triggerGetIDCSServerConfig.setValue(true);
                        // Every emission of idcsConfigLiveData, whatever its status, is stored in
                        // the same wrapper and re-emitted through data.
                        return Transformations.switchMap(idcsConfigLiveData, idcsConfigResource -> {
                            serverInfoWrapper.setIdcsConfigResource(idcsConfigResource);
                            data.setValue(serverInfoWrapper);
                            return data;
                        });
                    } else {
                        data.setValue(serverInfoWrapper);
                        return data;
                    }
                } else {
                    serverInfoWrapper.setMajelVersionResource(majelVersionResource);
                    data.setValue(serverInfoWrapper);
                    return data;
                }
            });
        } else {
            // For a failed test the wrapper carries only the reachability model, which holds the
            // error type.
            data.setValue(serverInfoWrapper);
            return data;
        }
    });
    /**
     * user admin mode exposed LiveData
     */
    private final LiveData<Resource<Void>> userAdminLiveData = Transformations.switchMap(triggerGetUserAdmin, (isAdmin) -> {
        // checkIfUserIsAdmin is the only shown writer of this trigger, and it always sets true.
        if (isAdmin)
            return userRepository.getUserAdminMode();
        else
            return AbsentLiveData.create();
    });
    /**
     * getIDCSUserData sets this trigger to true, which starts the repository fetch of the IDCS
     * user.
     */
    private final LiveData<Resource<IdcsUser>> idcsUserLiveData = Transformations.switchMap(triggerGetIDCSUserInfo, (userInfo) -> {
        if (userInfo != null)
            return userRepository.getIDCSUserData();
        else
            return AbsentLiveData.create();
    });

    @Inject
    public LoginFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Section index chosen by the fragment; it is restored as 0 when absent from the Bundle.
     */
    public int getCurrentSection() {
        return currentSection;
    }

    public void setCurrentSection(int currentSection) {
        this.currentSection = currentSection;
    }

    /**
     * doReachabilityTest also sets this from the reachable URL, separately from connection's own
     * secure flag.
     */
    public void setSecure(boolean secure) {
        this.isSecure = secure;
    }

    public boolean isSecure() {
        return isSecure;
    }

    public boolean isSSO() {
        return isSSO;
    }

    public void setSSO(boolean SSO) {
        isSSO = SSO;
    }

    public boolean isLoginActivityCalled() {
        return isLoginActivityCalled;
    }

    public void setLoginActivityCalled(boolean loginActivityCalled) {
        this.isLoginActivityCalled = loginActivityCalled;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getIdcsURL() {
        return idcsURL;
    }

    public void setIdcsURL(String idcsURL) {
        this.idcsURL = idcsURL;
    }

    public LiveData<ServerInfoWrapper> getServerInfoModelLiveData() {
        return serverInfoModelLiveData;
    }

    public LiveData<Boolean> getAppOnBoardAvailableLiveData() {
        return isAppOnBoardAvailable;
    }

    /**
     * route the request to the loginRepository
     */
    public void doReachabilityTest(String serverName) {
        // The repository answers through one of the two callbacks. Each callback emits a new
        // ReachabilityTestModel, which drives serverInfoModelLiveData.
        loginRepository.doReachabilityTest(serverName, new UrlProtocolHelper.ReachabilityTestImpl() {
            @Override
            public void onReachabilitySuccess(ReachabilityTaskModel taskModel) {
                String host = taskModel.getUrl();
                setSecure(host.contains("https://"));
                // If the URL cannot be parsed, the stack trace is printed and the fields after the
                // failure stay unset on the new connection. The success model below is still
                // emitted.
                try {
                    connection = new ConnectionModel();
                    URI uri = new URI(host);
                    connection.setHost(uri.getHost());
                    connection.setPort(getPort(taskModel));
                    connection.setSecure(URLUtil.isHttpsUrl(host));
                    connection.setNewAPI(taskModel.isNewMajelApi());
                    // BaseUrlHolder is updated here so that the Majel version request, triggered
                    // by the success emission, goes to this host.
                    baseUrlHolder.setBaseURL(connection.getCompleteHost());
                    baseUrlHolder.setNewAPI(connection.isNewAPI());
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                ReachabilityTestModel reachabilityTestModel = new ReachabilityTestModel();
                reachabilityTestModel.setSuccess(true);
                // Uses setValue, which, unlike postValue, has to be called on the main thread.
                LoginFragmentViewModel.this.reachabilityTestModel.setValue(reachabilityTestModel);
            }

            // Uses the port the task reports when it has one. -1 means none, and the scheme
            // default applies: an https URL without a port gives 443, and an http URL with port
            // 8080 gives 8080.
            private int getPort(ReachabilityTaskModel taskModel) {
                int port;
                if (taskModel.getPort() != -1) {
                    port = taskModel.getPort();
                } else {
                    if (taskModel.getUrl().contains("https://")) {
                        port = 443;
                    } else {
                        port = 80;
                    }
                }
                return port;
            }

            @Override
            public void onReachabilityFailed(Integer errorTypeTask) {
                // The error type from the task is copied unchanged into the failure model.
                ReachabilityTestModel reachabilityTestModel = new ReachabilityTestModel();
                reachabilityTestModel.setSuccess(false);
                reachabilityTestModel.setResultTypeError(errorTypeTask);
                LoginFragmentViewModel.this.reachabilityTestModel.setValue(reachabilityTestModel);
            }
        });
    }

    public void checkAppOnBoard(String serverURL) {
        loginRepository.checkAppOnBoardAvailable(serverURL, new AppOnBoardHelper.AppOnBoardCallback() {
            @Override
            public void onResult(boolean appOnBoardSuccess) {
                // With postValue, if several results arrive before the main thread runs, only the
                // last is delivered.
                isAppOnBoardAvailable.postValue(appOnBoardSuccess);
            }
        });
    }

    public LiveData<Resource<LoggedUserModel>> getLoginUserModel() {
        return loginResponseLiveData;
    }

    public LiveData<Resource<Void>> getUserAdminLiveData() {
        return userAdminLiveData;
    }

    /**
     * Needs connection to be set by a successful reachability test or by a restore. BaseUrlHolder
     * is pointed at it before login, and Credentials.basic turns the username and password into a
     * Basic header value.
     */
    public void performUserLogin(String username, String password, String deviceId, boolean isSaveResult) {
        baseUrlHolder.setBaseURL(connection.getCompleteHost());
        baseUrlHolder.setNewAPI(connection.isNewAPI());
        String authHash = Credentials.basic(username, password);
        performUserLoginByHash(authHash, username, deviceId, isSaveResult);
    }

    public void performUserLoginByHash(String authHash, String username, String deviceId, boolean isSaveResult) {
        // authHash is the full header value including its type. The interceptor receives it before
        // the trigger fires, so the login request carries it.
        mainInterceptor.reHashAuth(authHash);
        LoggedUserModel loggedUserModel = new LoggedUserModel();
        loggedUserModel.setSSO(false);
        loggedUserModel.setAuthHash(authHash);
        loggedUserModel.setConnection(connection);
        // Setting the trigger runs loginResponseLiveData's switchMap, which calls
        // userRepository.loginUser with this wrapper.
        triggerUserLogin.setValue(new LoginWrapper(createUser(username, deviceId), loggedUserModel, isSaveResult));
    }

    /**
     * The login name is the IDCS displayname property, the preferred name is the user's email, and
     * the result is always saved. No auth hash is set here; the bearer token reaches the
     * interceptor through updateUserTokens or getSynopsisAccountInfo.
     */
    public void performSSOUserLogin(IdcsUser idcsUser, String deviceId) {
        LoggedUserModel loggedUserModel = new LoggedUserModel();
        loggedUserModel.setSSO(true);
        loggedUserModel.setConnection(connection);
        triggerUserLogin.setValue(new LoginWrapper(createUser(getPreferredUsername(idcsUser.getProperties()), idcsUser.getUser().getEmail(), deviceId), loggedUserModel, true));
    }

    /**
     * Returns the value of the first property whose key equals displayname exactly, case included,
     * or an empty string when none matches.
     */
    private String getPreferredUsername(Properties[] properties) {
        for (Properties property : properties) {
            if (property.getKey().equals("displayname")) {
                return property.getValue();
            }
        }
        return "";
    }

    /**
     * The preferred name is derived from the login name, e.g. first.last_dev@host gives "first
     * last dev".
     */
    private LoginUser createUser(String loginName, String deviceId) {
        return createUser(loginName, getPreferredName(loginName), deviceId);
    }

    private LoginUser createUser(String loginName, String preferredName, String deviceId) {
        LoginUser loginUser = new LoginUser();
        // The messaging registration token is sent with the device model so the server can reach
        // this device.
        String registrationToken = FirebaseInstanceId.getInstance().getToken();
        loginUser.setUserName(loginName);
        loginUser.setPreferredName(preferredName);
        DeviceModel deviceModel = new DeviceModel();
        // Below Android O the deviceId argument is replaced by the model and serial, e.g. a model
        // X1 with serial 123 gives "X1 (123)".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            deviceId = Build.MODEL + " (" + Build.SERIAL + ")";
        }
        deviceModel.setIsTablet(getApplication().getResources().getBoolean(R.bool.isTablet));
        deviceModel.setOs(Build.VERSION.RELEASE);
        deviceModel.setDeviceId(deviceId);
        deviceModel.setRegistrationToken(registrationToken);
        loginUser.setUserDevice(deviceModel);
        return loginUser;
    }

    private String getPreferredName(String emailString) {
        String preferredName = "";
        String[] splits = {"_", "\\."};
        String[] emailSplit = emailString.split("@");
        String separators = "";
        // Joins the entries with | into the regex _|\. (the dot escaped), so adding an entry to
        // splits adds another separator.
        for (int i = 0; i < splits.length; i++) {
            if (i + 1 == splits.length) {
                separators += splits[i];
            } else {
                separators += splits[i] + "|";
            }
        }
        String[] emailParts = emailSplit[0].split(separators);
        for (String part : emailParts) {
            if (!part.isEmpty()) {
                preferredName += part + " ";
            }
        }
        return !preferredName.isEmpty() ? preferredName.trim() : emailString;
    }

    public LiveData<Resource<String>> getMajelVersion() {
        return getMajelVersionLiveData;
    }

    public void checkIfUserIsAdmin() {
        // Each call sets the trigger again, which is dispatched to userAdminLiveData's switchMap.
        triggerGetUserAdmin.setValue(true);
    }

    public void cancelReachabilityTask() {
        // Stops the reachability task and calls cancelAllServices on ServerRepository, whose
        // requests include the Majel version and IDCS config fetches.
        loginRepository.cancelReachabilityTask();
        serverRepository.cancelAllServices();
    }

    public void cancelAppOnBoardCheck() {
        loginRepository.cancelAppOnBoardCheck();
    }

    public String getoAuthAccessToken() {
        return oAuthAccessToken;
    }

    public void setoAuthAccessToken(String oAuthAccessToken) {
        this.oAuthAccessToken = oAuthAccessToken;
    }

    public void cancelLoginCall() {
        userRepository.cancel();
    }

    public ClientConfiguration getOAuthClientConfiguration(String clientID) {
        // The redirect URI and the fourth value are fixed. clientID comes from the argument rather
        // than the field, while scope comes from the field.
        return new ClientConfiguration("idcsmobileapp://nodata",
                clientID,
                scope,
                "login");
    }

    public void updateIdcsURL(String idcsServerURL) {
        baseUrlHolder.setIdcsURL(idcsServerURL);
    }

    public void updateUserTokens(TokenResponse tokenResponse) {
        // Passes an empty id token and converts expires_in to a Long.
        updateUserTokens("", tokenResponse.getAccess_token(), Long.valueOf(tokenResponse.getExpires_in()));
    }

    /**
     * Reuses the account if OAuthManager reports one, or creates it. It then stores the tokens
     * with the BEARER type and the connection info (base URL, clientID, scope, idcsURL). The
     * interceptor and oAuthAccessToken are updated even when no account is available.
     */
    public void updateUserTokens(String idToken, String accessToken, Long expiresIn) {

        Account account;
        if (!oAuthManager.isAccountExist()) {
            account = createAccount();
        } else { // Account Available
            account = oAuthManager.getAccount();
        }

        if (account != null) {
            oAuthManager.setTokens(account, idToken, accessToken, "", OAuthConstants.TokenTypes.BEARER.getValue(), expiresIn);
            oAuthManager.setSSOConnectionInfo(account, baseUrlHolder.getBaseURL(), clientID, scope, idcsURL);
        }
        mainInterceptor.updateAccessToken(accessToken);
        oAuthAccessToken = OAuthConstants.TokenTypes.BEARER.getValue() + " " + accessToken;
    }

    private Account createAccount() {
        // Adds the account directly through AccountManager with no password and no extras; its
        // name and type are fixed.
        Account account = new Account("Singularity", "com.oracle.singularity");
        oAuthManager.getAccountManager().addAccountExplicitly(account, null, null);
        return account;
    }

    public LiveData<Resource<IdcsUser>> getIdcsUserLiveData() {
        return idcsUserLiveData;
    }

    public void getIDCSUserData() {
        triggerGetIDCSUserInfo.setValue(true);
    }

    /**
     * Writes displayname and email only to an existing account; no account is created here.
     */
    public void updateAccountManagerUserInfo(IdcsUser idcsUser) {
        if (oAuthManager.getAccount() != null)
            oAuthManager.setUserInfo(oAuthManager.getAccount(), getPreferredUsername(idcsUser.getProperties()), idcsUser.getUser().getEmail());
    }

    /**
     * Strips the BASIC type value from tokenHash and trims it, so the BASIC value, a space and abc
     * become abc. The token is stored with Long.MAX_VALUE as its expiry, and client ID and scope
     * are stored empty. User info is written only when both names are non-null.
     */
    public void updateAccountManagerBasicAuth(String tokenHash, String userName, String userLoginName) {

        Account account;
        if (!oAuthManager.isAccountExist()) {
            account = createAccount();
        } else { // Account Available
            account = oAuthManager.getAccount();
        }
        if (account != null) {
            String authToken = tokenHash.replace(OAuthConstants.TokenTypes.BASIC.getValue(), "").trim();
            oAuthManager.setTokens(account, "", authToken, "", OAuthConstants.TokenTypes.BASIC.getValue(), Long.MAX_VALUE);
            oAuthManager.setSSOConnectionInfo(account, baseUrlHolder.getBaseURL(), "", "", idcsURL);
            if (userName != null && userLoginName != null)
                oAuthManager.setUserInfo(account, userLoginName, userName);
        }
    }

    /**
     * Retrieve a list of entries of recent hosts address.
     */
    public List<ServerHistoryItem> getServerHistory() {
        // Copies the stored set, because a set returned by getStringSet must not be modified. An
        // entry matching the SSO pattern is kept only when its four query parameters are present
        // and is shown with the SSO hint string; any other entry shows its own text.
        Set<String> historySet = new HashSet<>(sharedPreferences.getStringSet("SHARED_PREFS_HOST_HISTORY", new HashSet<>()));
        List<ServerHistoryItem> historyItemList = new ArrayList<>(historySet.size());
        for (String item : historySet) {
            ServerHistoryItem serverHistoryItem = null;
            Matcher matcher = magicURLPattern.matcher(item);
            if (matcher.matches()) {
                Uri uri = Uri.parse(item);
                if (checkIfMagicURLIsValid(uri)) {
                    serverHistoryItem = new ServerHistoryItem(getApplication().getString(R.string.login_fragment_auto_complete_sso_hint), item);
                }
            } else {
                serverHistoryItem = new ServerHistoryItem(item, item);
            }
            if (serverHistoryItem != null)
                historyItemList.add(serverHistoryItem);
        }
        // Cached so that addToServerHistory and getHistoryItems see the latest load.
        historyItems = historyItemList;
        return historyItems;
    }

    private boolean checkIfMagicURLIsValid(Uri uri) {
        // True only when clientID, scope, friendlyURL and idcsURL all appear as query parameters;
        // an empty value still counts, since only null fails.
        return !((uri.getQueryParameter("clientID") == null) || (uri.getQueryParameter("scope") == null)
                || (uri.getQueryParameter("friendlyURL") == null) || (uri.getQueryParameter("idcsURL") == null));
    }

    /**
     * Adds a host address to the stored set of recent hosts address.
     * Reloads {@link LoginFragmentViewModel#getServerHistory} first.
     *
     * @param historyItem that need to be added
     * @return true only if the item is not already present
     */
    @SuppressLint("CommitPrefEdits")
    public boolean addToServerHistory(String historyItem) {
        // Reloading first means the duplicate check runs against what is stored now.
        getServerHistory();
        ServerHistoryItem serverHistoryItem;
        Matcher matcher = magicURLPattern.matcher(historyItem);
        // An entry matching the pattern gets the SSO hint here without its query parameters being
        // checked. getServerHistory drops it on the next load if any parameter is missing.
        if (matcher.matches()) {
            serverHistoryItem = new ServerHistoryItem(getApplication().getString(R.string.login_fragment_auto_complete_sso_hint), historyItem);
        } else {
            serverHistoryItem = new ServerHistoryItem(historyItem, historyItem);
        }
        // contains relies on ServerHistoryItem equality. On a new item, the whole list is written
        // back as the set of real URLs, replacing the stored set.
        if (!historyItems.contains(serverHistoryItem)) {
            historyItems.add(serverHistoryItem);
            HashSet<String> historyItemHashSet = new HashSet<>(historyItems.size());
            for (ServerHistoryItem item : historyItems)
                historyItemHashSet.add(item.getServerRealURl());
            // apply writes to disk asynchronously; the in-memory list is already updated.
            sharedPreferences.edit().putStringSet("SHARED_PREFS_HOST_HISTORY", historyItemHashSet).apply();
            return true;
        }
        return false;
    }

    public List<ServerHistoryItem> getHistoryItems() {
        return historyItems;
    }

    public boolean isSynopsisAccountAvailable() {
        // Looks up the account under a second account type, not the one returned by the
        // no-argument getAccount.
        return oAuthManager.isAccountExist("com.oracle.lens");
    }

    public boolean isSynopsisAccountValid() {
        return oAuthManager.isUserAccountInfoValid(oAuthManager.getAccount("com.oracle.lens"));
    }

    public boolean isAutoShareLoginEnabled() {
        // Reads the WonderTwins flag kept by SharedPreferencesUtils; disableAutoShareLogin clears
        // it.
        return sharedPreferencesUtils.isWonderTwinsEnabled();
    }

    public void disableAutoShareLogin() {
        sharedPreferencesUtils.setWonderTwinsState(false);
    }

    /**
     * Reads the second account into accountInfoMap and sets isSSO from its token type. A BEARER
     * type copies the client ID, scope, IDCS URL and access token; the interceptor gets the raw
     * token and oAuthAccessToken keeps the prefixed form. Any other type sets isSSO false and
     * leaves those fields unchanged.
     */
    public void getSynopsisAccountInfo() {

        accountInfoMap = createLoginInfoMap();

        boolean isSharedSSOAuth = Objects.equals(accountInfoMap.get("oath.token.type"), OAuthConstants.TokenTypes.BEARER.getValue());
        setSSO(isSharedSSOAuth);
        if (isSSO()) {
            setClientID(accountInfoMap.get("user.oauth.clientid"));
            setScope(accountInfoMap.get("user.oauth.scope"));
            setIdcsURL(accountInfoMap.get("user.idcs.url"));
            oAuthAccessToken = accountInfoMap.get("oauth.token.type.access");
            mainInterceptor.updateAccessToken(oAuthAccessToken);
            oAuthAccessToken = OAuthConstants.TokenTypes.BEARER.getValue() + " " + oAuthAccessToken;
        }
    }

    /**
     * The map keys are the same strings used as OAuthManager token and user-data keys, so other
     * lookups must use them spelled exactly as here.
     */
    private Map<String, String> createLoginInfoMap() {

        Map<String, String> infoMap = new HashMap<>();

        Account account = oAuthManager.getAccount("com.oracle.lens");

        infoMap.put("oath.token.type.id", oAuthManager.getAuthToken(account, "oath.token.type.id"));
        infoMap.put("oauth.token.type.access", oAuthManager.getAuthToken(account, "oauth.token.type.access"));
        infoMap.put("oath.token.type", oAuthManager.getAuthToken(account, "oath.token.type"));
        infoMap.put("oauth.access.token.expiry", oAuthManager.getAuthToken(account, "oauth.access.token.expiry"));

        infoMap.put("user.oauth.clientid", oAuthManager.getUserData(account, "user.oauth.clientid"));
        infoMap.put("user.oauth.scope", oAuthManager.getUserData(account, "user.oauth.scope"));
        infoMap.put("user.server.url", oAuthManager.getUserData(account, "user.server.url"));
        infoMap.put("user.name", oAuthManager.getUserData(account, "user.name"));
        infoMap.put("user.email", oAuthManager.getUserData(account, "user.email"));
        infoMap.put("user.idcs.url", oAuthManager.getUserData(account, "user.idcs.url"));

        return infoMap;
    }

    /**
     * True only after getSynopsisAccountInfo has cached a token type equal to BASIC together with
     * a non-empty access token.
     */
    public boolean isSharedBasicAuthAvailable() {
        boolean isSharedBasicAuth = false;
        if (accountInfoMap != null) {
            String token = accountInfoMap.get("oauth.token.type.access");
            isSharedBasicAuth = Objects.equals(accountInfoMap.get("oath.token.type"), OAuthConstants.TokenTypes.BASIC.getValue()) && token != null && !token.isEmpty();
        }
        return isSharedBasicAuth;
    }

    public String getSynopsisServerURL() {
        // Empty string while no snapshot is cached.
        String serverURL = "";
        if (accountInfoMap != null) {
            serverURL = accountInfoMap.get("user.server.url");
        }
        return serverURL;
    }

    public String getSSOServerURL() {
        return oAuthManager.getUserData(oAuthManager.getAccount(), "user.server.url");
    }

    /**
     * Rebuilds a Basic header value from the BASIC type, a space and the cached access token, then
     * logs in with the shared email as the username and saves the result. Needs accountInfoMap to
     * have been set by getSynopsisAccountInfo.
     */
    public void performSharedAccountAutoLogin(String deviceID) {
        String authLoginHashData = OAuthConstants.TokenTypes.BASIC.getValue() + " " + accountInfoMap.get("oauth.token.type.access");
        String username = accountInfoMap.get("user.email");
        performUserLoginByHash(authLoginHashData, username, deviceID, true);
    }

    //check if the shared account access token is still valid
    public boolean isSynopsisAccessTokenValid() {
        return oAuthManager.isAccessTokenValid(oAuthManager.getAccount("com.oracle.lens"));
    }

    /**
     * Copies tokens into this app's account only when a snapshot exists and the shared access
     * token is still valid. The cached expiry string must parse as a long, or Long.parseLong
     * throws.
     */
    public void copySharedAccount() {
        if (accountInfoMap != null && isSynopsisAccessTokenValid()) {
            updateUserTokens(accountInfoMap.get("oath.token.type.id"),
                    accountInfoMap.get("oauth.token.type.access"),
                    Long.parseLong(accountInfoMap.get("oauth.access.token.expiry")));
        }
    }

    /**
     * Requires an account plus a stored client ID, scope and server URL; the IDCS URL is not
     * checked.
     */
    public boolean isSSOConfigured() {
        Account account = oAuthManager.getAccount();
        return oAuthManager.isAccountExist() && oAuthManager.getUserData(account, "user.oauth.clientid") != null
                && oAuthManager.getUserData(account, "user.oauth.scope") != null
                && oAuthManager.getUserData(account, "user.server.url") != null;

    }

    /**
     * Sets isSSO to true whatever the account holds, then loads client ID, scope and IDCS URL from
     * the existing account.
     */
    public void getSSOInfo() {
        setSSO(true);
        Account account = oAuthManager.getAccount();
        setClientID(oAuthManager.getUserData(account, "user.oauth.clientid"));
        setScope(oAuthManager.getUserData(account, "user.oauth.scope"));
        setIdcsURL(oAuthManager.getUserData(account, "user.idcs.url"));
    }

    /**
     * Resets the SSO fields and drops the snapshot, so isSharedBasicAuthAvailable returns false
     * and getSynopsisServerURL returns empty until getSynopsisAccountInfo runs again.
     */
    public void clearAutoLoginAccounts() {
        setSSO(false);
        setClientID("");
        setScope("");
        setIdcsURL("");
        accountInfoMap = null;
        oAuthAccessToken = "";
    }

    /**
     * Booleans are stored as the bytes 1 or 0. The connection is stored as a Parcelable and is
     * null if no reachability test has succeeded and none was restored.
     */
    void handleOnSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_OAUTH_ACCESS_TOKEN_VALUE, oAuthAccessToken);
        bundle.putString(BUNDLE_CLIENT_ID_VALUE, clientID);
        bundle.putString(BUNDLE_SCOPE_VALUE, scope);
        bundle.putString(BUNDLE_IDCS_URL_VALUE, idcsURL);
        bundle.putInt(BUNDLE_CURRENT_SECTION_VALUE, currentSection);
        bundle.putByte(BUNDLE_IS_SECURE_VALUE, (byte) (isSecure ? 1 : 0));
        bundle.putByte(BUNDLE_IS_SSO_VALUE, (byte) (isSSO ? 1 : 0));
        bundle.putByte(BUNDLE_IS_LOGIN_ACTIVITY_CALLED_VALUE, (byte) (isLoginActivityCalled ? 1 : 0));
        bundle.putByte(BUNDLE_IS_AUTO_LOGIN_VALUE, (byte) (isAutoLogin ? 1 : 0));
        bundle.putParcelable(BUNDLE_CONNECTION_MODEL_VALUE, connection);
        outState.putBundle(LOGIN_FRAGMENT_VIEW_MODEL_BUNDLE_VALUE, bundle);
    }

    /**
     * A missing nested Bundle leaves every field unchanged. Inside it, a missing byte reads as 0
     * and therefore as false.
     */
    void handleOnRestoreInstanceState(Bundle savedInstanceState) {
        Bundle savedStateBundle = savedInstanceState.getBundle(LOGIN_FRAGMENT_VIEW_MODEL_BUNDLE_VALUE);
        if (savedStateBundle != null) {
            oAuthAccessToken = savedStateBundle.getString(BUNDLE_OAUTH_ACCESS_TOKEN_VALUE, "");
            clientID = savedStateBundle.getString(BUNDLE_CLIENT_ID_VALUE, "");
            scope = savedStateBundle.getString(BUNDLE_SCOPE_VALUE, "");
            idcsURL = savedStateBundle.getString(BUNDLE_IDCS_URL_VALUE, "");
            currentSection = savedStateBundle.getInt(BUNDLE_CURRENT_SECTION_VALUE, 0);
            isSecure = savedStateBundle.getByte(BUNDLE_IS_SECURE_VALUE) == 1;
            isSSO = savedStateBundle.getByte(BUNDLE_IS_SSO_VALUE) == 1;
            isLoginActivityCalled = savedStateBundle.getByte(BUNDLE_IS_LOGIN_ACTIVITY_CALLED_VALUE) == 1;
            isAutoLogin = savedStateBundle.getByte(BUNDLE_IS_AUTO_LOGIN_VALUE) == 1;
            connection = savedStateBundle.getParcelable(BUNDLE_CONNECTION_MODEL_VALUE);
        }
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Holds one result per reachability emission. majelVersionResource is null after a failed
     * test, and idcsConfigResource is null unless isSSO holds and the Majel version request
     * succeeded.
     */
    final class ServerInfoWrapper {
        ReachabilityTestModel reachabilityTestModel;
        Resource<String> majelVersionResource;
        Resource<IdcsConfig> idcsConfigResource;

        public ServerInfoWrapper() {
        }

        public ReachabilityTestModel getReachabilityTestModel() {
            return reachabilityTestModel;
        }

        public void setReachabilityTestModel(ReachabilityTestModel reachabilityTestModel) {
            this.reachabilityTestModel = reachabilityTestModel;
        }

        public Resource<String> getMajelVersionResource() {
            return majelVersionResource;
        }

        public void setMajelVersionResource(Resource<String> majelVersionResource) {
            this.majelVersionResource = majelVersionResource;
        }

        public Resource<IdcsConfig> getIdcsConfigResource() {
            return idcsConfigResource;
        }

        public void setIdcsConfigResource(Resource<IdcsConfig> idcsConfigResource) {
            this.idcsConfigResource = idcsConfigResource;
        }
    }

    /**
     * Carries the three login arguments through triggerUserLogin as a single value, so one
     * setValue starts the login.
     */
    final class LoginWrapper {
        LoginUser loginUser;
        LoggedUserModel loggedUserModel;
        boolean isSaveResult;

        public LoginWrapper(LoginUser loginUser, LoggedUserModel loggedUserModel, boolean isSaveResult) {
            this.loginUser = loginUser;
            this.loggedUserModel = loggedUserModel;
            this.isSaveResult = isSaveResult;
        }
    }
}
