/*
 * Groups a named data model from JSON: lists of edges and measures, plus a LogicalDataModel
 * object. writeToParcel writes the two lists, then the model and the name, and CREATOR reads them
 * back in that exact order into a fresh instance whose lists already exist. equals and hashCode
 * cover all four fields, so two models match only when their lists hold equal elements in the same
 * order.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataModel implements Parcelable {

    @Expose
    @SerializedName("edges")
    private List<Edge> edges = new ArrayList<>();
    @Expose
    @SerializedName("measuresList")
    private List<MeasuresList> measuresList = new ArrayList<>();
    @Expose
    @SerializedName("logicalDataModel")
    private LogicalDataModel logicalDataModel;
    @Expose
    @SerializedName("name")
    private String name;

    public List<Edge> getEdges() {
        return edges;
    }

    public void setEdges(List<Edge> edges) {
        this.edges = edges;
    }

    public List<MeasuresList> getMeasuresList() {
        return measuresList;
    }

    public void setMeasuresList(List<MeasuresList> measuresList) {
        this.measuresList = measuresList;
    }

    public LogicalDataModel getLogicalDataModel() {
        return logicalDataModel;
    }

    public void setLogicalDataModel(LogicalDataModel logicalDataModel) {
        this.logicalDataModel = logicalDataModel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order lists, then model, then name is the wire format shared with CREATOR;
        // reordering one side shifts every later read.
        dest.writeList(this.edges);
        dest.writeList(this.measuresList);
        dest.writeValue(this.logicalDataModel);
        dest.writeValue(this.name);
    }

    public DataModel() {
    }

    public static final Parcelable.Creator<DataModel> CREATOR = new Parcelable.Creator<DataModel>() {
        @Override
        public DataModel createFromParcel(Parcel source) {
            DataModel model = new DataModel();
            // Each readList uses the element class's loader so stored elements can be recreated;
            // edges are read first because they were written first.
            source.readList(model.edges, Edge.class.getClassLoader());
            source.readList(model.measuresList, MeasuresList.class.getClassLoader());
            model.logicalDataModel = (LogicalDataModel) source.readValue(LogicalDataModel.class.getClassLoader());
            model.name = (String) source.readValue(String.class.getClassLoader());
            return model;
        }

        @Override
        public DataModel[] newArray(int size) {
            return new DataModel[size];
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

        DataModel dataModel = (DataModel) o;

        // List equality goes element by element and depends on order, so the same edges in a
        // different order make two models unequal.
        return Objects.equal(edges, dataModel.edges) &&
                Objects.equal(measuresList, dataModel.measuresList) &&
                Objects.equal(logicalDataModel, dataModel.logicalDataModel) &&
                Objects.equal(name, dataModel.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(edges, measuresList, logicalDataModel, name);
    }
}
