/*
 * Wraps an Entry through the parent constructor and attaches an array of reminders, which Gson
 * writes under the key reminders.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.SerializedName;

public class MultiReminderEntryWrapper extends EntryWrapper {

    @SerializedName("reminders")
    BaseReminder[] mReminders;

    public MultiReminderEntryWrapper(Entry entry){
        super(entry);
    }

    public void setReminders(BaseReminder[] mReminder){
        this.mReminders = mReminder;
    }
}
