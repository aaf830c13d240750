/*
 * Holds a named measure with lower and upper bounds, mapped to JSON through Gson field names and
 * passed between Android components as a Parcelable. The write and read sides must keep the same
 * field order.
 */
package com.oracle.common.models.net.filters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class MeasureFilter(@SerializedName("measureName") val measureName:String = "",
       @SerializedName("minValue") var minValue:Double = 0.0, @SerializedName("maxValue") var maxValue:Double = 0.0): Parcelable {
    fun setBetweenFilteR(min: Double, max: Double) {
        this.minValue = min
        this.maxValue = max
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(measureName)
        parcel.writeDouble(minValue)
        parcel.writeDouble(maxValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeasureFilter> {
        override fun createFromParcel(parcel: Parcel): MeasureFilter {
            // Reads in the order writeToParcel wrote: name, then min, then max. The !! throws if
            // the name comes back null.
            return MeasureFilter(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MeasureFilter?> {
            return arrayOfNulls(size)
        }
    }
}
