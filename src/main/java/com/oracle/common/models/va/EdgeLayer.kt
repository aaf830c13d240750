/*
 * Holds a layer record of nullable flags, strings and numbers with its SliceLayer children, and
 * carries it across Android Parcels. A Parcel has no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the CREATOR companion rebuilds
 * instances through that constructor.
 */
package com.oracle.common.models.va

import android.os.Parcel
import android.os.Parcelable

data class EdgeLayer(
        var cs: String? = "",
        var hl: Boolean? = false,
        var id: Int? = -1,
        var ih: Boolean? = false,
        var l: Boolean? = false,
        var ld: Boolean? = false,
        var ln: String? = "",
        var m: String? = "",
        var ml: Boolean? = false,
        var ddb: String? = "",
        var dmi: String? = "",
        var ddt: Int? = -1,
        var dvt: Int? = -1,
        var s: List<SliceLayer> = mutableListOf()
) : Parcelable {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it
     * and it is not written to the Parcel; a restored instance answers isMeasure() from m alone.
     */
    private var isMeasure: Boolean = false

    fun setMeasure(measure: Boolean) {
        isMeasure = measure
    }

    // True when set through setMeasure or when the "m" flag is set
    fun isMeasure(): Boolean {
        return isMeasure || m == "t"
    }

    /**
     * Starts from the defaults and then overwrites every field, in the exact order writeToParcel
     * wrote them.
     */
    constructor(parcel: Parcel) : this() {
        cs = parcel.readString()
        // writeValue and readValue keep null, so a null Boolean or Int comes back null rather than
        // false or -1.
        hl = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        ih = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        l = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ld = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ln = parcel.readString()
        m = parcel.readString()
        ml = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ddb = parcel.readString()
        dmi = parcel.readString()
        ddt = parcel.readValue(Int::class.java.classLoader) as? Int
        dvt = parcel.readValue(Int::class.java.classLoader) as? Int
        // Falls back to an empty list if the Parcel yields no list.
        s = parcel.createTypedArrayList(SliceLayer.CREATOR) ?: emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cs)
        parcel.writeValue(hl)
        parcel.writeValue(id)
        parcel.writeValue(ih)
        parcel.writeValue(l)
        parcel.writeValue(ld)
        parcel.writeString(ln)
        parcel.writeString(m)
        parcel.writeValue(ml)
        parcel.writeString(ddb)
        parcel.writeString(dmi)
        parcel.writeValue(ddt)
        parcel.writeValue(dvt)
        parcel.writeTypedList(s)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EdgeLayer> {
        override fun createFromParcel(parcel: Parcel): EdgeLayer {
            return EdgeLayer(parcel)
        }

        override fun newArray(size: Int): Array<EdgeLayer?> {
            return arrayOfNulls(size)
        }
    }
}
