/*
 * Carries the layer list under the "logicalEdgeLayers" JSON key, parcelled as a typed list of
 * LogicalEdgeLayersItem. LogicalEdges holds it in its private row field. Its fields match
 * Measures, but it is a separate type.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Row(
    @SerializedName("logicalEdgeLayers")
    var logicalEdgeLayers: List<LogicalEdgeLayersItem>? = null
) : Parcelable {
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

    companion object CREATOR : Parcelable.Creator<Row> {
        override fun createFromParcel(parcel: Parcel): Row {
            return Row(parcel)
        }

        override fun newArray(size: Int): Array<Row?> {
            return arrayOfNulls(size)
        }
    }
}
