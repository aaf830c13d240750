/*
 * Registers, removes and packs circular location reminders through the Play services geofencing
 * client. A caller first builds a reminder Bundle with getGeofenceReminderBundle. setReminder then
 * reads that bundle's tag and coordinates to build a one-fence request, plus a service
 * PendingIntent that carries the whole bundle. The tag therefore acts as the geofence request id,
 * the intent action and the id later passed to cancelReminder. buildGoogleApiClient is a separate
 * connect-then-disconnect path that only reports a successful connection to the
 * GeofenceReminderImpl listener.
 */
package com.oracle.singularity.utils.reminders;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GeofenceReminderUtil extends BaseReminderUtil implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Value returned by getRequestCode.
     */
    private static final int GPS_REQUEST_CODE = 1002;

    /**
     * Holds the PendingIntent built most recently by getGeofencePendingIntent; each setReminder
     * call overwrites it.
     */
    PendingIntent mGeofencePendingIntent;
    /**
     * Holds the client from the latest buildGoogleApiClient call; it is disconnected there before
     * being replaced, and again in onConnected.
     */
    GoogleApiClient mGoogleApiClient;
    Context mContext;
    /**
     * Only the two-argument constructor assigns this listener.
     */
    GeofenceReminderImpl callback;

    /**
     * The activity and failure-listener arguments are not stored; only the context is kept.
     */
    public GeofenceReminderUtil(Context context, FragmentActivity fragmentActivity, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context);
        mContext = context;
    }

    public GeofenceReminderUtil(Context context, GeofenceReminderImpl listener) {
        super(context);
        mContext = context;
        this.callback = listener;
    }


    @Override
    public int getRequestCode() {
        return GPS_REQUEST_CODE;
    }

    @Override
    public void setReminder(Bundle bundle) {

        // The request is built from the bundle's tag, lat and lng keys; a missing double reads as
        // 0.0.
        GeofencingRequest geofencingRequest = getGeofencingRequest(bundle);
        // Without fine location permission the method returns silently: nothing is registered and
        // the caller gets no error.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {

            GeofencingClient geofencingClient = LocationServices.getGeofencingClient(mContext);
            // Registration is asynchronous and the returned Task is not observed, so a failure is
            // not reported here.
            geofencingClient.addGeofences(geofencingRequest, getGeofencePendingIntent(bundle));
        }
    }

    /**
     * Connects a location client with this object as its callbacks; once connected, onConnected
     * tells the listener.
     */
    protected void buildGoogleApiClient() {
        // Disconnects any earlier client so that this object keeps at most one connection.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(mContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // Stored before connect() so that onConnected can find this client and disconnect it.
        mGoogleApiClient = googleApiClient;
        googleApiClient.connect();
    }

    @Override
    public void cancelReminder(String reminderName) {
        // removeGeofences takes a list of request ids, so the single name is wrapped in one; it
        // must equal the tag used as the request id in setReminder.
        List<String> ids = new ArrayList<>();
        ids.add(reminderName);
        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(mContext);
        geofencingClient.removeGeofences(ids);
    }

    /**
     * List form of cancelReminder(String); each id is a reminder tag.
     */
    public void cancelReminder(List<String> ids) {
        GeofencingClient geofencingClient = LocationServices.getGeofencingClient(mContext);
        geofencingClient.removeGeofences(ids);
    }

    private PendingIntent getGeofencePendingIntent(Bundle bundle) {
        // Targets GeofenceReminderIntentService, which receives the whole reminder bundle as
        // extras.
        Intent intent = new Intent(mContext, GeofenceReminderIntentService.class);
        intent.setAction(bundle.getString("geofence_reminder_tag"));
        intent.putExtras(bundle);
        // The reminder's tag is the intent action, so each tag resolves to its own PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its extras with this bundle's only for that same
        // tag. It is mutable, so Play services can fill in the
        // geofencing event when it sends it.
        mGeofencePendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_MUTABLE);
        return mGeofencePendingIntent;
    }


    private GeofencingRequest getGeofencingRequest(Bundle bundle) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With the ENTER initial trigger, a device already inside the circle when the fence is
        // added is alerted immediately.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER |
                GeofencingRequest.INITIAL_TRIGGER_DWELL);

        // Adds a single fence: a 200 m circle around the bundle's lat/lng that never expires,
        // fires on entry only and may be reported up to 1000 ms late. The tag is the request id,
        // so adding a reminder with an existing tag replaces the earlier fence.
        builder.addGeofence(new Geofence.Builder()
                // Set the request ID of the geofence. This is a string to identify this
                // geofence.
                .setRequestId(bundle.getString("geofence_reminder_tag"))
                .setCircularRegion(
                        bundle.getDouble("geofence_reminder_lat"),
                        bundle.getDouble("geofence_reminder_lng"),
                        200.0F
                )
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .setNotificationResponsiveness(1000)
                .build());

        return builder.build();
    }


    /**
     * Clones the caller's bundle when one is given, so its other extras travel with the reminder
     * while the caller's own bundle keeps its keys; null starts an empty bundle. It then writes
     * the five keys read by setReminder and the service intent. latLng must be non-null. For
     * example, tag "r1" with latLng (51.5, -0.12) stores lat 51.5 and lng -0.12.
     */
    public Bundle getGeofenceReminderBundle(String tag, String name, String address, LatLng latLng, Bundle bundle) {
        Bundle geofenceMapReminderBundle = null;
        if (bundle != null) {
            geofenceMapReminderBundle = (Bundle) bundle.clone();
        } else {
            geofenceMapReminderBundle = new Bundle();
        }
        geofenceMapReminderBundle.putString("geofence_reminder_tag", tag);
        geofenceMapReminderBundle.putString("geofence_reminder_name", name);
        geofenceMapReminderBundle.putString("geofence_reminder_address", address);
        geofenceMapReminderBundle.putDouble("geofence_reminder_lat", latLng.latitude);
        geofenceMapReminderBundle.putDouble("geofence_reminder_lng", latLng.longitude);
        return geofenceMapReminderBundle;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Captured before the callback, so the client disconnected afterwards is the one that
        // connected, even if the listener calls buildGoogleApiClient again.
        GoogleApiClient client = mGoogleApiClient;
        // The listener runs before the disconnect, so work it does here happens while the client
        // is still connected.
        callback.onConnected();
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Single callback, fired from onConnected once the location client has connected.
     */
    public interface GeofenceReminderImpl {
        void onConnected();
    }

}
