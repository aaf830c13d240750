/*
 * Holds one color layer entry from Gson: a column ID, a type string and a nullable isUsed flag.
 * writeToParcel writes the three fields with writeValue in the order columnID, type, isUsed.
 * CREATOR reads them back in that order into a fresh instance, so both sides must change together.
 * The class has no equals or hashCode, so two instances with the same values are still different
 * objects to collections.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewsDetailColorLogicalEdgeLayer implements Parcelable {

    @SerializedName("columnID")
    @Expose
    private String columnID;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boolean rather than boolean lets a missing isUsed key stay null instead of becoming false;
     * callers that unbox it must handle null.
     */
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

    public static final Creator<ViewsDetailColorLogicalEdgeLayer> CREATOR = new Creator<ViewsDetailColorLogicalEdgeLayer>() {

        public ViewsDetailColorLogicalEdgeLayer createFromParcel(Parcel in) {

            ViewsDetailColorLogicalEdgeLayer colorLogicalEdgeLayer = new ViewsDetailColorLogicalEdgeLayer();
            colorLogicalEdgeLayer.columnID = ((String) in.readValue(String.class.getClassLoader()));
            colorLogicalEdgeLayer.type= ((String) in.readValue(String.class.getClassLoader()));
            // Casting a null readValue result to Boolean is allowed, so a null flag written
            // earlier comes back as null.
            colorLogicalEdgeLayer.isUsed = ((Boolean) in.readValue(Boolean.class.getClassLoader()));
            return colorLogicalEdgeLayer;
        }

        public ViewsDetailColorLogicalEdgeLayer[] newArray(int size) {
            return (new ViewsDetailColorLogicalEdgeLayer[size]);
        }


    };
}
