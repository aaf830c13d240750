/*
 * Represents one size layer entry from Gson with a column ID, a type and a nullable isUsed flag.
 * writeToParcel writes the three fields through writeValue as columnID, type, isUsed. CREATOR
 * restores them in the same order on a new instance, so the two methods must stay in step. No
 * equals or hashCode override exists, so instances compare by identity.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances sit in the logicalEdgeLayers list of Size, which rebuilds them from a Parcel through
 * this class's class loader.
 */
public class ViewsDetailSizeLogicalEdgeLayer implements Parcelable {

    @SerializedName("columnID")
    @Expose
    private String columnID;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("isUsed")
    @Expose
    private Boolean isUsed;

    /**
     * 
     * @return
     *     The columnID
     */
    public String getColumnID() {
        return columnID;
    }

    /**
     * 
     * @param columnID
     *     The columnID
     */
    public void setColumnID(String columnID) {
        this.columnID = columnID;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The isUsed
     */
    public Boolean getIsUsed() {
        return isUsed;
    }

    /**
     * 
     * @param isUsed
     *     The isUsed
     */
    public void setIsUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(columnID);
        out.writeValue(type);
        out.writeValue(isUsed);
    }

    public static final Creator<ViewsDetailSizeLogicalEdgeLayer> CREATOR = new Creator<ViewsDetailSizeLogicalEdgeLayer>() {

        public ViewsDetailSizeLogicalEdgeLayer createFromParcel(Parcel in) {

            ViewsDetailSizeLogicalEdgeLayer sizeLogicalEdgeLayer = new ViewsDetailSizeLogicalEdgeLayer();

            sizeLogicalEdgeLayer.columnID = ((String) in.readValue(String.class.getClassLoader()));
            sizeLogicalEdgeLayer.type = ((String) in.readValue(String.class.getClassLoader()));
            sizeLogicalEdgeLayer.isUsed= ((Boolean) in.readValue(Boolean.class.getClassLoader()));
            return sizeLogicalEdgeLayer;
        }

        // Parcel calls newArray when it reads an array of these layers, and every slot of the new
        // array starts null.
        public ViewsDetailSizeLogicalEdgeLayer[] newArray(int size) {
            return (new ViewsDetailSizeLogicalEdgeLayer[size]);
        }


    };


}
