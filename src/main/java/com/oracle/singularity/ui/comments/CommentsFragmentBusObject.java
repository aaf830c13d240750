/*
 * Carries what a comments screen needs to know about one card: the feed and group ids, the entry
 * or the owner and shared users, and the card's position, id, comments and title. The two
 * constructors fill different subsets. The entry-based one leaves groupId and owner null. The
 * group-based one leaves majelEntry null. Every field has a plain getter and setter, so a holder
 * can be changed after it is built.
 */
package com.oracle.singularity.ui.comments;

import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.models.net.majel.User;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragmentBusObject {

    private String feedId;
    private String groupId;

    private Entry majelEntry;

    /**
     * Starts as an empty list, so the entry-based constructor leaves it non-null. The group-based
     * constructor replaces it with whatever list it is given, which may be null.
     */
    private List<User> sharedUsers = new ArrayList<>();
    private User owner;

    private int position;
    private String cardId;

    /**
     * Both constructors assign this field, so this empty list is always replaced by the caller's
     * list, which is kept by reference.
     */
    private List<SmartFeedComment> comments = new ArrayList<>();

    private String cardTitle;


    /**
     * Entry-based form. groupId and owner stay null, and sharedUsers stays empty.
     */
    public CommentsFragmentBusObject(String feedId, Entry majelEntry,
                                     int position, String cardId,
                                     List<SmartFeedComment> comments, String cardTitle) {
        this.feedId = feedId;
        this.majelEntry = majelEntry;
        this.position = position;
        this.cardId = cardId;
        this.comments = comments;
        this.cardTitle = cardTitle;
    }

    /**
     * Group-based form. majelEntry stays null, so readers must pick the fields that match how the
     * holder was built.
     */
    public CommentsFragmentBusObject(String feedId, String groupId,
                                     User owner, List<User> sharedUsers,
                                     int position, String cardId,
                                     List<SmartFeedComment> comments, String cardTitle) {
        this.feedId = feedId;
        this.groupId = groupId;
        this.owner = owner;
        this.sharedUsers = sharedUsers;
        this.position = position;
        this.cardId = cardId;
        this.comments = comments;
        this.cardTitle = cardTitle;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }
}
