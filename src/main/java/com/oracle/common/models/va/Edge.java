package com.oracle.common.models.va;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One physical edge of a VA data section (row, column, page, section or data, by position in the
 * edges list): its layers, its extent and its layer maps.
 */
public class Edge implements Parcelable {

    /**
     * Layers of the edge. Never null.
     */
    @SerializedName("ed")
    private List<EdgeLayer> ed = new ArrayList<>();

    /**
     * Extent (number of positions) of the edge; null when absent.
     */
    @SerializedName("ex")
    private Integer ex;

    /**
     * Per-layer maps from expanded positions to slice indices; null when absent.
     */
    @SerializedName("elam")
    private List<Elam> elam;

    public Edge() {
    }

    protected Edge(Parcel in) {
        // Must read in exactly the order writeToParcel writes.
        ed = in.createTypedArrayList(EdgeLayer.CREATOR);
        ex = (Integer) in.readValue(Integer.class.getClassLoader());
        elam = in.createTypedArrayList(Elam.CREATOR);
    }

    public List<EdgeLayer> getEd() {
        if (ed == null) {
            ed = new ArrayList<>();
        }
        return ed;
    }

    public void setEd(List<EdgeLayer> ed) {
        this.ed = ed;
    }

    public Integer getEx() {
        return ex;
    }

    public void setEx(Integer ex) {
        this.ex = ex;
    }

    public List<Elam> getElam() {
        return elam;
    }

    public void setElam(List<Elam> elam) {
        this.elam = elam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ed);
        dest.writeValue(ex);
        // A null list is written as a marker and reads back as null.
        dest.writeTypedList(elam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Edge> CREATOR = new Parcelable.Creator<Edge>() {
        @Override
        public Edge createFromParcel(Parcel source) {
            return new Edge(source);
        }

        @Override
        public Edge[] newArray(int size) {
            return new Edge[size];
        }
    };
}
