/*
 * Holds one layer entry that Gson fills from the JSON keys in the annotations, and lets it travel
 * between Android components as a Parcel. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them, so any change to one must be made to the other.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogicalEdgeLayersItem(
    @SerializedName("columnID")
    var columnID: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("isUsed")
    var isUsed:Boolean=false,
    @SerializedName("tags")
    var tags: List<String>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(columnID)
        parcel.writeString(type)
        // isUsed is written as a single byte, 1 for true and 0 for false; the Parcel constructor
        // treats any nonzero byte as true.
        parcel.writeByte(if (isUsed) 1 else 0)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Parcel rebuild single items, and lets Measures and Row
     * rebuild typed lists of these items.
     */
    companion object CREATOR : Parcelable.Creator<LogicalEdgeLayersItem> {
        override fun createFromParcel(parcel: Parcel): LogicalEdgeLayersItem {
            return LogicalEdgeLayersItem(parcel)
        }

        override fun newArray(size: Int): Array<LogicalEdgeLayersItem?> {
            return arrayOfNulls(size)
        }
    }
}
