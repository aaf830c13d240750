/*
 * Holds main-activity state across configuration changes and forwards feed, search and account
 * actions to injected repositories and the OAuth manager. Plain fields keep navigation state: the
 * current fragment, the open feed and its position, pending search input and magic-link login
 * data. Callers set and read these through getters and setters. Several actions build request
 * objects such as Entry, Recommended and ReportDefinition from models and pass the logged-in
 * user's id, so setLoggedUserModel must be called before them. logoutUser clears local caches
 * before optionally calling the server.
 */
package com.oracle.singularity.ui.main;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.db.UserDao;
import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LeaderboardModel;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.Resource;
import com.oracle.common.models.SearchFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.EntryWrapper;
import com.oracle.common.models.net.majel.Recommended;
import com.oracle.common.models.net.majel.ReportDefinition;
import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.SearchContentModel;
import com.oracle.common.oauth.OAuthManager;
import com.oracle.common.repository.SearchFeedRepository;
import com.oracle.common.repository.SmartFeedRepository;
import com.oracle.common.repository.UserRepository;
import com.oracle.singularity.models.PushNotificationModel;
import com.oracle.singularity.utils.UsersListCacheManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MainActivityViewModel extends AndroidViewModel {
    /**
     * Both fragment markers start at -1 until a caller sets them.
     */
    private int mCurrentFragment = -1;
    private int feedVisibleFragment = -1;
    private FeedModel feedModel;
    private int feedPosition;
    /**
     * Defaults to the string NO_FEED rather than null, so getId returns null only after
     * setId(null).
     */
    private String id = "NO_FEED";
    private MainActivityUserInfoBusObject mainActivityUserInfoBusObject;
    private LoggedUserModel loggedUserModel;
    private boolean isLoginFromWear;
    private LeaderboardModel.LeaderboardRow leaderboardRow;
    private PushNotificationModel pushNotificationModel;
    private boolean isMagicURLLogin;
    private Uri magicURl;
    private String mPendingFriendlyUrl;
    /**
     * These three public fields are written together by setDefaultSearchContentModel.
     */
    public int pendingSearchPosition;
    public AutoCompleteModel autoCompleteModel;
    public SearchContentModel searchModel;

    @Inject
    UserDao userDao;

    @Inject
    UserRepository userRepository;

    @Inject
    SearchFeedRepository searchFeedRepository;

    /**
     * Two fields share the SmartFeedRepository type. sendRecommendationFeed uses
     * commonFeedRepository, while the report-definition, update and share methods use
     * smartFeedRepository.
     */
    @Inject
    SmartFeedRepository commonFeedRepository;

    @Inject
    OAuthManager oAuthManager;

    @Inject
    SmartFeedRepository smartFeedRepository;

    @Inject
    Cache okhttpCache;

    /**
     * clearCaches empties this whole map, removing cookies for every URL at once.
     */
    @Inject
    HashMap<HttpUrl, List<Cookie>> cookieStore;

    @Inject
    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public int getCurrentFragment() {
        return mCurrentFragment;
    }

    public void setCurrentFragment(int mCurrentFragment) {
        this.mCurrentFragment = mCurrentFragment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
    }

    public int getFeedPosition() {
        return feedPosition;
    }

    public void setFeedPosition(int feedPosition) {
        this.feedPosition = feedPosition;
    }

    public LiveData<LoggedUserModel> getUser() {
        // Returns the DAO's LiveData as is; nothing is cached in this view model.
        return userDao.getUser();
    }

    public MainActivityUserInfoBusObject getMainActivityUserInfoBusObject() {
        return mainActivityUserInfoBusObject;
    }

    public void setMainActivityUserInfoBusObject(MainActivityUserInfoBusObject mainActivityUserInfoBusObject) {
        this.mainActivityUserInfoBusObject = mainActivityUserInfoBusObject;
    }

    public LoggedUserModel getLoggedUserModel() {
        return loggedUserModel;
    }

    public void setLoggedUserModel(LoggedUserModel loggedUserModel) {
        this.loggedUserModel = loggedUserModel;
    }

    public int getFeedVisibleFragment() {
        return feedVisibleFragment;
    }

    public void setFeedVisibleFragment(int feedVisibleFragment) {
        this.feedVisibleFragment = feedVisibleFragment;
    }

    public boolean isLoginFromWear() {
        return isLoginFromWear;
    }

    public void setLoginFromWear(boolean loginFromWear) {
        isLoginFromWear = loginFromWear;
    }

    public void setLeaderRowFromLeaderboard(LeaderboardModel.LeaderboardRow row) {
        this.leaderboardRow = row;
    }

    public LeaderboardModel.LeaderboardRow getLeaderBoardRowFromLeaderboard() {
        return leaderboardRow;
    }

    public PushNotificationModel getPushNotificationModel() {
        return pushNotificationModel;
    }

    public void setPushNotificationModel(PushNotificationModel pushNotificationModel) {
        this.pushNotificationModel = pushNotificationModel;
    }

    public boolean isMagicURLLogin() {
        return isMagicURLLogin;
    }

    public void setMagicURLLogin(boolean magicURLLogin) {
        isMagicURLLogin = magicURLLogin;
    }

    public Uri getMagicURl() {
        if (mPendingFriendlyUrl != null && !mPendingFriendlyUrl.isEmpty()) {
            String magicURL = magicURl.toString();
            if (!magicURL.contains("friendlyURL")) {
                magicURL = magicURL + "&friendlyURL=" + mPendingFriendlyUrl;
                return Uri.parse(magicURL);
            } else {
                return magicURl;
            }
        } else
            return magicURl;
    }

    public void setMagicURl(Uri uri) {
        this.magicURl = uri;
    }

    public String getPendingFriendlyUrl() {
        return mPendingFriendlyUrl;
    }

    public void setPendingFriendlyUrl(String pendingFriendlyUrl) {
        this.mPendingFriendlyUrl = pendingFriendlyUrl;
    }

    public LiveData<Resource<EntryWithGroupData>> sendToSmartFeed(Entry entry) {
        // Dereferences loggedUserModel, so it must be set first. The entry is wrapped and filed
        // under the feed name My Feed.
        return searchFeedRepository.createSmartFeedEntry(loggedUserModel.getId(), "My Feed", new EntryWrapper(entry));
    }

    public LiveData<Resource<Entry>> sendRecommendationFeed(SearchFeedModel searchFeedModel) {
        // The search result becomes an Entry and is wrapped in a Recommended before being sent as
        // the user's default feed entry.
        Entry entry = new Entry(searchFeedModel);
        Recommended recommended = new Recommended(entry);

        return commonFeedRepository.createDefaultSmartFeedEntry(
                loggedUserModel.getId(),
                recommended);
    }

    public MutableLiveData<Boolean> isSmartFeedExist(String searchQuery) {

        return searchFeedRepository.isSmartFeedExist(searchQuery);
    }

    public LiveData<Void> saveSmartFeedInDB(SmartFeedMyFeedModel smartFeedMyFeedModel, String searchQuery, int requestCode) {
        return searchFeedRepository.saveSmartFeedMyFeedInDB(smartFeedMyFeedModel, searchQuery, requestCode);
    }

    public LiveData<Resource<SmartFeedMyFeedModel>> updateMyFeedReportDefinition(SmartFeedMyFeedModel smartFeedMyFeedModel) {
        // ReportDefinition derives the definition text from the model, and that text is sent
        // alongside the model itself.
        ReportDefinition rd = new ReportDefinition(smartFeedMyFeedModel);
        return smartFeedRepository.updateMyFeedReportDefinition(loggedUserModel.getId(), smartFeedMyFeedModel, rd.getDefinitionText());
    }

    public LiveData<Resource<SmartFeedSharedModel>> updateSharedFeedReportDefinition(SmartFeedSharedModel smartFeedMyFeedModel) {
        ReportDefinition rd = new ReportDefinition(smartFeedMyFeedModel);
        return smartFeedRepository.updateSharedFeedReportDefinition(loggedUserModel.getId(), smartFeedMyFeedModel, rd.getDefinitionText());
    }

    public void updateSmartFeedItem(SmartFeedMyFeedModel smartFeedMyFeedModel) {
        smartFeedRepository.updateSmartFeedMyFeedItem(smartFeedMyFeedModel);
    }

    public LiveData<Resource<SmartFeedSharedModel>> shareToCrew(FeedModel feedModel) {
        // The feed's own id and type are passed separately from the Entry built from the same
        // feed.
        Entry entry = new Entry(feedModel);
        return smartFeedRepository.createSharedSmartFeedEntry(
                loggedUserModel.getId(),
                entry, feedModel.getId(), feedModel.getType());
    }

    /**
     * An IOException from evicting the HTTP cache is printed and not rethrown, so the cookie store
     * is still cleared when eviction fails.
     */
    public void clearCaches() {
        try {
            okhttpCache.evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cookieStore.clear();
    }

    public String getIdTokenFromAccount() {
        // Looks up the current account on every call and asks for its id-type token; the result is
        // whatever OAuthManager holds for that account.
        return oAuthManager.getAuthToken(oAuthManager.getAccount(), "oath.token.type.id");
    }

    public String getIDCSURL() {
        return oAuthManager.getUserData(oAuthManager.getAccount(), "user.idcs.url");
    }

    /**
     * Local state is cleared first: cached user lists, then notifications when cancelAllNotification
     * is true, then the HTTP cache and
     * cookies. Only after that is the server logout call made, and only when callLogoutEndPoint is
     * true.
     */
    public void logoutUser(boolean callLogoutEndPoint, boolean cancelAllNotification, Context context) {
        UsersListCacheManager.getInstance().cleanAllLists();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (cancelAllNotification) {
            notificationManager.cancelAll();
        }
        clearCaches();
        // Because the server call comes last, a slow or throwing logout request still leaves no
        // cached user lists, HTTP cache or cookies behind.
        if (callLogoutEndPoint) {
            userRepository.logoutUser();
        }
    }

    /**
     * Sets all three search fields in one call so the model, suggestion and position always change
     * together.
     */
    public void setDefaultSearchContentModel(SearchContentModel searchModel, AutoCompleteModel autoCompleteModel, int pendingPosition) {
        this.searchModel = searchModel;
        this.autoCompleteModel = autoCompleteModel;
        this.pendingSearchPosition = pendingPosition;
    }
}
