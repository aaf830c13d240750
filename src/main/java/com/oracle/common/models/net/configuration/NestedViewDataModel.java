/*
 * Models one data model of a nested view: its edges, its measures and a name, each bound to a JSON
 * key through Gson annotations. The two lists start empty rather than null, which createFromParcel
 * relies on, since it fills them in place with readList. Parcel order is edges, measuresList,
 * name, and writeToParcel and the Creator must keep that order in step.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NestedViewDataModel implements Parcelable {

    @SerializedName("edges")
    @Expose
    private List<NestedViewDataModelEdge> edges = new ArrayList<NestedViewDataModelEdge>();
    @SerializedName("measuresList")
    @Expose
    private List<NestedViewMeasuresList> measuresList = new ArrayList<NestedViewMeasuresList>();
    @SerializedName("name")
    @Expose
    private String name;

    public List<NestedViewDataModelEdge> getEdges() {
        // Returns the live list, not a copy, so adding to it changes this object's equality and
        // hash code.
        return edges;
    }

    public void setEdges(List<NestedViewDataModelEdge> edges) {
        this.edges = edges;
    }

    public List<NestedViewMeasuresList> getMeasuresList() {
        return measuresList;
    }

    public void setMeasuresList(List<NestedViewMeasuresList> measuresList) {
        this.measuresList = measuresList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.edges);
        parcel.writeList(this.measuresList);
        parcel.writeValue(this.name);
    }

    public static final Parcelable.Creator<NestedViewDataModel> CREATOR = new Parcelable.Creator<NestedViewDataModel>() {
        @Override
        public NestedViewDataModel createFromParcel(Parcel in) {
            NestedViewDataModel instance = new NestedViewDataModel();
            // readList appends into the list created by the field initializer; a list written as
            // null reads back here as an empty list.
            in.readList(instance.edges, NestedViewDataModelEdge.class.getClassLoader());
            in.readList(instance.measuresList, NestedViewMeasuresList.class.getClassLoader());
            instance.name = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        @Override
        public NestedViewDataModel[] newArray(int size) {
            return new NestedViewDataModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NestedViewDataModel that = (NestedViewDataModel) obj;
        // List equality compares elements in order, so the same edges in a different order make
        // two models unequal.
        return Objects.equal(this.edges, that.edges) && Objects.equal(
                this.measuresList,
                that.measuresList
        ) && Objects.equal(this.name, that.name);
    }


    @Override
    public int hashCode() {
        return Objects.hashCode(edges, measuresList, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
