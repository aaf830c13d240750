/*
 * Describes a logged-in user by device, user name and preferred name, which Gson writes under the
 * keys device, userName and preferredName.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.SerializedName;
import com.oracle.common.models.LoggedUserModel;

public class LoginUser{

    @SerializedName("device")
    DeviceModel mUserDevice;

    @SerializedName("userName")
    String mUserName;

    @SerializedName("preferredName")
    String mPreferredName;

    /**
     * The no-argument constructor leaves all three fields null, so Gson or the setters can fill
     * them.
     */
    public LoginUser() {}

    /**
     * Copies the three values out of a logged-in user model; a null model throws
     * NullPointerException.
     */
    public LoginUser(LoggedUserModel model) {
        this.mUserDevice = model.getDevice();
        this.mUserName = model.getUserName();
        this.mPreferredName = model.getPreferredName();
    }

    public DeviceModel getUserDevice() {
        return mUserDevice;
    }

    public void setUserDevice(DeviceModel userDevice) {
        this.mUserDevice = userDevice;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getPreferredName() {
        return mPreferredName;
    }

    public void setPreferredName(String preferredName) {
        this.mPreferredName = preferredName;
    }
}
