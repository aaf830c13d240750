/*
 * Schedules and cancels one-shot AlarmManager alarms that fire DateReminderBroadcastReceiver at a
 * calendar date and time. The date fields and repeat mode travel in a Bundle under the keys
 * declared here. getDateReminderBundle builds that Bundle, setReminder turns it into a delay from
 * now, and scheduleOneOff registers the alarm with the whole Bundle as intent extras. Each alarm
 * is identified by its tag, hashed into the PendingIntent request code, so cancelReminder can find
 * it. Repeating reminders are single alarms that the receiver sets again each time one fires.
 */
package com.oracle.singularity.utils.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;

public class DateReminderUtil extends BaseReminderUtil {

    /**
     * Returned by getRequestCode, which BaseReminderUtil.onActivityResult matches against.
     */
    private static final int GPS_REQUEST_CODE = 1001;

    public static final String DATE_REMINDER_TAG = "date_reminder_tag";
    public static final String DATE_REMINDER_YEAR = "date_reminder_year";
    public static final String DATE_REMINDER_MONTH = "date_reminder_month";
    public static final String DATE_REMINDER_DAY = "date_reminder_day";
    public static final String DATE_REMINDER_HOUR = "date_reminder_hour";
    public static final String DATE_REMINDER_MINUTE = "date_reminder_minute";
    public static final String DATE_REMINDER_REPEAT_MODE = "date_reminder_repeat_mode";
    public static final String DATE_REMINDER_CREATE_TIME = "date_reminder_create_time";
    public static final String DATE_REMINDER_ONCE = "once";
    public static final String DATE_REMINDER_DAILY = "daily";
    public static final String DATE_REMINDER_WEEKLY = "weekly";
    public static final String DATE_REMINDER_MONTHLY = "monthly";

    public DateReminderUtil(Context context) {
        super(context);
    }

    @Override
    public void setReminder(@NonNull Bundle extras) {
        // Any alarm already set for this tag is cleared first, so setting the same tag again does
        // not leave an older alarm behind.
        cancelReminder(extras.getString(DATE_REMINDER_TAG));
        String repeatMode = extras.getString(DATE_REMINDER_REPEAT_MODE, DATE_REMINDER_ONCE);
        Calendar date = Calendar.getInstance(Locale.getDefault());
        // MONTH is the zero-based Calendar value, as getDateReminderBundle stores it. Seconds and
        // milliseconds are cleared so the alarm lands on the minute.
        date.set(Calendar.YEAR, extras.getInt(DATE_REMINDER_YEAR));
        date.set(Calendar.MONTH, extras.getInt(DATE_REMINDER_MONTH));
        date.set(Calendar.DAY_OF_MONTH, extras.getInt(DATE_REMINDER_DAY));
        date.set(Calendar.HOUR_OF_DAY, extras.getInt(DATE_REMINDER_HOUR));
        date.set(Calendar.MINUTE, extras.getInt(DATE_REMINDER_MINUTE));
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        // Delay in milliseconds from now. For a once reminder, a past date gives a negative delay,
        // which is passed on unchanged.
        long timeToFire = date.getTimeInMillis() - Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
        if (!repeatMode.equals(DATE_REMINDER_ONCE)) {
            // move a repeating reminder forward until its next occurrence lies in the future
            while (timeToFire < 0) {
                switch (repeatMode) {
                    case DATE_REMINDER_WEEKLY:
                        date.add(Calendar.DAY_OF_MONTH, 7);
                        break;
                    case DATE_REMINDER_DAILY:
                        date.add(Calendar.DAY_OF_MONTH, 1);
                        break;
                    case DATE_REMINDER_MONTHLY:
                        date.add(Calendar.MONTH, 1);
                        break;
                }
                timeToFire = date.getTimeInMillis() - Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            }
        }
        scheduleOneOff(mContext, extras.getString(DATE_REMINDER_TAG), extras, timeToFire);
        Log.d("DateReminderUtil", "reminder set: " + extras.getString(DATE_REMINDER_TAG));
    }

    /**
     * The delay is added to elapsedRealtime, so wall-clock changes after scheduling do not move
     * the alarm. ELAPSED_REALTIME alarms do not wake the device; they are delivered when it next
     * wakes.
     */
    public void scheduleOneOff(Context context, String tag, final Bundle bundle, final Long time) {
        long start = SystemClock.elapsedRealtime() + time;
        int requestCode = Tag2Hash(tag);

        try {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, DateReminderBroadcastReceiver.class);

            intent.putExtras(bundle);

            // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
            // receiver and replaces its extras with this Bundle.
            PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            am.set(AlarmManager.ELAPSED_REALTIME, start, pi);
            Log.d("AlarmManager", "Alarm set for time > " + start);
        } catch (Exception e) {
            // A failure getting the service or setting the alarm is only printed; setReminder
            // still logs the reminder as set.
            e.printStackTrace();
        }
    }

    /**
     * Same formula as String.hashCode, with int overflow wrapping; for example "ab" gives 31*97+98
     * = 3105. Different tags can hash to the same request code.
     */
    private int Tag2Hash(String tag) {
        int h = 0;
        for (int i = 0; i < tag.length(); i++)
            h = 31 * h + tag.charAt(i);
        return h;
    }

    @Override
    public int getRequestCode() {
        return GPS_REQUEST_CODE;
    }

    /**
     * Cancels the alarm set for this tag. The PendingIntent is looked up with the same receiver and
     * request code that scheduleOneOff used, so only that tag's alarm is removed.
     */
    @Override
    public void cancelReminder(@NonNull String ID) {
        // A null tag, for example from a Bundle with no DATE_REMINDER_TAG, cancels nothing.
        if (ID == null) {
            return;
        }
        Intent intent = new Intent(mContext, DateReminderBroadcastReceiver.class);
        // Intent matching ignores extras, so this bare intent finds the scheduled PendingIntent.
        // FLAG_NO_CREATE returns null when none exists instead of making one.
        PendingIntent pi = PendingIntent.getBroadcast(mContext, Tag2Hash(ID), intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null) {
            AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            am.cancel(pi);
            // Cancelling the PendingIntent as well removes it, so a later FLAG_NO_CREATE lookup
            // for this tag returns null.
            pi.cancel();
            Log.d("DateReminderUtil", "reminder cancelled: " + ID);
        }
    }

    public Bundle getDateReminderBundle(String ID, Calendar date, Bundle base) {
        // Cloning keeps the caller's Bundle unchanged. The tag and date fields overwrite any
        // values the clone already held, and other keys such as repeat mode or title are carried
        // over.
        Bundle bundle = base != null ? (Bundle) base.clone() : new Bundle();
        bundle.putString(DateReminderUtil.DATE_REMINDER_TAG, ID);
        bundle.putInt(DateReminderUtil.DATE_REMINDER_YEAR, date.get(Calendar.YEAR));
        bundle.putInt(DateReminderUtil.DATE_REMINDER_MONTH, date.get(Calendar.MONTH));
        bundle.putInt(DateReminderUtil.DATE_REMINDER_DAY, date.get(Calendar.DAY_OF_MONTH));
        bundle.putInt(DateReminderUtil.DATE_REMINDER_HOUR, date.get(Calendar.HOUR_OF_DAY));
        bundle.putInt(DateReminderUtil.DATE_REMINDER_MINUTE, date.get(Calendar.MINUTE));
        return bundle;
    }

}
