/*
 * Holds one measure entry of a nested view data model: the measure's column id, a type string and
 * an ordered list of property additions. Gson populates it from JSON. As a Parcelable it writes
 * propertyAdditions, columnID and type in that order, which createFromParcel must mirror exactly.
 * Two instances are equal when all three fields are equal, nulls included.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NestedViewMeasuresList implements Parcelable {

    @SerializedName("propertyAdditions")
    @Expose
    private List<PropertyAddition> propertyAdditions = new ArrayList<PropertyAddition>();
    @SerializedName("columnID")
    @Expose
    private String columnID;
    @SerializedName("type")
    @Expose
    private String type;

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
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.propertyAdditions);
        parcel.writeValue(this.columnID);
        parcel.writeValue(this.type);
    }

    public static final Parcelable.Creator<NestedViewMeasuresList> CREATOR = new Parcelable.Creator<NestedViewMeasuresList>() {
        @Override
        public NestedViewMeasuresList createFromParcel(Parcel in) {
            NestedViewMeasuresList instance = new NestedViewMeasuresList();
            // Elements are rebuilt with PropertyAddition's class loader. A list written as null
            // comes back empty, so null and empty lists are not told apart after parceling.
            in.readList(instance.propertyAdditions, PropertyAddition.class.getClassLoader());
            instance.columnID = (String) in.readValue(String.class.getClassLoader());
            instance.type = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public NestedViewMeasuresList[] newArray(int size) {
            return new NestedViewMeasuresList[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // NestedViewMeasuresList.
        if (obj == null || getClass() != obj.getClass()) return false;
        NestedViewMeasuresList that = (NestedViewMeasuresList) obj;
        return Objects.equal(this.propertyAdditions, that.propertyAdditions) && Objects.equal(
                this.columnID,
                that.columnID
        ) && Objects.equal(this.type, that.type);
    }


    @Override
    public int hashCode() {
        return Objects.hashCode(propertyAdditions, columnID, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
