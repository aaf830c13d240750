/*
 * Pairs an expression string with a type string, filled by Gson from the annotated keys and copied
 * through an Android Parcel.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Expr(
		@SerializedName("expression")
		var expression : String? = null,
		@SerializedName("type")
		var type : String? = null
) : Parcelable {
	/**
	 * Both strings are read in the order they were written, and a null string comes back as null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(expression)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Expr> {
		override fun createFromParcel(parcel: Parcel): Expr {
			return Expr(parcel)
		}

		override fun newArray(size: Int): Array<Expr?> {
			return arrayOfNulls(size)
		}
	}
}
