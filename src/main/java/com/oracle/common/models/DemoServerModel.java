/*
 * Carries one demo server's URL, user name and password, filled by Gson from the JSON keys url,
 * userName and field1, and passed between Android components as a Parcelable.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DemoServerModel implements Parcelable {

    /// <editor-fold defaultState="collapsed" desc="Private members">
    @SerializedName("url")
    private String mUrl;
    @SerializedName("userName")
    private String mUsername;
    @SerializedName("field1")
    private String mPassword;
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Getters, Setters">
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String mUsername) {
        this.mUsername = mUsername;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String mPassword) {
        this.mPassword = mPassword;
    }
    /// </editor-fold>

    /// <editor-fold defaultState="collapsed" desc="Parcelable implementation">
    protected DemoServerModel(Parcel in) {
        // Fields must be read in the same order writeToParcel writes them, url, user name, then
        // password; swapping two would put each value in the wrong field.
        mUrl = in.readString();
        mUsername = in.readString();
        mPassword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
        dest.writeString(mUsername);
        dest.writeString(mPassword);
    }

    @Override
    public int describeContents() {
        // 0 states the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild the object from a parcel and to allocate typed
     * arrays of it.
     */
    public static final Creator<DemoServerModel> CREATOR = new Creator<DemoServerModel>() {
        @Override
        public DemoServerModel createFromParcel(Parcel in) {
            return new DemoServerModel(in);
        }

        @Override
        public DemoServerModel[] newArray(int size) {
            return new DemoServerModel[size];
        }
    };
    /// </editor-fold>
}
