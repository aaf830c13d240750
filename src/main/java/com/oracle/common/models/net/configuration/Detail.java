/*
 * Wraps the list of detail logical edge layers from JSON and moves it between Android components
 * as a Parcelable, written with writeList and read back by CREATOR with readList.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Detail implements Parcelable {

    @Expose
    @SerializedName("logicalEdgeLayers")
    private List<ViewsDetailLogicalEdgeLayers> logicalEdgeLayers = new ArrayList<>();

    public List<ViewsDetailLogicalEdgeLayers> getLogicalEdgeLayers() {
        return logicalEdgeLayers;
    }

    public void setLogicalEdgeLayers(List<ViewsDetailLogicalEdgeLayers> logicalEdgeLayers) {
        this.logicalEdgeLayers = logicalEdgeLayers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.logicalEdgeLayers);
    }

    public Detail() {
    }

    public static final Parcelable.Creator<Detail> CREATOR = new Parcelable.Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel source) {
            Detail detail = new Detail();
            // Uses the element class's loader so entries stored as Parcelable objects can be
            // rebuilt.
            source.readList(detail.logicalEdgeLayers, ViewsDetailLogicalEdgeLayers.class.getClassLoader());
            return detail;
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };
}
