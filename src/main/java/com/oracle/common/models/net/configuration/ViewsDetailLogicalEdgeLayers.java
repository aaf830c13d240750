/*
 * Carries a single logical edge layer read by Gson: a column ID, a type and an optional isUsed
 * flag. The three fields cross an Android Parcel in the fixed order columnID, type, isUsed.
 * writeToParcel writes them in that order, and CREATOR reads them in the same order. Each instance
 * holds one column entry, and no equals or hashCode is defined, so comparisons are by identity.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewsDetailLogicalEdgeLayers implements Parcelable {

    /**
     * The field stays null when the JSON has no columnID key, and writeValue and readValue carry
     * that null through a Parcel unchanged.
     */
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

    public static final Creator<ViewsDetailLogicalEdgeLayers> CREATOR = new Creator<ViewsDetailLogicalEdgeLayers>() {

        public ViewsDetailLogicalEdgeLayers createFromParcel(Parcel in) {

            // All three fields start null on the new instance, and each readValue call then fills
            // one of them in write order.
            ViewsDetailLogicalEdgeLayers logicalEdgeLayers = new ViewsDetailLogicalEdgeLayers();

            logicalEdgeLayers.columnID  = ((String) in.readValue(String.class.getClassLoader()));
            logicalEdgeLayers.type = ((String) in.readValue(String.class.getClassLoader()));
            logicalEdgeLayers.isUsed = ((Boolean) in.readValue(Boolean.class.getClassLoader()));
            return logicalEdgeLayers;
        }

        public ViewsDetailLogicalEdgeLayers[] newArray(int size) {
            return (new ViewsDetailLogicalEdgeLayers[size]);
        }


    };


}
