/*
 * Holds an optional list of logical edge layers, filled by Gson and carried as a Parcelable. The
 * list is written and read back as a typed list.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("logicalEdgeLayers")
    var logicalEdgeLayers: List<LogicalEdgeLayersItem>? = null
) : Parcelable {
    /**
     * createTypedArrayList rebuilds each element through LogicalEdgeLayersItem's CREATOR, so that
     * item type must be Parcelable.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(LogicalEdgeLayersItem)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(logicalEdgeLayers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            return Color(parcel)
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
