/*
 * Holds the type, operating system, device id and registration token of a device, each a String
 * that Gson maps from the key on its field. In a Parcel it is four strings, written by
 * writeToParcel and read back in the same order by the protected constructor, which CREATOR calls.
 * equals and hashCode are not overridden, so two instances are equal only when they are the same
 * object.
 */
package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

/**
 * The device a user signs in from. Sent as "device" in the login request, and stored by Room inside
 * the user row as the device_model_* columns.
 */
public class DeviceModel implements Parcelable {

    /**
     * These are the only values setIsTablet writes; setType accepts any string, so type need not
     * be one of them.
     */
    public static final String TYPE_PHONE = "PHONE";
    public static final String TYPE_TABLET = "TABLET";

    @SerializedName("type")
    private String type;

    @SerializedName("os")
    private String os;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("registrationToken")
    private String registrationToken;

    /**
     * Leaves every field null until the setters or Gson fill them.
     */
    public DeviceModel() {
    }

    protected DeviceModel(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        type = in.readString();
        os = in.readString();
        deviceId = in.readString();
        registrationToken = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the type to TABLET or PHONE.
     */
    public void setIsTablet(boolean isTablet) {
        this.type = isTablet ? TYPE_TABLET : TYPE_PHONE;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRegistrationToken() {
        return registrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so any field left unset still round-trips as null.
        dest.writeString(type);
        dest.writeString(os);
        dest.writeString(deviceId);
        dest.writeString(registrationToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the protected constructor, so the read order is kept only there.
     */
    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {
        @Override
        public DeviceModel createFromParcel(Parcel in) {
            return new DeviceModel(in);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };

    /**
     * Prints all four fields, the registration token included, through Guava's toStringHelper.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("type", type)
                .add("os", os)
                .add("deviceId", deviceId)
                .add("registrationToken", registrationToken)
                .toString();
    }
}
