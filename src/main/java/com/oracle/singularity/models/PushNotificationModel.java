/*
 * The model's ten string fields travel through a Parcel so that the model can ride in an Intent
 * extra. writeToParcel writes them in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR is the hook that Android's Parcelable machinery calls to rebuild
 * the object. The getters and setters only read and replace fields.
 */
package com.oracle.singularity.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of one push message (a shared card, a comment or a data reminder), passed to
 * MainActivity in the PUSH_NOTIFICATION_MODEL extra when its notification is tapped. typeFeed
 * tells which feed holds the card: "TYPE_SHARED_FEED" (the default, as shared cards and comments
 * come from the shared feed) or "FOR_YOU_FEED".
 */
public class PushNotificationModel implements Parcelable {

    public static final String TYPE_SHARED_FEED = "TYPE_SHARED_FEED";

    private String smartFeedUserEntryId;
    private String smartFeedGroupId;
    private String type;
    private String receiverId;
    private String author;
    private String authorId;
    private String text;
    private String sharer;
    private String sharedId;
    /**
     * This default holds only for objects made with the no-argument constructor. The Parcel
     * constructor overwrites it with whatever was written, null included.
     */
    private String typeFeed = TYPE_SHARED_FEED;

    public PushNotificationModel() {
    }

    /**
     * These reads must match writeToParcel one for one. All ten fields are strings, so swapping
     * two lines, or adding a field on one side only, would shift values into the wrong fields
     * without any error.
     */
    protected PushNotificationModel(Parcel in) {
        smartFeedUserEntryId = in.readString();
        smartFeedGroupId = in.readString();
        type = in.readString();
        receiverId = in.readString();
        author = in.readString();
        authorId = in.readString();
        text = in.readString();
        sharer = in.readString();
        sharedId = in.readString();
        typeFeed = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset fields survive
        // the round trip. flags is not used.
        dest.writeString(smartFeedUserEntryId);
        dest.writeString(smartFeedGroupId);
        dest.writeString(type);
        dest.writeString(receiverId);
        dest.writeString(author);
        dest.writeString(authorId);
        dest.writeString(text);
        dest.writeString(sharer);
        dest.writeString(sharedId);
        dest.writeString(typeFeed);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and named
     * exactly so. getParcelableExtra in MainActivity's readIntent depends on it.
     */
    public static final Creator<PushNotificationModel> CREATOR = new Creator<PushNotificationModel>() {
        @Override
        public PushNotificationModel createFromParcel(Parcel in) {
            return new PushNotificationModel(in);
        }

        @Override
        public PushNotificationModel[] newArray(int size) {
            return new PushNotificationModel[size];
        }
    };

    public String getSmartFeedUserEntryId() {
        return smartFeedUserEntryId;
    }

    public void setSmartFeedUserEntryId(String smartFeedUserEntryId) {
        this.smartFeedUserEntryId = smartFeedUserEntryId;
    }

    public String getSmartFeedGroupId() {
        return smartFeedGroupId;
    }

    public void setSmartFeedGroupId(String smartFeedGroupId) {
        this.smartFeedGroupId = smartFeedGroupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSharer() {
        return sharer;
    }

    public void setSharer(String sharer) {
        this.sharer = sharer;
    }

    public String getSharedId() {
        return sharedId;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }

    public String getTypeFeed() {
        return typeFeed;
    }

    public void setTypeFeed(String typeFeed) {
        this.typeFeed = typeFeed;
    }
}
