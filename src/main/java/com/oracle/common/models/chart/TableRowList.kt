/*
 * Extends ArrayList of Number with the usual list constructors, from empty, from a capacity or
 * from a collection, and declares it Parcelable, exposing a CREATOR that builds instances from a
 * Parcel.
 */
package com.oracle.common.models.chart

import android.os.Parcel
import android.os.Parcelable

class TableRowList : ArrayList<Number>, Parcelable {
    constructor() : super()

    constructor(initialCapacity: Int) : super(initialCapacity)

    constructor(c: Collection<Number>) : super(c)

    constructor(source: Parcel) : this(
            ) {
    }

    override fun add(element: Number): Boolean {
        return super.add(element)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableRowList> = object : Parcelable.Creator<TableRowList> {
            override fun createFromParcel(source: Parcel): TableRowList = TableRowList(source)
            override fun newArray(size: Int): Array<TableRowList?> = kotlin.arrayOfNulls(size)
        }
    }
}
