/*
 * Model-side counterpart of DataReminder with the same six values. Criteria and every time are
 * kept as strings, whereas CalendarReminderModel turns its alert time into a Long. The constructor
 * sets the inherited mClassName to DataReminder's server class name.
 */
package com.oracle.common.models.net.majel;

public class DataReminderModel extends ReminderModel {

    /**
     * These fields have no Gson annotations, but their names match DataReminder's JSON keys one
     * for one.
     */
    private boolean timeHorizon;
    private boolean enabled;
    private String criteria;
    private String timeHorizonStartTime;
    private String timeHorizonEndTime;
    private String snoozeEndTime;

    public DataReminderModel() {
        mClassName = "oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder";
    }

    @Override
    public String getClassName() {
        return mClassName;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isTimeHorizon() {
        return timeHorizon;
    }

    public void setTimeHorizon(boolean timeHorizon) {
        this.timeHorizon = timeHorizon;
    }

    public String getTimeHorizonStartTime() {
        return timeHorizonStartTime;
    }

    public void setTimeHorizonStartTime(String timeHorizonStartTime) {
        this.timeHorizonStartTime = timeHorizonStartTime;
    }

    public String getTimeHorizonEndTime() {
        return timeHorizonEndTime;
    }

    public void setTimeHorizonEndTime(String timeHorizonEndTime) {
        this.timeHorizonEndTime = timeHorizonEndTime;
    }

    public String getSnoozeEndTime() {
        return snoozeEndTime;
    }

    public void setSnoozeEndTime(String snoozeEndTime) {
        this.snoozeEndTime = snoozeEndTime;
    }
}
