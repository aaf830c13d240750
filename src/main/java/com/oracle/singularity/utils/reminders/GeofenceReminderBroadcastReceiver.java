/*
 * Handles a geofence reminder broadcast that carries an array of feed ids. Each feed found in the
 * my-feed or shared table gets its modified time updated, and one inbox-style notification lists
 * the report titles. The PendingIntent that opens MainActivity and the inbox style are built on
 * the calling thread, then completed on the disk executor, which reads the ids from the
 * mGeofenceId field. onConnected removes the geofences with those same ids through the Google API
 * client and then disconnects it.
 */
package com.oracle.singularity.utils.reminders;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.main.MainActivity;

import dagger.android.DaggerBroadcastReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GeofenceReminderBroadcastReceiver extends DaggerBroadcastReceiver
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public final static String FCM_BROADCAST = "com.oracle.singularity.broadcast.GEOFENCE";

    @Inject
    AppExecutors appExecutors;
    @Inject
    SmartFeedMyFeedDao smartFeedMyFeedDao;
    @Inject
    SmartFeedSharedDao smartFeedSharedDao;

    GoogleApiClient mGoogleApiClient;
    /**
     * Ids from the latest broadcast, shared by onReceive, the disk task and onConnected.
     */
    String[] mGeofenceId;
    /**
     * Count of ids in the broadcast, used only for the summary text.
     */
    int pendingGeofences;

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d("Location Reminder", "onReceive");
        super.onReceive(context, intent);
        mGeofenceId = intent.getStringArrayExtra("geofence_reminder_id");
        // The ids array extra is required, because its length is read at once.
        pendingGeofences = mGeofenceId.length;

        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.putExtra("broadcast_notification", true);
        // The whole id array is passed to MainActivity under the same feed_id key the date
        // receiver uses.
        resultIntent.putExtra("feed_id", mGeofenceId);

        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.InboxStyle inboxStyle =
                new NotificationCompat.InboxStyle()
                        .setBigContentTitle("Report reminder");

        // The summary appears only for two or more ids; for example, three ids give "3 new reports
        // ready".
        if (pendingGeofences > 1) {
            inboxStyle.setSummaryText(pendingGeofences + " new reports ready");
        }

        // Feed lookups, saves and the notification all run on the disk executor, reading
        // mGeofenceId from the field; the broadcast stays pending until they finish.
        final PendingResult pendingResult = goAsync();
        //abort the broadcast (set before the work can finish it)
        pendingResult.abortBroadcast();
        appExecutors.diskIO().execute(() -> {
            String CHANNEL_ID = "dxd_channel";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "dxd_channel",
                        NotificationManager.IMPORTANCE_HIGH);

                channel.enableLights(true);
                channel.enableVibration(true);
                NotificationManager notificationManager = (NotificationManager) context.
                        getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle("Report reminder");

            // An id whose feed is missing adds no line. Only the last id sets the collapsed
            // content text, so if that feed is missing the notification has no content text.
            for (int i = 0; i < mGeofenceId.length; i++) {
                final String feedId = mGeofenceId[i];
                final SmartFeedModel feed = getSmartFeedModelNoLiveData(feedId);
                if (feed != null && feed.getFeedId() != null && !feed.getFeedId().isEmpty()) {
                    if (i == mGeofenceId.length - 1) {
                        builder.setContentText(feed.getSearchResults().getReportTitle());
                        inboxStyle.addLine(feed.getSearchResults().getReportTitle());
                    } else inboxStyle.addLine(feed.getSearchResults().getReportTitle());

                    // As in the date receiver, stamping modifiedAt and saving it through the
                    // matching DAO is the only change made to each feed.
                    feed.setModifiedAt(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
                    if (feed instanceof SmartFeedMyFeedModel) {
                        smartFeedMyFeedDao.updateModel((SmartFeedMyFeedModel) feed);
                    } else {
                        smartFeedSharedDao.updateModel((SmartFeedSharedModel) feed);
                    }
                } else {
                    Log.d("Reminder Broadcast", "feed " + feedId + " not found");
                }
            }

            builder.setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_place_black_24dp)
                    .setContentIntent(pendingIntent)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(inboxStyle);
            NotificationManager notificationManager = (NotificationManager) context.
                    getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 means each geofence broadcast replaces the previous geofence
            // notification instead of adding another.
            notificationManager.notify(0, builder.build());
            // Ends the goAsync broadcast only after the notification has been posted.
            pendingResult.finish();
        });
    }

    /**
     * Same lookup order as the date receiver: my-feed table first, then shared, and null if
     * neither table has the id.
     */
    public SmartFeedModel getSmartFeedModelNoLiveData(String feedId) {
        SmartFeedMyFeedModel smartFeedMyFeedModel = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(feedId);
        if (smartFeedMyFeedModel != null) return smartFeedMyFeedModel;
        return smartFeedSharedDao.getSmartFeedModelNoLiveData(feedId);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // new Handler() binds to the looper of the thread that calls onConnected, and the removal
        // runs there afterwards.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                List<String> geofenceList = new ArrayList<>();
                // Copies the ids into a List because removeGeofences takes a list of request ids.
                for (int i = 0; i < mGeofenceId.length; i++) {
                    geofenceList.add(mGeofenceId[i]);
                }
                LocationServices.GeofencingApi.removeGeofences(mGoogleApiClient, geofenceList);
                Log.d("GeofenceReminder", "Geofence removed");
                // The client is disconnected straight after the removal call is made.
                mGoogleApiClient.disconnect();
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

}
