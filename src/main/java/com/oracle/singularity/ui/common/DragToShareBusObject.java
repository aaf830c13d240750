package com.oracle.singularity.ui.common;

/**
 * Sent over the bus when a card is long-pressed to start drag to share. cardUri is the card's
 * lense feed URI and position its adapter position when the drag started.
 */
public class DragToShareBusObject {

    private String cardUri;
    private int position;

    public DragToShareBusObject(String cardUri, int position) {
        this.cardUri = cardUri;
        this.position = position;
    }

    public String getCardUri() {
        return cardUri;
    }

    public void setCardUri(String cardUri) {
        this.cardUri = cardUri;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
