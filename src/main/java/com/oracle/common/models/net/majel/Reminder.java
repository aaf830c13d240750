/*
 * Holds the flat JSON form of every reminder kind, with calendar, location, data and contact
 * fields side by side, sent and received through Gson. The static getReminderFromModel turns a
 * ReminderModel subclass into this form by matching its class name and copying only the fields
 * that kind uses, leaving the rest at their defaults. The @Expose annotations take effect only
 * with a Gson built to honour them. In that case id, createTime and version are read from JSON but
 * left out when writing, and every other field is both read and written.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reminder {

    @Expose
    @SerializedName("@class")
    private String className;

    /**
     * These three values are read-only on the wire: with an Expose-filtering Gson they are filled
     * on parsing but never written.
     */
    @SerializedName("id")
    @Expose(serialize = false)
    private String id;

    @SerializedName("createTime")
    @Expose(serialize = false)
    private long createTime;

    @SerializedName("version")
    @Expose (serialize = false)
    private int version;

    /**
     * Primitive coordinates default to 0.0, so a reminder that is not a location reminder still
     * carries both keys with 0.0 rather than omitting them.
     */
    @SerializedName("longitude")
    @Expose
    private double longitude;

    @SerializedName("latitude")
    @Expose
    private double latitude;

    /**
     * The radius is kept as text and copied unchanged from the location model.
     */
    @SerializedName("radiusInMeters")
    @Expose
    private String radiusInMeters;


    /**
     * Boxed Long so it can be null; Gson omits null fields by default, so a reminder with no alert
     * time sends no nextAlertTime key.
     */
    @SerializedName("nextAlertTime")
    @Expose
    private Long nextAlertTime;

    /**
     * repeat, enabled and timeHorizon are primitives that default to false. The converter sets
     * only repeat, so enabled and timeHorizon stay false unless set by hand or parsed.
     */
    @SerializedName("repeat")
    @Expose
    private boolean repeat;

    @SerializedName("repeatType")
    @Expose
    private String repeatType;

    /**
     * getReminderFromModel never sets the contact fields; they change only through their setters
     * or when JSON is parsed into this class.
     */
    @SerializedName("contactEmailPersonal")
    @Expose
    private String contactEmailPersonal;

    @SerializedName("contactEmailWork")
    @Expose
    private String contactEmailWork;

    @SerializedName("contactPhoneNumberHome")
    @Expose
    private String contactPhoneNumberHome;

    @SerializedName("contactPhoneNumberCell")
    @Expose
    private String contactPhoneNumberCell;

    @SerializedName("contactPhoneNumberWork")
    @Expose
    private String contactPhoneNumberWork;

    @SerializedName("contactTwitterId")
    @Expose
    private String contactTwitterId;

    @SerializedName("contactLinkedInId")
    @Expose
    private String contactLinkedInId;

    @SerializedName("contactFacebookId")
    @Expose
    private String contactFacebookId;

    /**
     * Criteria, the time-horizon times and the snooze time are Strings copied unchanged from a
     * data reminder model, with no parsing or validation here.
     */
    @SerializedName("criteria")
    @Expose
    private String criteria;

    @SerializedName("enabled")
    @Expose
    private boolean enabled;

    @SerializedName("timeHorizon")
    @Expose
    private boolean timeHorizon;

    @SerializedName("timeHorizonStartTime")
    @Expose
    private String timeHorizonStartTime;

    @SerializedName("timeHorizonEndTime")
    @Expose
    private String timeHorizonEndTime;

    @SerializedName("snoozeEndTime")
    @Expose
    private String snoozeEndTime;


    /**
     * Builds a Reminder from a model by substring tests on its class name. The three tests are
     * independent ifs, not else-ifs, so a name containing two of the markers would run both
     * blocks, and the later block would overwrite className.
     */
    public static Reminder getReminderFromModel(ReminderModel reminderModel) {
        Reminder finalReminder = new Reminder();

        // Precondition: a name containing CalendarReminder must belong to a CalendarReminderModel,
        // or the cast throws ClassCastException, and the same holds for the location and data
        // branches. A null class name throws NullPointerException here.
        if(reminderModel.getClassName().contains("CalendarReminder")){
            CalendarReminderModel reminder = (CalendarReminderModel) reminderModel;
            finalReminder.setClassName("oracle.bi.majel.data.entity.smartfeed.reminder.CalendarReminder");
            finalReminder.setNextAlertTime(reminder.getNextAlertTime());
            finalReminder.setRepeat(reminder.isRepeat());
            finalReminder.setRepeatType(reminder.getRepeatType());
        }
        // For a location model with latitude 10.0, longitude 20.0 and radius "200", this block
        // copies those same three values and sets className to the location type name.
        if(reminderModel.getClassName().contains("LocationReminder")){
            LocationReminderModel reminder = (LocationReminderModel) reminderModel;
            finalReminder.setClassName("oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder");
            finalReminder.setLatitude(reminder.getLatitude());
            finalReminder.setLongitude(reminder.getLongitude());
            finalReminder.setRadiusInMeters(reminder.getRadiusInMeters());
        }
        // The data branch copies createTime, criteria, the snooze end and both time-horizon
        // bounds, while nextAlertTime and the coordinates stay at null and 0.0.
        if(reminderModel.getClassName().contains("DataReminder")){
            DataReminderModel reminder = (DataReminderModel) reminderModel;
            finalReminder.setClassName("oracle.bi.majel.data.entity.smartfeed.reminder.DataReminder");
            finalReminder.setCreateTime(reminder.getCreateTime());

            finalReminder.setCriteria(reminder.getCriteria());

            finalReminder.setSnoozeEndTime(reminder.getSnoozeEndTime());
            finalReminder.setTimeHorizonStartTime(reminder.getTimeHorizonStartTime());
            finalReminder.setTimeHorizonEndTime(reminder.getTimeHorizonEndTime());
        }
        // A name that matches none of the markers, such as the ContactReminder type name in
        // ReminderModel, returns a Reminder whose className is null and whose every field is at
        // its default.
        return finalReminder;
    }

    /**
     * 
     * @return
     *     The className
     */
    public String getClassName() {
        return className;
    }

    /**
     * 
     * @param className
     *     The @class
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        // Null until parsed from JSON or set by hand; getReminderFromModel never sets it.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The createTime
     */
    public long getCreateTime() {
        // Zero unless parsed or copied by the data branch of getReminderFromModel.
        return createTime;
    }

    /**
     * 
     * @param createTime
     *     The createTime
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * 
     * @return
     *     The version
     */
    public int getVersion() {
        // Zero unless parsed or set; the converter never sets it.
        return version;
    }

    /**
     * 
     * @param version
     *     The version
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * 
     * @return
     *     The longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * 
     * @param longitude
     *     The longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * 
     * @return
     *     The latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 
     * @param latitude
     *     The latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * 
     * @return
     *     The radiusInMeters
     */
    public String getRadiusInMeters() {
        // Returned as the stored text, with no unit conversion or number parsing.
        return radiusInMeters;
    }

    /**
     * 
     * @param radiusInMeters
     *     The radiusInMeters
     */
    public void setRadiusInMeters(String radiusInMeters) {
        this.radiusInMeters = radiusInMeters;
    }

    /**
     * 
     * @return
     *     The nextAlertTime
     */
    public Long getNextAlertTime() {
        // Unlike the primitive getters, this may return null when no alert time was set or parsed.
        return nextAlertTime;
    }

    /**
     * 
     * @param nextAlertTime
     *     The nextAlertTime
     */
    public void setNextAlertTime(Long nextAlertTime) {
        this.nextAlertTime = nextAlertTime;
    }

    /**
     * 
     * @return
     *     The repeat
     */
    public boolean isRepeat() {
        // False unless the calendar branch of getReminderFromModel copied true or parsed JSON set
        // it.
        return repeat;
    }

    /**
     * 
     * @param repeat
     *     The repeat
     */
    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    /**
     * 
     * @return
     *     The repeatType
     */
    public String getRepeatType() {
        return repeatType;
    }

    /**
     * 
     * @param repeatType
     *     The repeatType
     */
    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    /**
     * 
     * @return
     *     The contactEmailPersonal
     */
    public String getContactEmailPersonal() {
        return contactEmailPersonal;
    }

    /**
     * 
     * @param contactEmailPersonal
     *     The contactEmailPersonal
     */
    public void setContactEmailPersonal(String contactEmailPersonal) {
        this.contactEmailPersonal = contactEmailPersonal;
    }

    /**
     * 
     * @return
     *     The contactEmailWork
     */
    public String getContactEmailWork() {
        return contactEmailWork;
    }

    /**
     * 
     * @param contactEmailWork
     *     The contactEmailWork
     */
    public void setContactEmailWork(String contactEmailWork) {
        this.contactEmailWork = contactEmailWork;
    }

    /**
     * 
     * @return
     *     The contactPhoneNumberHome
     */
    public String getContactPhoneNumberHome() {
        return contactPhoneNumberHome;
    }

    /**
     * 
     * @param contactPhoneNumberHome
     *     The contactPhoneNumberHome
     */
    public void setContactPhoneNumberHome(String contactPhoneNumberHome) {
        this.contactPhoneNumberHome = contactPhoneNumberHome;
    }

    /**
     * 
     * @return
     *     The contactPhoneNumberCell
     */
    public String getContactPhoneNumberCell() {
        return contactPhoneNumberCell;
    }

    /**
     * 
     * @param contactPhoneNumberCell
     *     The contactPhoneNumberCell
     */
    public void setContactPhoneNumberCell(String contactPhoneNumberCell) {
        this.contactPhoneNumberCell = contactPhoneNumberCell;
    }

    /**
     * 
     * @return
     *     The contactPhoneNumberWork
     */
    public String getContactPhoneNumberWork() {
        return contactPhoneNumberWork;
    }

    /**
     * 
     * @param contactPhoneNumberWork
     *     The contactPhoneNumberWork
     */
    public void setContactPhoneNumberWork(String contactPhoneNumberWork) {
        this.contactPhoneNumberWork = contactPhoneNumberWork;
    }

    /**
     * 
     * @return
     *     The contactTwitterId
     */
    public String getContactTwitterId() {
        return contactTwitterId;
    }

    /**
     * 
     * @param contactTwitterId
     *     The contactTwitterId
     */
    public void setContactTwitterId(String contactTwitterId) {
        this.contactTwitterId = contactTwitterId;
    }

    /**
     * 
     * @return
     *     The contactLinkedInId
     */
    public String getContactLinkedInId() {
        return contactLinkedInId;
    }

    /**
     * 
     * @param contactLinkedInId
     *     The contactLinkedInId
     */
    public void setContactLinkedInId(String contactLinkedInId) {
        this.contactLinkedInId = contactLinkedInId;
    }

    /**
     * 
     * @return
     *     The contactFacebookId
     */
    public String getContactFacebookId() {
        return contactFacebookId;
    }

    /**
     * 
     * @param contactFacebookId
     *     The contactFacebookId
     */
    public void setContactFacebookId(String contactFacebookId) {
        this.contactFacebookId = contactFacebookId;
    }

    /**
     * 
     * @return
     *     The criteria
     */
    public String getCriteria() {
        // Returned as stored; its format comes from the data reminder model or the parsed JSON.
        return criteria;
    }

    /**
     * 
     * @param criteria
     *     The criteria
     */
    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    /**
     * 
     * @return
     *     The enabled
     */
    public boolean isEnabled() {
        // False for every reminder produced by getReminderFromModel, since no branch sets it.
        return enabled;
    }

    /**
     * 
     * @param enabled
     *     The enabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 
     * @return
     *     The timeHorizon
     */
    public boolean isTimeHorizon() {
        return timeHorizon;
    }

    /**
     * 
     * @param timeHorizon
     *     The timeHorizon
     */
    public void setTimeHorizon(boolean timeHorizon) {
        this.timeHorizon = timeHorizon;
    }

    /**
     * 
     * @return
     *     The timeHorizonStartTime
     */
    public String getTimeHorizonStartTime() {
        return timeHorizonStartTime;
    }

    /**
     * 
     * @param timeHorizonStartTime
     *     The timeHorizonStartTime
     */
    public void setTimeHorizonStartTime(String timeHorizonStartTime) {
        this.timeHorizonStartTime = timeHorizonStartTime;
    }

    /**
     * 
     * @return
     *     The timeHorizonEndTime
     */
    public String getTimeHorizonEndTime() {
        return timeHorizonEndTime;
    }

    /**
     * 
     * @param timeHorizonEndTime
     *     The timeHorizonEndTime
     */
    public void setTimeHorizonEndTime(String timeHorizonEndTime) {
        this.timeHorizonEndTime = timeHorizonEndTime;
    }

    /**
     * 
     * @return
     *     The snoozeEndTime
     */
    public String getSnoozeEndTime() {
        // Returned as the stored String, and null unless the data branch or parsing set it.
        return snoozeEndTime;
    }

    /**
     * 
     * @param snoozeEndTime
     *     The snoozeEndTime
     */
    public void setSnoozeEndTime(String snoozeEndTime) {
        this.snoozeEndTime = snoozeEndTime;
    }

}
