/*
 * Holds the signed-in user: the inherited User fields plus a user name, password, auth hash,
 * connection, device and an SSO flag. Gson maps the annotated fields to their JSON keys and skips
 * the transient password, while Parcel transfer writes every field, the superclass part first.
 * Building from a User, or calling update, copies that User's data and then takes the user name
 * from its user id.
 */
package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.oracle.common.models.net.majel.DeviceModel;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.net.utils.Exclude;

public class LoggedUserModel extends User implements Parcelable {

    @SerializedName("userName")
    private String userName;

    /**
     * Marked transient, so Gson leaves it out of JSON, yet it is still written to and read from
     * the Parcel.
     */
    private transient String password;

    @SerializedName("auth_hash")
    private String authHash;

    @SerializedName("connection")
    private ConnectionModel connection;

    @SerializedName("device")
    private DeviceModel device;

    @Exclude
    private boolean isSSO;

    public LoggedUserModel() {
        super();
    }

    public LoggedUserModel(User user) {
        super();
        update(user);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return password;
    }

    public void setPassWord(String password) {
        this.password = password;
    }

    public String getAuthHash() {
        return authHash;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public ConnectionModel getConnection() {
        return connection;
    }

    public void setConnection(ConnectionModel connection) {
        this.connection = connection;
    }

    public DeviceModel getDevice() {
        return device;
    }

    public void setDevice(DeviceModel device) {
        this.device = device;
    }

    public Boolean isSSO() {
        return isSSO;
    }

    public void setSSO(Boolean SSO) {
        isSSO = SSO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(authHash);
        dest.writeParcelable(connection, flags);
        dest.writeParcelable(device, flags);
        // Stored as one byte, 1 for true and 0 for false; on read any nonzero byte counts as true.
        dest.writeByte((byte) (isSSO ? 1 : 0));
    }

    protected LoggedUserModel(Parcel in) {
        super(in);
        userName = in.readString();
        password = in.readString();
        authHash = in.readString();
        connection = in.readParcelable(ConnectionModel.class.getClassLoader());
        device = in.readParcelable(DeviceModel.class.getClassLoader());
        isSSO = in.readByte() != 0;
    }

    public static final Creator<LoggedUserModel> CREATOR = new Creator<LoggedUserModel>() {
        @Override
        public LoggedUserModel createFromParcel(Parcel in) {
            return new LoggedUserModel(in);
        }

        @Override
        public LoggedUserModel[] newArray(int size) {
            return new LoggedUserModel[size];
        }
    };

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("password", authHash)
                .add("connection", connection)
                .add("device", device)
                .add("isSSO", isSSO)
                .toString() + super.toString();
    }

    @Override
    public void update(User user) {
        super.update(user);
        setUserName(user.getUserId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
