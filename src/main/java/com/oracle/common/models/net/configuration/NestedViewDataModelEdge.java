/*
 * Describes one edge of a nested view data model: an ordered list of edge layers, an axis, a
 * showColumnHeader value kept as a string, and a nullable dependent flag. Gson fills it from JSON
 * through the serialized names. It moves across Android component boundaries as a Parcelable whose
 * write and read steps share one fixed field order. Equality and hashing cover all four fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NestedViewDataModelEdge implements Parcelable {

    @SerializedName("edgeLayers")
    @Expose
    private List<EdgeLayer> edgeLayers = new ArrayList<EdgeLayer>();
    @SerializedName("axis")
    @Expose
    private String axis;
    @SerializedName("showColumnHeader")
    @Expose
    private String showColumnHeader;
    /**
     * A boxed Boolean, so a missing JSON key stays null instead of becoming false; null also
     * survives the parcel round trip.
     */
    @SerializedName("dependent")
    @Expose
    private Boolean dependent;

    public List<EdgeLayer> getEdgeLayers() {
        return edgeLayers;
    }

    public void setEdgeLayers(List<EdgeLayer> edgeLayers) {
        this.edgeLayers = edgeLayers;
    }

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
    public void writeToParcel(Parcel parcel, int flags) {
        // The edge layer list goes first. Each element is written with writeValue, so EdgeLayer
        // elements must be a type Parcel can write, and createFromParcel reads them back with
        // EdgeLayer's class loader.
        parcel.writeList(this.edgeLayers);
        parcel.writeValue(this.axis);
        parcel.writeValue(this.showColumnHeader);
        parcel.writeValue(this.dependent);
    }

    public static final Parcelable.Creator<NestedViewDataModelEdge> CREATOR = new Parcelable.Creator<NestedViewDataModelEdge>() {
        @Override
        public NestedViewDataModelEdge createFromParcel(Parcel in) {
            NestedViewDataModelEdge instance = new NestedViewDataModelEdge();
            in.readList(instance.edgeLayers, EdgeLayer.class.getClassLoader());
            instance.axis = (String) in.readValue(String.class.getClassLoader());
            instance.showColumnHeader = (String) in.readValue(String.class.getClassLoader());
            // The cast must match what writeToParcel wrote fourth; reading a different type here
            // throws ClassCastException.
            instance.dependent = (Boolean) in.readValue(Boolean.class.getClassLoader());
            return instance;
        }

        @Override
        public NestedViewDataModelEdge[] newArray(int size) {
            return new NestedViewDataModelEdge[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NestedViewDataModelEdge that = (NestedViewDataModelEdge) obj;
        return Objects.equal(this.edgeLayers, that.edgeLayers) && Objects.equal(
                this.axis,
                that.axis
        ) && Objects.equal(this.showColumnHeader, that.showColumnHeader) && Objects.equal(
                this.dependent,
                that.dependent
        );
    }


    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps equal edges on equal hash
        // codes.
        return Objects.hashCode(edgeLayers, axis, showColumnHeader, dependent);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
