/*
 * Holds detail-screen state in a single process-wide instance: auth hash, base URL, user id, feed
 * model, card position, current fragment index and the logged user. Most setters return the shared
 * instance so calls chain, as in getInstance().setUserId(u).setAuthHash(h). setCurrentFragment
 * returns void and so ends a chain. Values stay until overwritten, since nothing here resets them.
 */
package com.oracle.singularity.ui.detail;

import com.oracle.common.models.FeedModel;
import com.oracle.common.models.LoggedUserModel;

public class DetailDataHolder {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final DetailDataHolder ourInstance = new DetailDataHolder();

    private String authHash;
    private String baseUrl;
    private String userId;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * without the accessors.
     */
    FeedModel feedModel;

    /**
     * Ints default to 0 until set, so 0 is indistinguishable from an explicit first position.
     */
    private int cardPosition;

    private int currentFragment;

    private LoggedUserModel loggedUserModel;

    public static DetailDataHolder getInstance() {
        return ourInstance;
    }

    private DetailDataHolder() {
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns ourInstance rather than this, which is the same object because the private
     * constructor allows only one instance.
     */
    public DetailDataHolder setUserId(String userId) {
        this.userId = userId;
        return ourInstance;
    }

    public String getAuthHash() {
        return authHash;
    }

    public DetailDataHolder setAuthHash(String authHash) {
        this.authHash = authHash;
        return ourInstance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public DetailDataHolder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return ourInstance;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public DetailDataHolder setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
        return ourInstance;
    }

    public FeedModel getFeedModel() {
        return feedModel;
    }

    public DetailDataHolder setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
        return ourInstance;
    }

    public int getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(int currentFragment) {
        this.currentFragment = currentFragment;
    }

    public LoggedUserModel getLoggedUserModel() {
        return loggedUserModel;
    }

    public DetailDataHolder setLoggedUserModel(LoggedUserModel loggedUserModel) {
        this.loggedUserModel = loggedUserModel;
        return ourInstance;
    }
}
