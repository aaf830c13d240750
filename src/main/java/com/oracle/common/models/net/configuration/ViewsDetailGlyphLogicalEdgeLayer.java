/*
 * Models one glyph layer entry parsed by Gson, made of a column ID, a type string and an isUsed
 * flag that may be null. writeToParcel writes these three with writeValue as columnID, type,
 * isUsed. CREATOR reads them back in exactly that sequence, so reordering one side alone breaks
 * the other. Without equals or hashCode overrides, instances compare by identity.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewsDetailGlyphLogicalEdgeLayer implements Parcelable {

    @SerializedName("columnID")
    @Expose
    private String columnID;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The wrapper Boolean keeps three states: true, false, and null when the JSON has no isUsed
     * value. Unboxing a null throws NullPointerException.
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

    public static final Creator<ViewsDetailGlyphLogicalEdgeLayer> CREATOR = new Creator<ViewsDetailGlyphLogicalEdgeLayer>() {

        // Builds an empty instance with the implicit no-argument constructor and assigns its
        // private fields directly, which the anonymous class may do because it is nested in this
        // class.
        public ViewsDetailGlyphLogicalEdgeLayer createFromParcel(Parcel in) {

            ViewsDetailGlyphLogicalEdgeLayer glyphLogicalEdgeLayer = new ViewsDetailGlyphLogicalEdgeLayer();
            glyphLogicalEdgeLayer.columnID = ((String) in.readValue(String.class.getClassLoader()));
            glyphLogicalEdgeLayer.type = ((String) in.readValue(String.class.getClassLoader()));
            glyphLogicalEdgeLayer.isUsed= ((Boolean) in.readValue(Boolean.class.getClassLoader()));
            return glyphLogicalEdgeLayer;
        }

        public ViewsDetailGlyphLogicalEdgeLayer[] newArray(int size) {
            return (new ViewsDetailGlyphLogicalEdgeLayer[size]);
        }


    };

}
