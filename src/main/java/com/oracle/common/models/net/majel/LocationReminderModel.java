package com.oracle.common.models.net.majel;

/**
 * Model form of LocationReminder, reporting the same type name. The class name is set in the
 * constructor because Converters picks the subtype of a stored reminder by the name found in its
 * JSON.
 */
public class LocationReminderModel extends ReminderModel {

    private double mLatitude;
    private double mLongitude;
    /**
     * Kept as a String, as LocationReminder sends it.
     */
    private String mRadiusInMeters;

    public LocationReminderModel() {
        mClassName = LOCATION_REMINDER;
    }

    @Override
    public String getClassName() {
        return mClassName;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        this.mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        this.mLongitude = longitude;
    }

    public String getRadiusInMeters() {
        return mRadiusInMeters;
    }

    public void setRadiusInMeters(String radiusInMeters) {
        this.mRadiusInMeters = radiusInMeters;
    }
}
