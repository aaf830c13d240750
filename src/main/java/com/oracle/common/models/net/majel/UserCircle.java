/*
 * Holds five Gson-mapped fields and moves them between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel exchange the fields in one fixed order, so the two must
 * change together.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Neither equals nor hashCode is overridden, so two instances with the same id are still different
 * keys in sets and maps.
 */
public class UserCircle implements Parcelable {


    @SerializedName("id")
    private String id;
    @SerializedName("userId")
    private String userId;
    @SerializedName("preferredName")
    private String preferredName;
    @SerializedName("pictureUrl")
    private String pictureUrl;
    @SerializedName("modifiedTime")
    private Long modifiedTime;


    /**
     * Leaves every field null, which gives Gson a no-argument constructor to use before it sets
     * the fields.
     */
    public UserCircle() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Same order as writeToParcel: id, userId, preferredName, pictureUrl, modifiedTime.
     * modifiedTime is written as a value with a null marker, so null comes back as null.
     */
    protected UserCircle(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.preferredName = in.readString();
        this.pictureUrl = in.readString();
        this.modifiedTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings are written directly because writeString accepts null and readString returns
        // null for it.
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.preferredName);
        dest.writeString(this.pictureUrl);
        // writeValue keeps modifiedTime boxed, so it may be null when parcelling.
        dest.writeValue(this.modifiedTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds an instance through the protected Parcel constructor. newArray
     * only allocates an array filled with nulls.
     */
    public static final Parcelable.Creator<UserCircle> CREATOR = new Parcelable.Creator<UserCircle>() {
        @Override
        public UserCircle createFromParcel(Parcel source) {
            return new UserCircle(source);
        }

        @Override
        public UserCircle[] newArray(int size) {
            return new UserCircle[size];
        }
    };
}
