/*
 * Describes one measure column: its id, its type and a list of property additions, each mapped by
 * Gson from the key shown on its field. writeToParcel writes the list first and then the two
 * strings, and CREATOR reads them back in that same order into a new instance whose list starts
 * empty. equals and hashCode use all three fields, so two measures that differ only in their
 * additions are unequal.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One measure of a data model, in the same shape as NestedViewMeasuresList: the column, its type
 * and its added properties.
 */
public class MeasuresList implements Parcelable {

    /**
     * Starts empty; if set to null, it is parceled as absent and comes back as an empty list,
     * which equals does not treat as null.
     */
    @Expose
    @SerializedName("propertyAdditions")
    private List<PropertyAddition> propertyAdditions = new ArrayList<>();
    @Expose
    @SerializedName("columnID")
    private String columnID;
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Returns the live list, so edits made through it change this measure.
     */
    public List<PropertyAddition> getPropertyAdditions() {
        return propertyAdditions;
    }

    public void setPropertyAdditions(List<PropertyAddition> propertyAdditions) {
        this.propertyAdditions = propertyAdditions;
    }

    public String getColumnID() {
        return columnID;
    }

    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in CREATOR.
        dest.writeList(this.propertyAdditions);
        dest.writeValue(this.columnID);
        dest.writeValue(this.type);
    }

    public MeasuresList() {
    }

    public static final Parcelable.Creator<MeasuresList> CREATOR = new Parcelable.Creator<MeasuresList>() {
        @Override
        public MeasuresList createFromParcel(Parcel source) {
            MeasuresList instance = new MeasuresList();
            // readList appends into the lists the field initializers created.
            source.readList(instance.propertyAdditions, PropertyAddition.class.getClassLoader());
            // With columnID "sales" and type null, the parcel after the list holds a string tag
            // with "sales" and then a null tag, which read back as "sales" and null.
            instance.columnID = (String) source.readValue(String.class.getClassLoader());
            instance.type = (String) source.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public MeasuresList[] newArray(int size) {
            return new MeasuresList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeasuresList that = (MeasuresList) o;
        return Objects.equal(propertyAdditions, that.propertyAdditions) &&
                Objects.equal(columnID, that.columnID) &&
                Objects.equal(type, that.type);
    }

    @Override
    public int hashCode() {
        // The hash is built over the three values in declaration order, the same fields that
        // equals compares.
        return Objects.hashCode(propertyAdditions, columnID, type);
    }

    @Override
    public String toString() {
        return "MeasuresList{" +
                "propertyAdditions=" + propertyAdditions +
                ", columnID=" + columnID +
                ", type=" + type +
                '}';
    }
}
