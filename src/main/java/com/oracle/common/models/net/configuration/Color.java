/*
 * Wraps the list of colour logical edge layers parsed from JSON by Gson and carries it across
 * Android components as a Parcelable, writing the list with writeList and refilling it in CREATOR
 * with readList.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Color implements Parcelable {

    @Expose
    @SerializedName("logicalEdgeLayers")
    private List<ViewsDetailColorLogicalEdgeLayer> logicalEdgeLayers = new ArrayList<>();

    public List<ViewsDetailColorLogicalEdgeLayer> getLogicalEdgeLayers() {
        return logicalEdgeLayers;
    }

    public void setLogicalEdgeLayers(List<ViewsDetailColorLogicalEdgeLayer> logicalEdgeLayers) {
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

    public Color() {
    }

    public static final Parcelable.Creator<Color> CREATOR = new Parcelable.Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel source) {
            Color color = new Color();
            // Fills the list made by the field initializer; the element class's loader lets stored
            // entries be rebuilt.
            source.readList(color.logicalEdgeLayers, ViewsDetailColorLogicalEdgeLayer.class.getClassLoader());
            return color;
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };
}
