/*
 * Maps a user record from JSON through Gson's SerializedName fields and passes it between Android
 * components as a Parcelable. The four transient fields (title and three flags) are skipped by
 * Gson but still go through the parcel. userCircles, userNotifications, pictureData and userSearch
 * are mapped by Gson only and are not parcelled. The Parcel constructor must read in exactly the
 * order writeToParcel writes, with a one-byte null marker ahead of each nullable value. Equality
 * rests on id alone, and update merges selected fields from another instance into this one.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User implements Parcelable {

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @SerializedName("id")
    private String id;
    @SerializedName("version")
    private Integer version;
    @SerializedName("modifiedTime")
    private Long modifiedTime;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("pictureData")
    private Object pictureData;
    @SerializedName("userId")
    private String userId;
    @SerializedName("preferredName")
    private String preferredName;
    /**
     * userCircles and userNotifications are never parcelled, so an unparcelled copy gets the empty
     * lists from these initializers. userDevices is parcelled and can come back null.
     */
    @SerializedName("userCircles")
    private List<User> userCircles = new ArrayList<>();
    @SerializedName("userDevices")
    private List<UserDevice> userDevices = new ArrayList<>();
    @SerializedName("userNotifications")
    private List<Object> userNotifications = new ArrayList<>();
    @SerializedName("userSearch")
    private Object userSearch;


    /**
     * Because these four fields are transient, Gson ignores them in both directions, so they keep
     * null or false after JSON parsing. The Parcel constructor and writeToParcel still carry them.
     */
    private transient String title;

    private transient boolean isUserSelected;

    private transient boolean isUserInMyCircle;

    private transient boolean isTitle;

    public User() {

    }

    /**
     * Field initializers run before this body, so the fields that are not parcelled end up as
     * empty lists or null. A 0x00 byte before version or modifiedTime means null; any other byte
     * means the number follows.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.version = in.readByte() == 0x00 ? null : in.readInt();
        this.modifiedTime = in.readByte() == 0x00 ? null : in.readLong();
        this.pictureUrl = in.readString();
        this.userId = in.readString();
        this.preferredName = in.readString();
        // Only the marker 0x01 reads a list back. Any other byte sets userDevices to null,
        // replacing the empty list the initializer created.
        if (in.readByte() == 0x01) {
            userDevices = new ArrayList<UserDevice>();
            in.readList(userDevices, UserDevice.class.getClassLoader());
        } else {
            userDevices = null;
        }
        this.title = in.readString();
        this.isUserSelected = in.readByte() != 0;
        this.isUserInMyCircle = in.readByte() != 0;
        this.isTitle = in.readByte() != 0;
    }


    /**
     * Sets only the isTitle flag and the title text. id stays null, so equals treats this instance
     * as equal to any other User with a null id.
     */
    public User(boolean isTitle, String title) {
        this.isTitle = isTitle;
        this.title = title;
    }

    /**
     * A null argument changes nothing. id, userId, preferredName and modifiedTime are copied even
     * when they are null. version, the lists and the transient fields are left as they are.
     */
    public void update(User user) {

        if (user != null) {
            setId(user.getId());
            setUserId(user.getUserId());
            setPreferredName(user.getPreferredName());
            // Example: if this has "a.png" and user has "" or null, "a.png" is kept. If user has
            // "b.png", it replaces it.
            if (user.getPictureUrl() != null && !user.getPictureUrl().isEmpty()) {
                setPictureUrl(user.getPictureUrl());
            }
            // This call never yields null: if user has no time, it stamps user with the current
            // time, and this instance copies that same value.
            setModifiedTime(user.getModifiedTime());
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * On the first read, fills a null modifiedTime with the current epoch milliseconds and stores
     * it, so later reads return the same number. writeToParcel and toString read the field
     * directly and can still see null.
     */
    public Long getModifiedTime() {
        if (modifiedTime == null) {
            modifiedTime = System.currentTimeMillis();
        }
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Object getPictureData() {
        return pictureData;
    }

    public void setPictureData(Object pictureData) {
        this.pictureData = pictureData;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public List<User> getUserCircles() {
        return userCircles;
    }

    public void setUserCircles(List<User> userCircles) {
        this.userCircles = userCircles;
    }

    public List<UserDevice> getUserDevices() {
        return userDevices;
    }

    public void setUserDevices(List<UserDevice> userDevices) {
        this.userDevices = userDevices;
    }

    public List<Object> getUserNotifications() {
        return userNotifications;
    }

    public void setUserNotifications(List<Object> userNotifications) {
        this.userNotifications = userNotifications;
    }

    public Object getUserSearch() {
        return userSearch;
    }

    public void setUserSearch(Object userSearch) {
        this.userSearch = userSearch;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUserSelected() {
        return isUserSelected;
    }

    public void setUserSelected(boolean userSelected) {
        isUserSelected = userSelected;
    }

    public boolean isUserInMyCircle() {
        return isUserInMyCircle;
    }

    public void setUserInMyCircle(boolean userInMyCircle) {
        isUserInMyCircle = userInMyCircle;
    }

    /**
     * setTitle(String) changes the title text, while the setTitle(boolean) overload changes
     * isTitle. The argument type alone decides which field is set.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    @Override
    public String toString() {

        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("version", version)
                .add("modifiedTime", modifiedTime)
                .add("pictureUrl", pictureUrl)
                .add("pictureData", pictureData)
                .add("userId", userId)
                .add("preferredName", preferredName)
                .add("userCircles", userCircles)
                .add("userDevices", userDevices)
                .add("userNotifications", userNotifications)
                .add("userSearch", userSearch)
                .add("isUserSelected", isUserSelected)
                .toString();
    }

    /**
     * Only the ids are compared, and two null ids count as equal. The exact class must match, so a
     * subclass instance never equals a User.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final User user = (User) o;
        return Objects.equal(id, user.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    /**
     * Writes id, version, modifiedTime, pictureUrl, userId, preferredName, userDevices, title and
     * the three flags. A new field has to go at the same position here and in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        if (version == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(version);
        }
        if (modifiedTime == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(modifiedTime);
        }
        dest.writeString(this.pictureUrl);
        dest.writeString(this.userId);
        dest.writeString(this.preferredName);
        if (userDevices == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            // writeList passes each element through Parcel.writeValue, so every UserDevice must be
            // a type writeValue supports.
            dest.writeList(userDevices);
        }
        dest.writeString(this.title);
        dest.writeByte((byte) (isUserSelected ? 0x01 : 0x00));
        dest.writeByte((byte) (isUserInMyCircle ? 0x01 : 0x00));
        dest.writeByte((byte) (isTitle ? 0x01 : 0x00));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
