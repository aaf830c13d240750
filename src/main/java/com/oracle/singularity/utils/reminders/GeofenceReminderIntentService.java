package com.oracle.singularity.utils.reminders;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import dagger.android.DaggerIntentService;

import java.util.List;

/**
 * Receives the geofence transitions that GeofenceReminderUtil registered (its PendingIntent points
 * here) and hands the entered geofences on to GeofenceReminderBroadcastReceiver. The request id of
 * each geofence is the "groupId_feedId" key of its feed; the receiver gets them all in one
 * String[] extra, "geofence_reminder_id", and posts the notification.
 */
public class GeofenceReminderIntentService extends DaggerIntentService {

    private static final String SERVICE_NAME = "GeofenceReminderIntentService";
    private static final String TAG = "GeofenceReminder";

    public GeofenceReminderIntentService() {
        super(SERVICE_NAME);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        if (geofencingEvent == null) {
            Log.d(TAG, "no geofencing event in the intent");
            return;
        }
        if (geofencingEvent.hasError()) {
            Log.e(TAG, "geofencing error: "
                    + GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode()));
            return;
        }

        int transition = geofencingEvent.getGeofenceTransition();
        // Only entering a place (or staying in it, which the initial trigger may report) reminds.
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER
                && transition != Geofence.GEOFENCE_TRANSITION_DWELL) {
            Log.d(TAG, "transition " + transition + " ignored");
            return;
        }

        List<Geofence> triggering = geofencingEvent.getTriggeringGeofences();
        if (triggering == null || triggering.isEmpty()) {
            return;
        }
        String[] ids = new String[triggering.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = triggering.get(i).getRequestId();
        }
        sendGeofenceBroadcast(ids);
    }

    /**
     * Sent as an ordered broadcast to the app's own receiver, which ends it with abortBroadcast.
     */
    private void sendGeofenceBroadcast(String[] geofenceIds) {
        Intent broadcast = new Intent(this, GeofenceReminderBroadcastReceiver.class);
        broadcast.setAction(GeofenceReminderBroadcastReceiver.FCM_BROADCAST);
        broadcast.putExtra("geofence_reminder_id", geofenceIds);
        sendOrderedBroadcast(broadcast, null);
    }
}
