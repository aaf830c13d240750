/*
 * Gson payload for a contact reminder, holding eight optional contact strings: two emails, three
 * phone numbers and three social account ids. The constructor tags the instance with a server
 * class name through the inherited className, which Gson writes as "@class". Unlike the calendar
 * and data payloads, this class has no getter for that tag. The setters store values as given,
 * with no format check on emails, numbers or ids.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactReminder extends BaseReminder {

    /**
     * Gson skips null fields unless serializeNulls is turned on, so any contact field that was
     * never set is left out of the JSON rather than sent as null.
     */
    @Expose
    @SerializedName("contactEmailPersonal")
    private String contactEmailPersonal;

    @Expose
    @SerializedName("contactEmailWork")
    private String contactEmailWork;

    @Expose
    @SerializedName("contactPhoneNumberHome")
    private String contactPhoneNumberHome;

    @Expose
    @SerializedName("contactPhoneNumberCell")
    private String contactPhoneNumberCell;

    @Expose
    @SerializedName("contactPhoneNumberWork")
    private String contactPhoneNumberWork;

    @Expose
    @SerializedName("contactTwitterId")
    private String contactTwitterId;

    @Expose
    @SerializedName("contactLinkedInId")
    private String contactLinkedInId;

    @Expose
    @SerializedName("contactFacebookId")
    private String contactFacebookId;

    /**
     * ContactedByReminderModel sets the same tag string, which pairs that model with this payload.
     */
    public ContactReminder() {
        this.className = "oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder";
    }

    public String getContactEmailPersonal() {
        return contactEmailPersonal;
    }

    public void setContactEmailPersonal(String contactEmailPersonal) {
        this.contactEmailPersonal = contactEmailPersonal;
    }

    public String getContactEmailWork() {
        return contactEmailWork;
    }

    public void setContactEmailWork(String contactEmailWork) {
        this.contactEmailWork = contactEmailWork;
    }

    public String getContactPhoneNumberHome() {
        return contactPhoneNumberHome;
    }

    public void setContactPhoneNumberHome(String contactPhoneNumberHome) {
        this.contactPhoneNumberHome = contactPhoneNumberHome;
    }

    public String getContactPhoneNumberCell() {
        return contactPhoneNumberCell;
    }

    public void setContactPhoneNumberCell(String contactPhoneNumberCell) {
        this.contactPhoneNumberCell = contactPhoneNumberCell;
    }

    public String getContactPhoneNumberWork() {
        return contactPhoneNumberWork;
    }

    public void setContactPhoneNumberWork(String contactPhoneNumberWork) {
        this.contactPhoneNumberWork = contactPhoneNumberWork;
    }

    public String getContactTwitterId() {
        return contactTwitterId;
    }

    public void setContactTwitterId(String contactTwitterId) {
        this.contactTwitterId = contactTwitterId;
    }

    public String getContactLinkedInId() {
        return contactLinkedInId;
    }

    public void setContactLinkedInId(String contactLinkedInId) {
        this.contactLinkedInId = contactLinkedInId;
    }

    public String getContactFacebookId() {
        return contactFacebookId;
    }

    public void setContactFacebookId(String contactFacebookId) {
        this.contactFacebookId = contactFacebookId;
    }
}
