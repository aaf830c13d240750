package com.oracle.singularity.ui.comments;

import java.util.List;

/**
 * Holds the comments a comments screen returned for one card, with the card's id and adapter
 * position, until they are handed back to the feed.
 */
public class CommentUpdateCountObject {

    private int position;
    private String cardId;
    private List comments;

    public CommentUpdateCountObject(int position, String cardId, List comments) {
        this.position = position;
        this.cardId = cardId;
        this.comments = comments;
    }

    public int getPosition() {
        return position;
    }

    public String getCardId() {
        return cardId;
    }

    public List getComments() {
        return comments;
    }
}
