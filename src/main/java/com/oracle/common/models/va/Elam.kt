/*
 * Wraps a mutable list of Ints and carries it across Android Parcels as a single list.
 */
package com.oracle.common.models.va

import android.os.Parcel
import android.os.Parcelable

data class Elam(
    var elsm: MutableList<Int> = mutableListOf()
) : Parcelable {
    constructor(source: Parcel) : this(
        mutableListOf<Int>().apply {
            // readList appends the Parcel's values into the new list created by apply, and that
            // list becomes elsm.
            source.readList(this, (Int::class.java.classLoader))
        }
    )
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeList(elsm)
    }
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Elam> = object : Parcelable.Creator<Elam> {
            override fun createFromParcel(source: Parcel): Elam = Elam(source)
            override fun newArray(size: Int): Array<Elam?> = arrayOfNulls(size)
        }
    }
}
