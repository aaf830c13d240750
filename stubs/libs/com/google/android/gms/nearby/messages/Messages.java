// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** The Nearby Messages calls, each made through a connected GoogleApiClient. */
public interface Messages {

    PendingResult<Status> publish(GoogleApiClient client, Message message, PublishOptions options);

    PendingResult<Status> unpublish(GoogleApiClient client, Message message);

    PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener);

    PendingResult<Status> subscribe(GoogleApiClient client, MessageListener listener, SubscribeOptions options);

    PendingResult<Status> unsubscribe(GoogleApiClient client, MessageListener listener);
}
