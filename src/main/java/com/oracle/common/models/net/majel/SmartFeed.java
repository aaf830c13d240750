package com.oracle.common.models.net.majel;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's feed as returned by the myfeed and shared endpoints. Groups may come in any of three
 * forms; SmartFeedModelConverters uses groups when it is not empty, otherwise myFeedGroup,
 * otherwise smartFeedGroups.
 */
public class SmartFeed {

    @SerializedName("groups")
    private List<SmartFeedGroup> mGroups = new ArrayList<>();

    @SerializedName("myFeedGroup")
    private SmartFeedGroup mMyFeedGroup;

    @SerializedName("smartFeedGroups")
    private List<SmartFeedGroup> mSmartFeedGroups = new ArrayList<>();

    /**
     * Never null: a missing or null list reads as empty.
     */
    public List<SmartFeedGroup> getGroups() {
        if (mGroups == null) {
            mGroups = new ArrayList<>();
        }
        return mGroups;
    }

    public void setGroups(List<SmartFeedGroup> groups) {
        this.mGroups = groups;
    }

    public SmartFeedGroup getMyFeedGroup() {
        return mMyFeedGroup;
    }

    public void setMyFeedGroup(SmartFeedGroup myFeedGroup) {
        this.mMyFeedGroup = myFeedGroup;
    }

    /**
     * Never null: a missing or null list reads as empty.
     */
    public List<SmartFeedGroup> getSmartFeedGroups() {
        if (mSmartFeedGroups == null) {
            mSmartFeedGroups = new ArrayList<>();
        }
        return mSmartFeedGroups;
    }

    public void setSmartFeedGroups(List<SmartFeedGroup> smartFeedGroups) {
        this.mSmartFeedGroups = smartFeedGroups;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mGroups", mGroups)
                .add("mMyFeedGroup", mMyFeedGroup)
                .add("mSmartFeedGroups", mSmartFeedGroups)
                .toString();
    }
}
