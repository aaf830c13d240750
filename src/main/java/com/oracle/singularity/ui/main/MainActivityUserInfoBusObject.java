/*
 * Carries a user id, an auth hash and a base URL as one unmodifiable value that can be written to
 * and rebuilt from an Android Parcel.
 */
package com.oracle.singularity.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

public class MainActivityUserInfoBusObject implements Parcelable {
    /**
     * The Android framework uses this to rebuild instances; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<MainActivityUserInfoBusObject> CREATOR = new Creator<MainActivityUserInfoBusObject>() {
        @Override
        public MainActivityUserInfoBusObject createFromParcel(Parcel source) {
            return new MainActivityUserInfoBusObject(source);
        }

        @Override
        public MainActivityUserInfoBusObject[] newArray(int size) {
            return new MainActivityUserInfoBusObject[size];
        }
    };
    private String userId;
    private String authHash;
    private String baseUrl;

    public MainActivityUserInfoBusObject(String userId, String authHash, String baseUrl) {
        this.userId = userId;
        this.authHash = authHash;
        this.baseUrl = baseUrl;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Changing one order without the
     * other swaps values, for example putting the auth hash into userId.
     */
    protected MainActivityUserInfoBusObject(Parcel in) {
        this.userId = in.readString();
        this.authHash = in.readString();
        this.baseUrl = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public String getAuthHash() {
        return authHash;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so null fields survive a
        // round trip.
        dest.writeString(this.userId);
        dest.writeString(this.authHash);
        dest.writeString(this.baseUrl);
    }
}
