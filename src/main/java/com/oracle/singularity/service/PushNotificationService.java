/*
 * Receives Firebase Cloud Messaging callbacks and hands their work to background services. Data
 * messages are copied into an Intent and enqueued on PushNotificationJobService. Refreshed
 * registration tokens are packed into a Bundle and scheduled as an UpdateTokenJobService job
 * through FirebaseJobDispatcher.
 */
package com.oracle.singularity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class PushNotificationService extends FirebaseMessagingService {

    private static String TAG = PushNotificationService.class.getSimpleName();

    /**
     * Messages whose data map is empty start no work at all.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            startJobIntentService(remoteMessage.getData(), this);

        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        scheduleJobUpdateToken(s, this);
    }

    /**
     * Only these nine keys are forwarded, and a key absent from the map becomes a null extra, so
     * the job service must accept null for any of them. Any exception, including one from
     * enqueueWork, is printed and swallowed, and the message is then lost with no retry.
     */
    public static void startJobIntentService(Map<String, String> data, Context context) {
        try {
            Intent intent = new Intent(context, PushNotificationJobService.class);
            intent.putExtra("smartFeedUserEntryId", data.get("smartFeedUserEntryId"));
            intent.putExtra("smartFeedGroupId", data.get("smartFeedGroupId"));
            intent.putExtra("type", data.get("type"));
            intent.putExtra("receiverId", data.get("receiverId"));
            intent.putExtra("author", data.get("author"));
            intent.putExtra("authorId", data.get("authorId"));
            intent.putExtra("text", data.get("text"));
            intent.putExtra("sharer", data.get("sharer"));
            intent.putExtra("sharedId", data.get("sharedId"));

            // Run with the caller's context, which enqueueWork uses to reach
            // PushNotificationJobService.
            PushNotificationJobService.enqueueWork(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the new token to UpdateTokenJobService, which sends it to the server for the logged
     * user. The job reads it from its extras under PUSH_NOTIFICATION_NEW_TOKEN.
     */
    public static void scheduleJobUpdateToken(String newToken, Context context) {
        Bundle extras = new Bundle();
        extras.putString("PUSH_NOTIFICATION_NEW_TOKEN", newToken);
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        Job job = dispatcher.newJobBuilder()
                .setService(UpdateTokenJobService.class)
                .setTag(UpdateTokenJobService.class.getSimpleName())
                .setExtras(extras)
                .build();
        // Only a success result logs true. Any other schedule result logs false, and the token is
        // not retried here.
        int result = dispatcher.schedule(job);
        Log.d(TAG, "Token update job scheduled: " + (result == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS));
    }
}
