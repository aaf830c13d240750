/*
 * Holds a parsed settings block of two values, a LogicalEdges object and a version string, which
 * Gson fills from the keys logicalEdges and _settingsVersion. The same two fields travel between
 * Android components through a Parcel. writeToParcel writes them in a fixed order, and CREATOR
 * reads them back in that same order into a new instance, so any added field must be written and
 * read at the same position on both sides.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsLogicalDataModel implements Parcelable {

    @SerializedName("logicalEdges")
    @Expose
    private LogicalEdges logicalEdges;
    /**
     * The Java field name starts with a capital letter, but SerializedName ties it to the JSON key
     * _settingsVersion.
     */
    @SerializedName("_settingsVersion")
    @Expose
    private String SettingsVersion;

    /**
     *
     * @return
     * The logicalEdges
     */
    public LogicalEdges getLogicalEdges() {
        return logicalEdges;
    }

    /**
     *
     * @param logicalEdges
     * The logicalEdges
     */
    public void setLogicalEdges(LogicalEdges logicalEdges) {
        this.logicalEdges = logicalEdges;
    }

    /**
     *
     * @return
     * The SettingsVersion
     */
    public String getSettingsVersion() {
        return SettingsVersion;
    }

    /**
     *
     * @param SettingsVersion
     * The _settingsVersion
     */
    public void setSettingsVersion(String SettingsVersion) {
        this.SettingsVersion = SettingsVersion;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each entry with its type, so a null field is written here and later read
        // back as null.
        out.writeValue(logicalEdges);
        out.writeValue(SettingsVersion);

    }

    public static final Creator<SettingsLogicalDataModel> CREATOR = new Creator<SettingsLogicalDataModel>() {

        public SettingsLogicalDataModel createFromParcel(Parcel in) {

            SettingsLogicalDataModel data = new SettingsLogicalDataModel();

            data.logicalEdges = ((LogicalEdges) in.readValue((LogicalEdges.class.getClassLoader())));
            data.SettingsVersion = ((String) in.readValue((String.class.getClassLoader())));

            return data;
        }

        public SettingsLogicalDataModel[] newArray(int size) {
            return (new SettingsLogicalDataModel[size]);
        }
    };

}
