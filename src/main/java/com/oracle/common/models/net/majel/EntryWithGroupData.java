/*
 * Gson model that pairs an Entries value, under the key "userEntry", with its group's id, name,
 * creation time and modification time. The fields use @SerializedName without @Expose, and
 * toString lists every field for logging.
 */
package com.oracle.common.models.net.majel;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({ "unused", "ssa" })
public class EntryWithGroupData {

    // This Entries value is stored and returned by reference.
    @SuppressWarnings("unused")
    @SerializedName("userEntry")
    private Entries mUserEntry;

    @SuppressWarnings("unused")
    @SerializedName("groupId")
    private String mGroupId;

    @SuppressWarnings("unused")
    @SerializedName("groupName")
    private String mGroupName;

    // Primitive long, so a missing key leaves 0 rather than null. The JSON key is
    // "groupCreateTime", while the field and accessors use the word Created.
    @SuppressWarnings("unused")
    @SerializedName("groupCreateTime")
    private long mGroupCreatedTime;

    // Also a primitive long, so the modified time defaults to 0 when absent; callers cannot tell
    // an absent time from a real 0.
    @SuppressWarnings("unused")
    @SerializedName("groupModifiedTime")
    private long mGroupModifiedTime;

    public Entries getUserEntry() {
        return mUserEntry;
    }

    public void setUserEntry(Entries mUserEntry) {
        this.mUserEntry = mUserEntry;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public long getGroupCreatedTime() {
        return mGroupCreatedTime;
    }

    public void setGroupCreatedTime(long groupCreatedTime) {
        this.mGroupCreatedTime = groupCreatedTime;
    }

    public long getGroupModifiedTime() {
        return mGroupModifiedTime;
    }

    public void setGroupModifiedTime(long groupModifiedTime) {
        this.mGroupModifiedTime = groupModifiedTime;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mUserEntry", mUserEntry)
                .add("mGroupId", mGroupId)
                .add("mGroupName", mGroupName)
                .add("mGroupCreatedTime", mGroupCreatedTime)
                .add("mGroupModifiedTime", mGroupModifiedTime)
                .toString();
    }
}
