package com.oracle.singularity;

import com.oracle.common.models.net.majel.DataReminderModel;
import com.oracle.common.models.net.majel.Reminder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A stored data reminder turned back into the reminder the server takes keeps its own time horizon. */
public class ReminderModelsTest {

    @Test
    public void aDataReminderKeepsItsTimeHorizonEndApartFromItsSnoozeEnd() {
        DataReminderModel stored = new DataReminderModel();
        stored.setCriteria("{}");
        stored.setTimeHorizonStartTime("2026-01-01");
        stored.setTimeHorizonEndTime("2026-03-31");
        stored.setSnoozeEndTime("2026-02-01");
        Reminder sent = Reminder.getReminderFromModel(stored);
        assertEquals("2026-03-31", sent.getTimeHorizonEndTime());
        assertEquals("2026-02-01", sent.getSnoozeEndTime());
    }
}
