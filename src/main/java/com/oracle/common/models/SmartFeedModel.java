/*
 * Extends FeedModel with smart feed data: ids, owner and user details, timestamps, reminders and
 * shared users. The copy overloads merge another model's values into this one, keeping current
 * values where the source has none, and copyOnlyFeedModel merges just the FeedModel part. Equality
 * and hashing rest only on feedId and the exact class. Parcel transfer writes the FeedModel part
 * first and then these fields in a fixed order that the Parcel constructor reads back in the same
 * order.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.common.models.net.majel.User;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartFeedModel extends FeedModel {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedState {
    }

    private String feedId;
    private String groupId;
    private String username;
    private String userProfilePictureURL;
    private String separatorTitle;
    private long createdAt;
    /**
     * Boxed so it can be null; it travels through writeValue and readValue, which carry null,
     * where createdAt uses a plain long.
     */
    private Long modifiedAt;
    /**
     * -1 means no count is known; copy only takes a source count of 0 or more, so a source still
     * at -1 never replaces a known count such as 5.
     */
    private int sharedUsersCount = -1;
    private User owner;
    private ReminderModel[] reminders;
    /**
     * Starts as an empty list, but copy assigns whatever list the source holds, including null.
     */
    private List<User> sharedUsers = new ArrayList<>();

    public SmartFeedModel() {
        super();
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading one field out of place shifts every
     * later read.
     */
    protected SmartFeedModel(Parcel in) {
        super(in);
        feedId = in.readString();
        groupId = in.readString();
        username = in.readString();
        userProfilePictureURL = in.readString();
        separatorTitle = in.readString();
        createdAt = in.readLong();
        modifiedAt = (Long) in.readValue(Long.class.getClassLoader());
        sharedUsersCount = in.readInt();
        owner = in.readParcelable(User.class.getClassLoader());
        sharedUsers = in.createTypedArrayList(User.CREATOR);
        reminders = (ReminderModel[]) in.readSerializable();
    }

    public SmartFeedModel(FeedModel feedModel) {
        super(feedModel);
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserProfilePictureURL() {
        return userProfilePictureURL;
    }

    public void setUserProfilePictureURL(String userProfilePictureURL) {
        this.userProfilePictureURL = userProfilePictureURL;
    }

    public String getSeparatorTitle() {
        return separatorTitle;
    }

    public void setSeparatorTitle(String separatorTitle) {
        this.separatorTitle = separatorTitle;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public int getSharedUsersCount() {
        return sharedUsersCount;
    }

    public void setSharedUsersCount(int sharedUsersCount) {
        this.sharedUsersCount = sharedUsersCount;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public ReminderModel[] getReminders() {
        return reminders;
    }

    public void setReminders(ReminderModel[] reminders) {
        this.reminders = reminders;
    }

    public List<User> getSharedUsers() {
        return sharedUsers;
    }

    public void setSharedUsers(List<User> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

    /**
     * Merge rule: feedId, groupId, username, picture URL, separator title and owner are copied
     * only when non-null and the count only when 0 or more, while createdAt, modifiedAt,
     * sharedUsers and reminders always overwrite, even with 0 or null. The list and array are
     * assigned by reference, so both models then share them. A null source leaves this model
     * untouched.
     */
    public void copy(SmartFeedModel smartFeedModel) {
        if (smartFeedModel == null) {
            return;
        }

        super.copy(smartFeedModel);

        if (smartFeedModel.getFeedId() != null) {
            setFeedId(smartFeedModel.getFeedId());
        }
        if (smartFeedModel.getGroupId() != null) {
            setGroupId(smartFeedModel.getGroupId());
        }
        if (smartFeedModel.getUsername() != null) {
            setUsername(smartFeedModel.getUsername());
        }
        if (smartFeedModel.getUserProfilePictureURL() != null) {
            setUserProfilePictureURL(smartFeedModel.getUserProfilePictureURL());
        }
        if (smartFeedModel.getSeparatorTitle() != null) {
            setSeparatorTitle(smartFeedModel.getSeparatorTitle());
        }
        setCreatedAt(smartFeedModel.getCreatedAt());
        setModifiedAt(smartFeedModel.getModifiedAt());
        if (smartFeedModel.getSharedUsersCount() >= 0) {
            setSharedUsersCount(smartFeedModel.getSharedUsersCount());
        }
        if (smartFeedModel.getOwner() != null) {
            setOwner(smartFeedModel.getOwner());
        }
        setSharedUsers(smartFeedModel.getSharedUsers());
        setReminders(smartFeedModel.getReminders());
    }

    /**
     * Same merge as the SmartFeedModel overload; a caller whose argument has the static type
     * SmartFeedSharedModel gets this one.
     */
    public void copy(SmartFeedSharedModel smartFeedSharedModel) {
        if (smartFeedSharedModel == null) {
            return;
        }

        super.copy(smartFeedSharedModel);

        if (smartFeedSharedModel.getFeedId() != null) {
            setFeedId(smartFeedSharedModel.getFeedId());
        }
        if (smartFeedSharedModel.getGroupId() != null) {
            setGroupId(smartFeedSharedModel.getGroupId());
        }
        if (smartFeedSharedModel.getUsername() != null) {
            setUsername(smartFeedSharedModel.getUsername());
        }
        if (smartFeedSharedModel.getUserProfilePictureURL() != null) {
            setUserProfilePictureURL(smartFeedSharedModel.getUserProfilePictureURL());
        }
        if (smartFeedSharedModel.getSeparatorTitle() != null) {
            setSeparatorTitle(smartFeedSharedModel.getSeparatorTitle());
        }
        setCreatedAt(smartFeedSharedModel.getCreatedAt());
        setModifiedAt(smartFeedSharedModel.getModifiedAt());
        if (smartFeedSharedModel.getSharedUsersCount() >= 0) {
            setSharedUsersCount(smartFeedSharedModel.getSharedUsersCount());
        }
        if (smartFeedSharedModel.getOwner() != null) {
            setOwner(smartFeedSharedModel.getOwner());
        }
        setSharedUsers(smartFeedSharedModel.getSharedUsers());
        setReminders(smartFeedSharedModel.getReminders());
    }

    /**
     * Merges only the FeedModel fields and leaves every smart feed field as it is.
     */
    public void copyOnlyFeedModel(FeedModel feedModel) {
        super.copy(feedModel);
    }

    /**
     * Only feedId is compared, and subclasses never equal a plain SmartFeedModel because getClass
     * must match; two models of the same class with null feedId are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SmartFeedModel that = (SmartFeedModel) o;
        return Objects.equal(feedId, that.feedId);
    }

    @Override
    public int hashCode() {
        // Hashes feedId alone, matching equals, so two models with the same feedId and class land
        // in the same hash bucket.
        return Objects.hashCode(feedId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(feedId);
        dest.writeString(groupId);
        dest.writeString(username);
        dest.writeString(userProfilePictureURL);
        dest.writeString(separatorTitle);
        dest.writeLong(createdAt);
        // writeValue tags the value's type, so a null modifiedAt comes back as null on read.
        dest.writeValue(modifiedAt);
        dest.writeInt(sharedUsersCount);
        dest.writeParcelable(getOwner(), flags);
        dest.writeTypedList(sharedUsers);
        // The reminder array travels through Java serialization and is cast back to
        // ReminderModel[] on read.
        dest.writeSerializable(reminders);
    }

    @Override
    public String toString() {
        return "SmartFeedModel{" +
            "feedId='" + feedId + '\'' +
            ", groupId='" + groupId + '\'' +
            ", username='" + username + '\'' +
            ", userProfilePictureURL='" + userProfilePictureURL + '\'' +
            ", separatorTitle='" + separatorTitle + '\'' +
            ", createdAt=" + createdAt +
            ", modifiedAt=" + modifiedAt +
            ", sharedUsersCount=" + sharedUsersCount +
            ", owner=" + owner +
            ", reminders=" + Arrays.toString(reminders) +
            ", sharedUsers=" + sharedUsers +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SmartFeedModel> CREATOR = new Parcelable.Creator<SmartFeedModel>() {
        @Override
        public SmartFeedModel createFromParcel(Parcel source) {
            return new SmartFeedModel(source);
        }

        @Override
        public SmartFeedModel[] newArray(int size) {
            return new SmartFeedModel[size];
        }
    };
}
