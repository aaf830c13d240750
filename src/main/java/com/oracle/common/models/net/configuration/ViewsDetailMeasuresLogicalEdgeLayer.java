/*
 * Holds one measures layer from Gson: a column ID, a type, an optional isUsed flag and a list of
 * tag strings. writeToParcel writes the three scalar fields with writeValue and then the tag list
 * with writeList. CREATOR reads them in that same order, and readList fills the list the new
 * instance already owns. The tags list is the only field here that starts non-null.
 */
package com.oracle.common.models.net.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ViewsDetailMeasuresLogicalEdgeLayer implements Parcelable {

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
     * The list starts empty, so a document without a tags key gives an empty list rather than
     * null.
     */
    @SerializedName("tags")
    @Expose
    private List<String> tags = new ArrayList<String>();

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

    /**
     * 
     * @return
     *     The tags
     */
    public List<String> getTags() {
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(columnID);
        out.writeValue(type);
        out.writeValue(isUsed);
        // The list goes last to match CREATOR, where readList runs after the three readValue
        // calls. Each element is written as a separate value, so every element must be a type
        // Parcel can write, such as String.
        out.writeList(tags);
    }

    public static final Creator<ViewsDetailMeasuresLogicalEdgeLayer> CREATOR = new Creator<ViewsDetailMeasuresLogicalEdgeLayer>() {

        public ViewsDetailMeasuresLogicalEdgeLayer createFromParcel(Parcel in) {
            ViewsDetailMeasuresLogicalEdgeLayer measuresLogicalEdgeLayer = new ViewsDetailMeasuresLogicalEdgeLayer();

            measuresLogicalEdgeLayer.columnID = ((String) in.readValue(String.class.getClassLoader()));
            measuresLogicalEdgeLayer.type = ((String) in.readValue(String.class.getClassLoader()));
            measuresLogicalEdgeLayer.isUsed= ((Boolean) in.readValue(Boolean.class.getClassLoader()));
            // readList appends to the existing list, which is empty on a new instance, so the
            // result holds exactly the written tags in their order.
            in.readList(measuresLogicalEdgeLayer.tags, String.class.getClassLoader());
            return measuresLogicalEdgeLayer;
        }

        public ViewsDetailMeasuresLogicalEdgeLayer[] newArray(int size) {
            return (new ViewsDetailMeasuresLogicalEdgeLayer[size]);
        }


    };


}
