/*
 * Wraps an Entry through the parent constructor and adds one location reminder, which Gson writes
 * under the key reminder.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.SerializedName;

public class LocationEntryWrapper extends EntryWrapper {

    @SerializedName("reminder")
    LocationReminder mReminder;

    public LocationEntryWrapper(Entry entry){
        super(entry);
    }

    public void setReminder(LocationReminder mReminder) {
        this.mReminder = mReminder;
    }
}
