/*
 * Wraps a single nested edges object so Gson can read it from the logicalEdges key and the model
 * can travel in a Parcel.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogicalDataModel(
		@SerializedName("logicalEdges")
		var logicalEdges: LogicalEdges? = null
) : Parcelable {
    /**
     * Reads back the one Parcelable that writeToParcel stores, using the edges class's loader, and
     * a null edges value comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(LogicalEdges::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(logicalEdges, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogicalDataModel> {
        override fun createFromParcel(parcel: Parcel): LogicalDataModel {
            return LogicalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<LogicalDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
