/*
 * Packs everything a comments screen needs about one card into a Parcelable so it can be passed
 * between components. That covers session values, the feed, entry and group ids, the entry, owner
 * and shared users, the card's position, id and title, its comments, the logged-in user and the
 * SSO flag. It is filled either through setters or all at once by the long constructor, which
 * CommentsFragmentDataBuilder calls. writeToParcel and the Parcel constructor form a pair that
 * must write and read the same fields in the same order, and CREATOR is how the platform rebuilds
 * an instance from a Parcel.
 */
package com.oracle.singularity.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.majel.User;

import java.util.List;

public class CommentsFragmentData implements Parcelable {

    private String userID;
    private String authHash;
    private String baseUrl;
    private String feedId;
    private boolean isPrivateComment;
    private String entryId;
    private String groupId;
    private Entry majelEntry;
    private List<User> sharedUsers;
    private User owner;
    private int cardPosition;
    private String cardId;
    private List<SmartFeedComment> comments;
    /**
     * Package-private, unlike its siblings, so classes in this package can read it without the
     * getter.
     */
    LoggedUserModel loggedUserModel;

    private String cardTitle;

    private boolean isSSO;

    /**
     * Leaves every field null, false or 0 until setters fill it.
     */
    public CommentsFragmentData() {
    }

    /**
     * Takes owner before sharedUsers, the reverse of the field declaration order, so callers
     * passing arguments by position must follow this signature. The lists are stored as given, not
     * copied.
     */
    public CommentsFragmentData(String userID, String authHash, String baseUrl, String feedId, boolean isPrivateComment, String entryId, String groupId, Entry majelEntry, User owner, List<User> sharedUsers, int cardPosition, String cardId, List<SmartFeedComment> comments, LoggedUserModel loggedUserModel, String cardTitle, boolean isSSO) {
        this.userID = userID;
        this.authHash = authHash;
        this.baseUrl = baseUrl;
        this.feedId = feedId;
        this.isPrivateComment = isPrivateComment;
        this.entryId = entryId;
        this.groupId = groupId;
        this.majelEntry = majelEntry;
        this.owner = owner;
        this.sharedUsers = sharedUsers;
        this.cardPosition = cardPosition;
        this.cardId = cardId;
        this.comments = comments;
        this.loggedUserModel = loggedUserModel;
        this.cardTitle = cardTitle;
        this.isSSO = isSSO;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAuthHash() {
        return authHash;
    }

    public void setAuthHash(String authHash) {
        this.authHash = authHash;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public boolean isPrivateComment() {
        return isPrivateComment;
    }

    public void setPrivateComment(boolean privateComment) {
        isPrivateComment = privateComment;
    }

    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Entry getMajelEntry() {
        return majelEntry;
    }

    public void setMajelEntry(Entry majelEntry) {
        this.majelEntry = majelEntry;
    }

    public List<User> getSharedUsers() {
        return sharedUsers;
    }

    public void setSharedUsers(List<User> sharedUsers) {
        this.sharedUsers = sharedUsers;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public int getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public List<SmartFeedComment> getComments() {
        return comments;
    }

    public void setComments(List<SmartFeedComment> comments) {
        this.comments = comments;
    }

    public LoggedUserModel getLoggedUserModel() {
        return loggedUserModel;
    }

    public void setLoggedUserModel(LoggedUserModel loggedUserModel) {
        this.loggedUserModel = loggedUserModel;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public boolean isSSO() {
        return isSSO;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained.
     */
    public CommentsFragmentData setSSO(boolean SSO) {
        isSSO = SSO;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userID);
        dest.writeString(this.authHash);
        dest.writeString(this.baseUrl);
        dest.writeString(this.feedId);
        // Booleans are stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPrivateComment ? (byte) 1 : (byte) 0);
        dest.writeString(this.entryId);
        dest.writeString(this.groupId);
        // writeParcelable records the object's class before its contents, which is why the reader
        // needs a class loader; a null value is written as a null marker and read back as null.
        dest.writeParcelable(this.majelEntry, flags);
        dest.writeParcelable(this.owner, flags);
        // writeTypedList writes a -1 length for a null list, which createTypedArrayList reads back
        // as null, so null and empty lists survive the round trip as different values.
        dest.writeTypedList(this.sharedUsers);
        dest.writeInt(this.cardPosition);
        dest.writeString(this.cardId);
        dest.writeTypedList(this.comments);
        dest.writeParcelable(this.loggedUserModel, flags);
        dest.writeString(this.cardTitle);
        dest.writeByte((byte) (this.isSSO ? 1 : 0));
    }

    protected CommentsFragmentData(Parcel in) {
        this.userID = in.readString();
        this.authHash = in.readString();
        this.baseUrl = in.readString();
        this.feedId = in.readString();
        // isPrivateComment is read with != 0 and isSSO with > 0; for the 1 or 0 bytes written
        // above, both give the same boolean.
        this.isPrivateComment = in.readByte() != 0;
        this.entryId = in.readString();
        this.groupId = in.readString();
        this.majelEntry = in.readParcelable(Entry.class.getClassLoader());
        this.owner = in.readParcelable(User.class.getClassLoader());
        this.sharedUsers = in.createTypedArrayList(User.CREATOR);
        this.cardPosition = in.readInt();
        this.cardId = in.readString();
        // The element type's CREATOR rebuilds each entry into a new ArrayList, unless the list was
        // written as null.
        this.comments = in.createTypedArrayList(SmartFeedComment.CREATOR);
        this.loggedUserModel = in.readParcelable(LoggedUserModel.class.getClassLoader());
        this.cardTitle = in.readString();
        this.isSSO = in.readByte() > 0;
    }

    /**
     * The platform calls createFromParcel to rebuild an instance and newArray to size arrays of
     * this type.
     */
    public static final Creator<CommentsFragmentData> CREATOR = new Creator<CommentsFragmentData>() {
        @Override
        public CommentsFragmentData createFromParcel(Parcel source) {
            return new CommentsFragmentData(source);
        }

        @Override
        public CommentsFragmentData[] newArray(int size) {
            return new CommentsFragmentData[size];
        }
    };
}
