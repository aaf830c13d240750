/*
 * Describes a top or bottom ordering of a given count on a named measure, mapped to JSON through
 * Gson names and carried as a Parcelable whose read order mirrors its write order.
 */
package com.oracle.common.models.net.filters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderByFilter(@SerializedName("measureName")var measureName:String ="",
                         @SerializedName("typeFiltered")var typeFiltered:String="", @SerializedName("numberOfItemsFiltered") var numberOfItemsFiltered:Int =0) : Parcelable {

    /**
     * These are the values expected in typeFiltered. The field is a plain String, so it accepts
     * any text.
     */
    object TYPE {
        const val BOTTOM = "bottom"
        const val TOP = "top"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(measureName)
        parcel.writeString(typeFiltered)
        parcel.writeInt(numberOfItemsFiltered)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderByFilter> {
        override fun createFromParcel(parcel: Parcel): OrderByFilter {
            // Reads name, type, then count, matching writeToParcel. Each !! throws if a string
            // comes back null.
            return OrderByFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderByFilter?> {
            return arrayOfNulls(size)
        }
    }
}
