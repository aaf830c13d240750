/*
 * Model-side counterpart of ContactReminder. It holds the same eight contact strings, with no Gson
 * annotations on its fields. Its constructor sets the inherited mClassName to the ContactReminder
 * server class name, not a name of its own. The getters and setters only store and return values.
 */
package com.oracle.common.models.net.majel;

public class ContactedByReminderModel extends ReminderModel {

    private String contactEmailPersonal;
    private String contactEmailWork;
    private String contactPhoneNumberHome;
    private String contactPhoneNumberCell;
    private String contactPhoneNumberWork;
    private String contactTwitterId;
    private String contactLinkedInId;
    private String contactFacebookId;

    public ContactedByReminderModel() {
        mClassName = "oracle.bi.majel.data.entity.smartfeed.reminder.ContactReminder";
    }

    @Override
    public String getClassName() {
        // This returns the tag set in the constructor, unless a caller has changed mClassName
        // since.
        return mClassName;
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
