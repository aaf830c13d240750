/*
 * Wraps one optional expression, filled from JSON by Gson and carried as a Parcelable that nests
 * the expression's own parcel data.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ColumnFormula(
    @SerializedName("expr")
    var expr: Expr? = null
) : Parcelable {
    /**
     * Expr's class loader lets the nested Parcelable be rebuilt. A null expr written by
     * writeToParcel reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Expr::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(expr, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColumnFormula> {
        override fun createFromParcel(parcel: Parcel): ColumnFormula {
            return ColumnFormula(parcel)
        }

        override fun newArray(size: Int): Array<ColumnFormula?> {
            return arrayOfNulls(size)
        }
    }
}
