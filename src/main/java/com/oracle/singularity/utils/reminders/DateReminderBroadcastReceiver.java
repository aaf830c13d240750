/*
 * Receives the alarm that DateReminderUtil schedules. On the disk executor it checks that the
 * fired reminder is still the feed's current calendar reminder. It then stamps the feed's modified
 * time, sets repeating reminders again and posts a notification. The alarm's extras carry the feed
 * id, repeat mode, create time and title. The same extras go back to setReminder, which moves the
 * stored date to the next occurrence. Feeds are looked up in the my-feed table first and the
 * shared table second.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.oracle.common.AppExecutors;
import com.oracle.common.db.SmartFeedMyFeedDao;
import com.oracle.common.db.SmartFeedSharedDao;
import com.oracle.common.models.SmartFeedModel;
import com.oracle.common.models.SmartFeedMyFeedModel;
import com.oracle.common.models.SmartFeedSharedModel;
import com.oracle.common.models.net.majel.ReminderModel;
import com.oracle.singularity.R;
import com.oracle.singularity.ui.main.MainActivity;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class DateReminderBroadcastReceiver extends DaggerBroadcastReceiver {

    public final static String FCM_BROADCAST = "com.oracle.singularity.broadcast.DATE";

    @Inject
    AppExecutors appExecutors;
    @Inject
    SmartFeedMyFeedDao smartFeedMyFeedDao;
    @Inject
    SmartFeedSharedDao smartFeedSharedDao;

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.d("DateReminderBroadcastReceiver", "onReceive");
        super.onReceive(context, intent);
        final Bundle extras = intent.getExtras();

        // The feed id comes from its own extras key, not DATE_REMINDER_TAG, so the Bundle given to
        // setReminder needs this key as well as the tag.
        final String feedId = extras.getString("date_reminder_path");
        final String repeatMode = extras.getString(DateReminderUtil.DATE_REMINDER_REPEAT_MODE,
                DateReminderUtil.DATE_REMINDER_ONCE);
        // A missing create time reads as 0; any calendar reminder on the feed with a nonzero
        // create time then ends the task below.
        final long createTime = extras.getLong(DateReminderUtil.DATE_REMINDER_CREATE_TIME,
                0);

        // Database reads and writes run on the disk executor; onReceive aborts the broadcast and
        // returns without waiting for this task.
        appExecutors.diskIO().execute(() -> {
            final SmartFeedModel feed = getSmartFeedModelNoLiveData(feedId);
            if (feed != null && feed.getFeedId() != null && !feed.getFeedId().isEmpty()) {
                if (feed.getReminders() != null) {
                    // a newer calendar reminder replaced the one that fired
                    for (ReminderModel r : feed.getReminders()) {
                        // Only reminders with this class name are compared. An unequal create time
                        // returns before the save, the reschedule and the notification.
                        if ("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder".equals(r.getClassName())) {
                            if (r.getCreateTime() != createTime) {
                                Log.d("Reminder Broadcast", "create time does not match");
                                Log.d("Reminder Broadcast", "ReminderModel.getCreateTime() > " + r.getCreateTime());
                                Log.d("Reminder Broadcast", "create_time > " + createTime);
                                return;
                            }
                        }
                    }
                }
                // Stamping modifiedAt with the current time and saving it is the only change made
                // to the feed.
                feed.setModifiedAt(Calendar.getInstance(Locale.getDefault()).getTimeInMillis());
                // Any model that is not a my-feed model is cast to the shared type, matching the
                // two-table lookup in getSmartFeedModelNoLiveData.
                if (feed instanceof SmartFeedMyFeedModel) {
                    smartFeedMyFeedDao.updateModel((SmartFeedMyFeedModel) feed);
                } else {
                    smartFeedSharedDao.updateModel((SmartFeedSharedModel) feed);
                }
                // Repeating reminders are set again from the same extras. For example, a daily
                // 09:00 reminder whose stored day has passed is moved forward one day at a time
                // until it reaches the next 09:00 after now.
                if (!repeatMode.equals(DateReminderUtil.DATE_REMINDER_ONCE)) {
                    DateReminderUtil dateReminderUtil = new DateReminderUtil(context);
                    dateReminderUtil.setReminder(extras);
                }

                //do notification
                doNotifications(context, extras, feedId);

            } else {
                Log.d("Reminder Broadcast", "feed not found");
            }
        });

        //abort the broadcast
        this.abortBroadcast();

    }

    /**
     * Returns the my-feed row when one exists, otherwise the shared row, which is null when
     * neither table has the id.
     */
    public SmartFeedModel getSmartFeedModelNoLiveData(String feedId) {
        SmartFeedMyFeedModel smartFeedMyFeedModel = smartFeedMyFeedDao.getSmartFeedModelNoLiveData(feedId);
        if (smartFeedMyFeedModel != null) return smartFeedMyFeedModel;
        return smartFeedSharedDao.getSmartFeedModelNoLiveData(feedId);
    }

    /**
     * Static, so it uses no injected fields. Creating the channel on every call leaves an existing
     * channel with this id in place.
     */
    public static void doNotifications(Context context, Bundle extras, String feedId) {
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "dxd_channel";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "dxd_channel",
                    NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(true);
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        Intent resultIntent = new Intent(context, MainActivity.class);
        resultIntent.putExtra("broadcast_notification", true);
        // The feed id goes in as a one-element array, the same extra shape the geofence receiver
        // sends to MainActivity.
        resultIntent.putExtra("feed_id", new String[]{feedId});

        // The request code is the current time cast to int, so notifications posted in different
        // milliseconds get separate PendingIntents rather than sharing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(), resultIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle("Report reminder")
                .setContentText(extras.getString("date_reminder_title"))
                .setExtras(extras)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_event_black_24dp)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(extras.getString("date_reminder_title")));

        // The notification id is also time based, so each date reminder adds a new notification
        // instead of replacing an earlier one.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
