/*
 * Location reminder payload for Gson holding latitude, longitude and a radius, with fluent setters
 * that return this so calls can chain.
 */
package com.oracle.common.models.net.majel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationReminder extends BaseReminder {

    @Expose
    @SerializedName("latitude")
    private  double latitude;

    @Expose
    @SerializedName("longitude")
    private  double longitude;

    /**
     * The radius stays a String and is copied as given, while the coordinates are primitives that
     * serialise as 0.0 when never set.
     */
    @Expose
    @SerializedName("radiusInMeters")
    private String radiusInMeters;

    /**
     * Stamps the inherited className with the location reminder's fully qualified type name, so
     * every instance carries it from construction.
     */
    public LocationReminder() {
        className = "oracle.bi.majel.data.entity.smartfeed.reminder.LocationReminder";
    }

    public String getClassName() {
        return className;
    }

    public double getLongitude() {
        return longitude;
    }

    public LocationReminder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public LocationReminder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getRadiusInMeters() {
        return radiusInMeters;
    }

    public LocationReminder setRadiusInMeters(String radiusInMeters) {
        this.radiusInMeters = radiusInMeters;
        return this;
    }

}
