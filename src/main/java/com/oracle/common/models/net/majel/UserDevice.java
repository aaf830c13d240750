package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a user's "userDevices" list. It has the same JSON fields as DeviceModel (type, os,
 * deviceId, registrationToken). Its own CREATOR lets Parcel rebuild list elements as UserDevice.
 */
public class UserDevice extends DeviceModel {

    public UserDevice() {
    }

    protected UserDevice(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserDevice> CREATOR = new Parcelable.Creator<UserDevice>() {
        @Override
        public UserDevice createFromParcel(Parcel in) {
            return new UserDevice(in);
        }

        @Override
        public UserDevice[] newArray(int size) {
            return new UserDevice[size];
        }
    };
}
