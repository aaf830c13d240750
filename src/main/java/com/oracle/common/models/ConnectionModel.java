package com.oracle.common.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

/**
 * The server a user signed in to. Room stores it inside the user row as the connection_model_*
 * columns, and it travels with LoggedUserModel as a Parcelable.
 */
public class ConnectionModel implements Parcelable {

    @SerializedName("host")
    private String host;

    /**
     * 0 or a negative value means no explicit port; getCompleteHost then leaves the port out.
     */
    @SerializedName("port")
    private int port;

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("isSecure")
    private boolean isSecure;

    @SerializedName("isDemoMode")
    private boolean isDemoMode;

    @SerializedName("isNewAPI")
    private boolean isNewAPI;

    public ConnectionModel() {
    }

    protected ConnectionModel(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        host = in.readString();
        port = in.readInt();
        tenantId = in.readString();
        isSecure = in.readByte() != 0;
        isDemoMode = in.readByte() != 0;
        isNewAPI = in.readByte() != 0;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isSecure() {
        return isSecure;
    }

    public void setSecure(boolean secure) {
        isSecure = secure;
    }

    public boolean isDemoMode() {
        return isDemoMode;
    }

    public void setIsDemoMode(boolean demoMode) {
        isDemoMode = demoMode;
    }

    public boolean isNewAPI() {
        return isNewAPI;
    }

    public void setNewAPI(boolean newAPI) {
        isNewAPI = newAPI;
    }

    /**
     * Scheme, host and port as one base URL without a trailing slash. For example a secure
     * connection to "bi.example.com" on port 443 gives "https://bi.example.com:443", and port 0
     * gives "https://bi.example.com".
     */
    public String getCompleteHost() {
        StringBuilder builder = new StringBuilder(isSecure ? "https://" : "http://");
        builder.append(host);
        if (port > 0) {
            builder.append(':').append(port);
        }
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(host);
        dest.writeInt(port);
        dest.writeString(tenantId);
        dest.writeByte((byte) (isSecure ? 1 : 0));
        dest.writeByte((byte) (isDemoMode ? 1 : 0));
        dest.writeByte((byte) (isNewAPI ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConnectionModel> CREATOR = new Creator<ConnectionModel>() {
        @Override
        public ConnectionModel createFromParcel(Parcel in) {
            return new ConnectionModel(in);
        }

        @Override
        public ConnectionModel[] newArray(int size) {
            return new ConnectionModel[size];
        }
    };

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("host", host)
                .add("port", port)
                .add("tenantId", tenantId)
                .add("isSecure", isSecure)
                .add("isDemoMode", isDemoMode)
                .add("isNewAPI", isNewAPI)
                .toString();
    }
}
