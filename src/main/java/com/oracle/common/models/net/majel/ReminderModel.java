/*
 * Abstract, Serializable base for reminder models that defines the four fully qualified reminder
 * type names, leaves getClassName to each subclass and keeps a shared creation time.
 */
package com.oracle.common.models.net.majel;

public abstract class ReminderModel implements java.io.Serializable {
    public final static String CALENDAR_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder";
    public final static String LOCATION_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder";
    public final static String CONTACTED_BY_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder";
    public final static String DATA_REMINDER = "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder";

    String mClassName;
    /**
     * The creation time is a long that stays zero until set; Reminder's converter copies it only
     * for data reminders.
     */
    long createTime;

    public abstract String getClassName();

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
