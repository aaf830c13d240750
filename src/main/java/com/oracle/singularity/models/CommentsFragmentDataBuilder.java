/*
 * Collects the values for a CommentsFragmentData one setter at a time and hands them to its
 * sixteen-argument constructor in build(). The setters return the builder so calls can be chained,
 * except setOwner, which returns nothing and must be a separate statement. getCardTitle is the
 * only getter. Fields that are never set pass through as null, false or 0.
 */
package com.oracle.singularity.models;

import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.majel.User;

import java.util.List;

public class CommentsFragmentDataBuilder {
    private String userID;
    private String authHash;
    private String baseUrl;
    private String feedId;
    private boolean isPrivateComment;
    private String entryId;
    private String groupId;
    private Entry majelEntry;
    /**
     * Package-private like comments and loggedUserModel, so code in this package can set these
     * three directly.
     */
    List<User> sharedUsers;
    private User owner;
    private int cardPosition;
    private String cardId;
    List<SmartFeedComment> comments;
    LoggedUserModel loggedUserModel;

    private String cardTitle;

    private boolean isSSO;

    public String getCardTitle() {
        return cardTitle;
    }

    public CommentsFragmentDataBuilder setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
        return this;
    }

    public CommentsFragmentDataBuilder() {
    }

    public CommentsFragmentDataBuilder setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public CommentsFragmentDataBuilder setAuthHash(String authHash) {
        this.authHash = authHash;
        return this;
    }

    public CommentsFragmentDataBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public CommentsFragmentDataBuilder setFeedId(String feedId) {
        this.feedId = feedId;
        return this;
    }

    public CommentsFragmentDataBuilder setIsPrivateComment(boolean isPrivateComment) {
        this.isPrivateComment = isPrivateComment;
        return this;
    }

    public CommentsFragmentDataBuilder setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }

    public CommentsFragmentDataBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public CommentsFragmentDataBuilder setMajelEntry(Entry majelEntry) {
        this.majelEntry = majelEntry;
        return this;
    }

    public CommentsFragmentDataBuilder setSharedUsers(List<User> sharedUsers) {
        this.sharedUsers = sharedUsers;
        return this;
    }

    public CommentsFragmentDataBuilder setCardPosition(int cardPosition) {
        this.cardPosition = cardPosition;
        return this;
    }

    public CommentsFragmentDataBuilder setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    /**
     * Named setCommentsList here, though it fills the field that the built object exposes through
     * getComments.
     */
    public CommentsFragmentDataBuilder setCommentsList(List<SmartFeedComment> comments) {
        this.comments = comments;
        return this;
    }

    public CommentsFragmentDataBuilder setLoggedUserModel(LoggedUserModel loggedUserModel) {
        this.loggedUserModel = loggedUserModel;
        return this;
    }

    public CommentsFragmentDataBuilder setSSO(boolean SSO) {
        isSSO = SSO;
        return this;
    }

    /**
     * Returns void, so a chain must end before this call; the owner still reaches build() like
     * every other field.
     */
    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * Arguments follow the constructor's order, with owner ahead of sharedUsers; swapping two
     * values of the same type here would still compile but mix up the fields. Each call makes a
     * new object but passes the same list and object references, so two results built from one
     * builder share the sharedUsers and comments lists.
     */
    public CommentsFragmentData build() {
        return new CommentsFragmentData(
                userID,
                authHash,
                baseUrl,
                feedId,
                isPrivateComment,
                entryId,
                groupId,
                majelEntry,
                owner,
                sharedUsers,
                cardPosition,
                cardId,
                comments,
                loggedUserModel,
                cardTitle,
                isSSO
        );
    }
}
