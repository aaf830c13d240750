package com.oracle.singularity;

import android.app.PendingIntent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stands in for the Google Play services app's geofencing on the host: the geofences the app adds are kept, each
 * with the PendingIntent it gave, until it removes them by request id; the driver's geofence step sends the one
 * added last. Registered in robolectric.properties.
 */
@Implements(GeofencingClient.class)
public class PlayServicesLocation {

    private static final LinkedHashMap<String, PendingIntent> geofences = new LinkedHashMap<>();

    @Implementation
    protected Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        for (Geofence geofence : request.getGeofences()) {
            geofences.remove(geofence.getRequestId());
            geofences.put(geofence.getRequestId(), intent);
        }
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeGeofences(List<String> requestIds) {
        geofences.keySet().removeAll(requestIds);
        return Tasks.forResult(null);
    }

    /** The PendingIntent of the geofence added last, or null when none is registered. */
    static PendingIntent lastAdded() {
        PendingIntent last = null;
        for (PendingIntent intent : geofences.values()) last = intent;
        return last;
    }

    @Resetter
    public static void reset() {
        geofences.clear();
    }
}
