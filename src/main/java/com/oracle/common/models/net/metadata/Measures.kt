/*
 * Wraps a list of LogicalEdgeLayersItem entries parsed from the "logicalEdgeLayers" JSON key, and
 * parcels them as a typed list.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Measures(
    @SerializedName("logicalEdgeLayers")
    var logicalEdgeLayers: List<LogicalEdgeLayersItem>? = null
) : Parcelable {
    /**
     * createTypedArrayList uses LogicalEdgeLayersItem's CREATOR companion to rebuild each element.
     * A null list written by writeTypedList reads back as null.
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

    companion object CREATOR : Parcelable.Creator<Measures> {
        override fun createFromParcel(parcel: Parcel): Measures {
            return Measures(parcel)
        }

        override fun newArray(size: Int): Array<Measures?> {
            return arrayOfNulls(size)
        }
    }
}
