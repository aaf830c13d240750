/*
 * Adds a calendar reminder to the wrapped entry, so Gson writes it under the key "reminder" beside
 * the inherited "entry".
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.SerializedName;

public class CalendarEntryWrapper extends EntryWrapper {

    @SerializedName("reminder")
    CalendarReminder mReminder;

    public CalendarEntryWrapper(Entry entry) {
        super(entry);
    }

    public void setReminder(CalendarReminder reminder) {
        this.mReminder = reminder;
    }
}
