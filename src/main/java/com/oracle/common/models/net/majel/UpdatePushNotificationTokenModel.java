/*
 * Holds a device name and a push token, which Gson maps to deviceName and token, and is Parcelable
 * so Android components can pass it along.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdatePushNotificationTokenModel implements Parcelable{

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("token")
    private String token;

    /**
     * Both fields start null, and callers fill them through the two setters.
     */
    public UpdatePushNotificationTokenModel() {
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * deviceName is written before token; the Parcel constructor reads them in that order, so the
     * two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceName);
        dest.writeString(this.token);
    }

    protected UpdatePushNotificationTokenModel(Parcel in) {
        this.deviceName = in.readString();
        this.token = in.readString();
    }

    /**
     * CREATOR is the field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<UpdatePushNotificationTokenModel> CREATOR = new Parcelable.Creator<UpdatePushNotificationTokenModel>() {
        @Override
        public UpdatePushNotificationTokenModel createFromParcel(Parcel source) {
            return new UpdatePushNotificationTokenModel(source);
        }

        @Override
        public UpdatePushNotificationTokenModel[] newArray(int size) {
            return new UpdatePushNotificationTokenModel[size];
        }
    };
}
