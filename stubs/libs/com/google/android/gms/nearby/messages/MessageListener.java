// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

/** Told of each message found by a subscription. */
public abstract class MessageListener {

    public abstract void onFound(Message message);
}
