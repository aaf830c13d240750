/*
 * Describes one edge of a data model from JSON: an axis name, a showColumnHeader value kept as a
 * string, and a nullable dependent flag. It is Parcelable, writing the three fields with
 * writeValue and reading them back in CREATOR in the same order, and it has value equality over
 * all three fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Edge implements Parcelable {

    @Expose
    @SerializedName("axis")
    private String axis;
    @Expose
    @SerializedName("showColumnHeader")
    private String showColumnHeader;
    @Expose
    @SerializedName("dependent")
    private Boolean dependent;

    public String getAxis() {
        return axis;
    }

    public void setAxis(String axis) {
        this.axis = axis;
    }

    public String getShowColumnHeader() {
        return showColumnHeader;
    }

    public void setShowColumnHeader(String showColumnHeader) {
        this.showColumnHeader = showColumnHeader;
    }

    public Boolean getDependent() {
        return dependent;
    }

    public void setDependent(Boolean dependent) {
        this.dependent = dependent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.axis);
        dest.writeValue(this.showColumnHeader);
        // writeValue tags the Boolean, so readValue returns a Boolean or null, matching the cast
        // in CREATOR.
        dest.writeValue(this.dependent);
    }

    public Edge() {
    }

    public static final Parcelable.Creator<Edge> CREATOR = new Parcelable.Creator<Edge>() {
        @Override
        public Edge createFromParcel(Parcel source) {
            Edge edge = new Edge();
            edge.axis = (String) source.readValue(String.class.getClassLoader());
            edge.showColumnHeader = (String) source.readValue(String.class.getClassLoader());
            edge.dependent = (Boolean) source.readValue(Boolean.class.getClassLoader());
            return edge;
        }

        @Override
        public Edge[] newArray(int size) {
            return new Edge[size];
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

        Edge edge = (Edge) o;
        // Objects.equal treats null as equal to null, so an edge with no dependent flag matches
        // only another edge that also has none.
        return Objects.equal(axis, edge.axis) &&
                Objects.equal(showColumnHeader, edge.showColumnHeader) &&
                Objects.equal(dependent, edge.dependent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(axis, showColumnHeader, dependent);
    }
}
