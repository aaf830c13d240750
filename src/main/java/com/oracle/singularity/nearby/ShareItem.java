/*
 * Carries an item, device information and a host URL. It converts them to a Nearby Messages
 * payload as UTF-8 JSON through one shared Gson instance, and parses such a payload back. It also
 * writes them to and reads them from an Android Parcel. The String overloads send and read raw
 * text with no JSON step.
 */
package com.oracle.singularity.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.messages.Message;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.Charset;

public class ShareItem implements Parcelable {

    private static final Gson gson = new Gson();

    @SerializedName("item")
    private String item;

    @SerializedName("deviceInformation")
    private String deviceInformation;
    @SerializedName("hostUrl")
    private String hostUrl;

    public ShareItem() {
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getDeviceInformation() {
        return deviceInformation;
    }

    public void setDeviceInformation(String deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public static Message newNearbyMessage(ShareItem message) {
        // Gson leaves null fields out of the JSON by default, so an unset field is simply absent
        // from the payload.
        return new Message(gson.toJson(message).getBytes(Charset.forName("UTF-8")));
    }

    public static Message newNearbyMessage(String message) {
        return new Message(message.getBytes(Charset.forName("UTF-8")));
    }

    public static ShareItem fromNearbyMessage(Message message) {
        // Content bytes are decoded with the platform default charset and trimmed of surrounding
        // whitespace before parsing; an empty payload gives null from Gson, and text that is not
        // valid JSON makes Gson throw.
        String messageAsString = new String(message.getContent()).trim();
        return gson.fromJson(new String(messageAsString.getBytes(Charset.forName("UTF-8"))), ShareItem.class);

    }

    public static String fromNearbyMessageAsString(Message message){
        // Returns the payload as plain trimmed text, for messages built by the String overload.
        return new String(message.getContent()).trim();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order (item, deviceInformation, hostUrl);
        // changing one order without the other mixes up the fields.
        dest.writeString(this.item);
        dest.writeString(this.deviceInformation);
        dest.writeString(this.hostUrl);
    }

    protected ShareItem(Parcel in) {
        this.item = in.readString();
        this.deviceInformation = in.readString();
        this.hostUrl = in.readString();
    }

    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>() {
        @Override
        public ShareItem createFromParcel(Parcel source) {
            return new ShareItem(source);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }
}
