/*
 * Describes the view inside a nested view: plugin type, type, view name, a physical data model
 * version string and an ordered list of data models. Gson maps each field from its JSON key. The
 * object parcels itself field by field, strings through writeValue and the data model list through
 * writeList. Each NestedViewDataModel in the list is parceled by its own writeToParcel, so a whole
 * view tree travels in one call. Equality and hashing span all five fields.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NestedViewView implements Parcelable {

    @SerializedName("pluginType")
    @Expose
    private String pluginType;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("viewName")
    @Expose
    private String viewName;
    @SerializedName("dataModels")
    @Expose
    private List<NestedViewDataModel> dataModels = new ArrayList<NestedViewDataModel>();
    @SerializedName("physicalDataModelVersion")
    @Expose
    private String physicalDataModelVersion;

    public String getPluginType() {
        return pluginType;
    }

    public void setPluginType(String pluginType) {
        this.pluginType = pluginType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public List<NestedViewDataModel> getDataModels() {
        return dataModels;
    }

    public void setDataModels(List<NestedViewDataModel> dataModels) {
        this.dataModels = dataModels;
    }

    public String getPhysicalDataModelVersion() {
        return physicalDataModelVersion;
    }

    public void setPhysicalDataModelVersion(String physicalDataModelVersion) {
        this.physicalDataModelVersion = physicalDataModelVersion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order pluginType, type, viewName, dataModels, physicalDataModelVersion is the wire
        // format. Inserting a field here needs the same insertion at the matching spot in
        // createFromParcel, or later fields are read as the wrong values.
        parcel.writeValue(this.pluginType);
        parcel.writeValue(this.type);
        parcel.writeValue(this.viewName);
        parcel.writeList(this.dataModels);
        parcel.writeValue(this.physicalDataModelVersion);
    }

    public static final Parcelable.Creator<NestedViewView> CREATOR = new Parcelable.Creator<NestedViewView>() {
        @Override
        public NestedViewView createFromParcel(Parcel in) {
            NestedViewView instance = new NestedViewView();
            instance.pluginType = (String) in.readValue(String.class.getClassLoader());
            instance.type = (String) in.readValue(String.class.getClassLoader());
            instance.viewName = (String) in.readValue(String.class.getClassLoader());
            in.readList(instance.dataModels, NestedViewDataModel.class.getClassLoader());
            instance.physicalDataModelVersion = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public NestedViewView[] newArray(int size) {
            return new NestedViewView[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NestedViewView that = (NestedViewView) obj;
        // Compares all five fields with null-safe Objects.equal; dataModels is compared element by
        // element in order, descending into each NestedViewDataModel's equals.
        return Objects.equal(this.pluginType, that.pluginType) && Objects.equal(
                this.type,
                that.type
        ) && Objects.equal(this.viewName, that.viewName) && Objects.equal(
                this.dataModels,
                that.dataModels
        ) && Objects.equal(this.physicalDataModelVersion, that.physicalDataModelVersion);
    }


    @Override
    public int hashCode() {
        // Objects.hashCode combines the five values like Arrays.hashCode, so the order of the
        // arguments affects the result.
        return Objects.hashCode(pluginType, type, viewName, dataModels, physicalDataModelVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
