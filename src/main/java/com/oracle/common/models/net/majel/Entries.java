package com.oracle.common.models.net.majel;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

/**
 * A user's feed entry: the shared Entry plus this user's own report definition, times and
 * reminders. Returned inside feed groups and by the entry, report definition and reminder
 * endpoints.
 */
public class Entries {

    @SerializedName("id")
    private String mId;

    @SerializedName("entry")
    private Entry mEntry;

    /**
     * Primitive, so a missing time reads as 0.
     */
    @SerializedName("createTime")
    private long mCreateTime;

    @SerializedName("modifiedTime")
    private Long mModifiedTime;

    @SerializedName("reportDefinition")
    private ReportDefinition mReportDefinition;

    /**
     * Null when the response carries no reminders.
     */
    @SerializedName("reminders")
    private Reminder[] mReminders;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public void setEntry(Entry entry) {
        this.mEntry = entry;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public Long getModifiedTime() {
        return mModifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.mModifiedTime = modifiedTime;
    }

    public ReportDefinition getReportDefinition() {
        return mReportDefinition;
    }

    public void setReportDefinition(ReportDefinition reportDefinition) {
        this.mReportDefinition = reportDefinition;
    }

    public Reminder[] getReminders() {
        return mReminders;
    }

    public void setReminders(Reminder[] reminders) {
        this.mReminders = reminders;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mId", mId)
                .add("mEntry", mEntry)
                .add("mCreateTime", mCreateTime)
                .add("mModifiedTime", mModifiedTime)
                .add("mReportDefinition", mReportDefinition)
                .add("mReminders", mReminders)
                .toString();
    }
}
