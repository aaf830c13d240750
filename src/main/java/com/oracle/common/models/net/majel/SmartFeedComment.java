package com.oracle.common.models.net.majel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.oracle.common.net.utils.Exclude;

/**
 * A comment on a feed entry. Gson reads it from the comment endpoints, Room stores it in the
 * comments table (the user's fields as un-prefixed columns), and it travels in Parcels as part of
 * Entry and FeedModel.
 */
public class SmartFeedComment implements Parcelable {

    @SerializedName("commentId")
    private String commentId;

    @SerializedName("commentText")
    private String commentText;

    @SerializedName("createTime")
    private Long createTime;

    /**
     * Stored in the column mAttachment.
     */
    @SerializedName("attachment")
    private String mAttachment;

    /**
     * Local only: the id of the feed row the comment is stored under. @Exclude keeps it out of
     * the JSON sent and read through the Majel Gson.
     */
    @Exclude
    private String feedId;

    @SerializedName("user")
    private User user;

    public SmartFeedComment() {
    }

    protected SmartFeedComment(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        commentId = in.readString();
        commentText = in.readString();
        createTime = in.readByte() == 0x00 ? null : in.readLong();
        mAttachment = in.readString();
        feedId = in.readString();
        user = in.readParcelable(User.class.getClassLoader());
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getAttachment() {
        return mAttachment;
    }

    public void setAttachment(String attachment) {
        this.mAttachment = attachment;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeString(commentText);
        if (createTime == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(createTime);
        }
        dest.writeString(mAttachment);
        dest.writeString(feedId);
        dest.writeParcelable(user, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SmartFeedComment> CREATOR = new Creator<SmartFeedComment>() {
        @Override
        public SmartFeedComment createFromParcel(Parcel in) {
            return new SmartFeedComment(in);
        }

        @Override
        public SmartFeedComment[] newArray(int size) {
            return new SmartFeedComment[size];
        }
    };

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("commentId", commentId)
                .add("commentText", commentText)
                .add("createTime", createTime)
                .add("mAttachment", mAttachment)
                .add("feedId", feedId)
                .add("user", user)
                .toString();
    }
}
