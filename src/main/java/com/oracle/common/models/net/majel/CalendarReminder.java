/*
 * Gson payload for a calendar reminder. It carries the next alert time as a string, a repeat flag
 * and a repeat type, and the constructor tags it with a fixed server class name through the
 * inherited className.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalendarReminder extends BaseReminder {

    @Expose
    @SerializedName("nextAlertTime")
    private String nextAlertTime;

    @Expose
    @SerializedName("repeat")
    private boolean repeat;

    @Expose
    @SerializedName("repeatType")
    private String repeatType;

    public CalendarReminder() {
        this.className = "oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder";
    }

    /**
     * BaseReminder keeps className protected and gives no getter, so this exposes the tag.
     */
    public String getClassName() {
        return className;
    }

    public String getNextAlertTime() {
        return nextAlertTime;
    }

    public void setNextAlertTime(String nextAlertTime) {
        this.nextAlertTime = nextAlertTime;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }
}
