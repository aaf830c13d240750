/*
 * Describes one layer of an edge in JSON: the column it shows, a type string and a visibility
 * string. It travels through Parcels as three tagged string values written and read in a fixed
 * order, and it compares by value over all three fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EdgeLayer implements Parcelable {

    @Expose
    @SerializedName("columnID")
    private String columnID;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("visibility")
    private String visibility;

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

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.columnID);
        dest.writeValue(this.type);
        // The write order columnID, type, visibility must match the reads in CREATOR. Because all
        // three are strings, a mismatch would not fail; it would silently put values into the
        // wrong fields.
        dest.writeValue(this.visibility);
    }

    public EdgeLayer() {
    }

    public static final Parcelable.Creator<EdgeLayer> CREATOR = new Parcelable.Creator<EdgeLayer>() {
        @Override
        public EdgeLayer createFromParcel(Parcel source) {
            EdgeLayer layer = new EdgeLayer();
            // Each value is cast to String, and a field written as null reads back as null.
            layer.columnID = (String) source.readValue(String.class.getClassLoader());
            layer.type = (String) source.readValue(String.class.getClassLoader());
            layer.visibility = (String) source.readValue(String.class.getClassLoader());
            return layer;
        }

        @Override
        public EdgeLayer[] newArray(int size) {
            return new EdgeLayer[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Exact class comparison keeps subclass instances from ever equalling an EdgeLayer.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EdgeLayer edgeLayer = (EdgeLayer) o;

        // All three fields must match, with two nulls counting as equal; hashCode combines the
        // same fields so equal layers hash alike.
        return Objects.equal(columnID, edgeLayer.columnID) &&
                Objects.equal(type, edgeLayer.type) &&
                Objects.equal(visibility, edgeLayer.visibility);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(columnID, type, visibility);
    }
}
