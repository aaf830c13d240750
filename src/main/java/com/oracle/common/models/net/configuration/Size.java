/*
 * Wraps the list of size layers that Gson reads from the logicalEdgeLayers key, and moves that
 * list through an Android Parcel as a single list.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Size implements Parcelable {

    /**
     * The field starts as an empty list, so a JSON document without this key leaves it empty
     * instead of null.
     */
    @SerializedName("logicalEdgeLayers")
    @Expose
    private List<ViewsDetailSizeLogicalEdgeLayer> logicalEdgeLayers = new ArrayList<ViewsDetailSizeLogicalEdgeLayer>();

    /**
     * 
     * @return
     *     The logicalEdgeLayers
     */
    public List<ViewsDetailSizeLogicalEdgeLayer> getLogicalEdgeLayers() {
        return logicalEdgeLayers;
    }

    /**
     * 
     * @param logicalEdgeLayers
     *     The logicalEdgeLayers
     */
    public void setLogicalEdgeLayers(List<ViewsDetailSizeLogicalEdgeLayer> logicalEdgeLayers) {
        this.logicalEdgeLayers = logicalEdgeLayers;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeList(logicalEdgeLayers);
    }

    public static final Creator<Size> CREATOR = new Creator<Size>() {

        public Size createFromParcel(Parcel in) {

            Size size = new Size();

            // readList appends into the list that the field initializer already created on the new
            // instance, and the element class loader lets Parcel rebuild each layer object.
            in.readList(size.logicalEdgeLayers, ViewsDetailSizeLogicalEdgeLayer.class.getClassLoader());

            return size;
        }

        public Size[] newArray(int size) {
            return (new Size[size]);
        }


    };


}
