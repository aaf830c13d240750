package com.oracle.common.models.net.majel;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One leaderboard row: a combination of search terms and how many feeds use it.
 */
public class LeaderboardData {

    /**
     * Leaderboard periods. toString gives the constant name, which is the value of the interval
     * query parameter.
     */
    public enum Interval {
        WEEK,
        MONTH,
        ALLTIME
    }

    @SerializedName("feedCount")
    private int mFeedCount;

    @SerializedName("searchTerms")
    private List<SearchTerm> mSearchTerms = new ArrayList<>();

    public int getFeedCount() {
        return mFeedCount;
    }

    public void setFeedCount(int feedCount) {
        this.mFeedCount = feedCount;
    }

    /**
     * Never null: a missing or null list reads as empty.
     */
    public List<SearchTerm> getSearchTerms() {
        if (mSearchTerms == null) {
            mSearchTerms = new ArrayList<>();
        }
        return mSearchTerms;
    }

    public void setSearchTerms(List<SearchTerm> searchTerms) {
        this.mSearchTerms = searchTerms;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mFeedCount", mFeedCount)
                .add("mSearchTerms", mSearchTerms)
                .toString();
    }
}
