/*
 * Carries a SettingsLogicalDataModel and an Integer, read from the JSON keys "logicalDataModel"
 * and "ldm_generation". It parcels both through writeValue, logicalDataModel first, and the
 * Creator reads them back in that order.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No equals or hashCode are defined, so two Settings compare equal only when they are the same
 * instance.
 */
public class Settings implements Parcelable {

    @Expose
    @SerializedName("logicalDataModel")
    private SettingsLogicalDataModel logicalDataModel;
    @Expose
    @SerializedName("ldm_generation")
    private Integer ldmGeneration;

    public SettingsLogicalDataModel getLogicalDataModel() {
        return logicalDataModel;
    }

    public void setLogicalDataModel(SettingsLogicalDataModel logicalDataModel) {
        this.logicalDataModel = logicalDataModel;
    }

    public Integer getLdmGeneration() {
        return ldmGeneration;
    }

    public void setLdmGeneration(Integer ldmGeneration) {
        this.ldmGeneration = ldmGeneration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.logicalDataModel);
        parcel.writeValue(this.ldmGeneration);
    }

    public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            Settings instance = new Settings();
            instance.logicalDataModel = (SettingsLogicalDataModel) in.readValue(SettingsLogicalDataModel.class.getClassLoader());
            instance.ldmGeneration = (Integer) in.readValue(Integer.class.getClassLoader());
            return instance;
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
