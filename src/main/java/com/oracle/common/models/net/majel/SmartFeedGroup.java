package com.oracle.common.models.net.majel;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of feed entries. The name decides where the entries go: "My Feed", "My Crew" or
 * "Loops"; other names (such as "Snapshots") are skipped by SmartFeedModelConverters.
 */
public class SmartFeedGroup {

    @SerializedName("id")
    private String mId;

    /**
     * Never null, since callers switch on it; a missing name reads as "".
     */
    @SerializedName("name")
    private String mName = "";

    @SerializedName("entries")
    private List<Entries> mEntries = new ArrayList<>();

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName == null ? "" : mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Never null: a missing or null list reads as empty.
     */
    public List<Entries> getEntries() {
        if (mEntries == null) {
            mEntries = new ArrayList<>();
        }
        return mEntries;
    }

    public void setEntries(List<Entries> entries) {
        this.mEntries = entries;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mId", mId)
                .add("mName", mName)
                .add("mEntries", mEntries)
                .toString();
    }
}
