/*
 * Carries a named dimension's string values and a grouping flag, and makes them Parcelable.
 * writeToParcel writes name, values and flag in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both must change together.
 */
package com.oracle.common.models.chart

import android.os.Parcel
import android.os.Parcelable

data class DimensionData(val name: String?, val values: List<String> = mutableListOf(), val isUsedForGrouping: Boolean = false) : Parcelable {
    /**
     * A missing string list is read as an empty list, and the flag byte is true when it is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList() ?: emptyList(),
            (parcel.readByte() != 0.toByte())) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeStringList(values)
        parcel.writeByte((if (isUsedForGrouping) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DimensionData> {
        override fun createFromParcel(parcel: Parcel): DimensionData {
            return DimensionData(parcel)
        }

        override fun newArray(size: Int): Array<DimensionData?> {
            return arrayOfNulls(size)
        }
    }
}
