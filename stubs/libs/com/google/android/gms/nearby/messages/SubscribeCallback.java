// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

/** Told when a subscription ends because its time to live has run out. */
public class SubscribeCallback {

    public void onExpired() {
    }
}
