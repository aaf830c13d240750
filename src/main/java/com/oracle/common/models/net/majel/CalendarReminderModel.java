/*
 * Model-side counterpart of CalendarReminder with the same three values. It sets the inherited
 * mClassName to the class name the payload uses.
 */
package com.oracle.common.models.net.majel;

public class CalendarReminderModel extends ReminderModel {

    /**
     * Boxed Long, unlike the payload's string, so null can mean no alert time is set.
     */
    private Long mNextAlertTime;
    private boolean mRepeat;
    private String mRepeatType;

    public CalendarReminderModel() {
        mClassName = "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder";
    }

    @Override
    public String getClassName() {
        return mClassName;
    }

    public Long getNextAlertTime() {
        return mNextAlertTime;
    }

    public void setNextAlertTime(Long nextAlertTime) {
        this.mNextAlertTime = nextAlertTime;
    }

    public boolean isRepeat() {
        return mRepeat;
    }

    public void setRepeat(boolean repeat) {
        this.mRepeat = repeat;
    }

    public String getRepeatType() {
        return mRepeatType;
    }

    public void setRepeatType(String repeatType) {
        this.mRepeatType = repeatType;
    }
}
