/*
 * Groups up to five nested models (measures, color, size, detail and row) parsed by Gson from one
 * JSON object, and parcels each as a nested Parcelable. Each field is written with writeParcelable
 * and read back with readParcelable in the same order, so the sequence in writeToParcel and in the
 * Parcel constructor must match exactly. Any field may be null.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.oracle.common.models.net.configuration.Detail
import com.oracle.common.models.net.configuration.Size

data class LogicalEdges(
    @SerializedName("measures")
    var measures: Measures? = null,
    @SerializedName("color")
    var color: Color? = null,
    @SerializedName("size")
    var size: Size? = null,
    @SerializedName("detail")
    var detail: Detail? = null,
    @SerializedName("row")
    private val row: Row? = null
) : Parcelable {
    /**
     * Each readParcelable uses the class loader of its expected type, and a null written by
     * writeParcelable comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Measures::class.java.classLoader),
        parcel.readParcelable(Color::class.java.classLoader),
        parcel.readParcelable(Size::class.java.classLoader),
        parcel.readParcelable(Detail::class.java.classLoader),
        parcel.readParcelable(Row::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(measures, flags)
        parcel.writeParcelable(color, flags)
        parcel.writeParcelable(size, flags)
        parcel.writeParcelable(detail, flags)
        parcel.writeParcelable(row, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogicalEdges> {
        override fun createFromParcel(parcel: Parcel): LogicalEdges {
            return LogicalEdges(parcel)
        }

        override fun newArray(size: Int): Array<LogicalEdges?> {
            return arrayOfNulls(size)
        }
    }
}
