/*
 * Maps one column entry from JSON through Gson, with each property bound to the key in its
 * annotation, and flattens it to an Android Parcel.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ColumnsItem(
		@SerializedName("columnID")
		var columnID : String? = null,
		@SerializedName("columnFormula")
		var columnFormula : ColumnFormula? = null,
		@SerializedName("type")
		var type : String? = null
) : Parcelable {
	/**
	 * Reads id, formula and type in the same order writeToParcel writes them; any other order
	 * would shift values into the wrong fields.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readParcelable(ColumnFormula::class.java.classLoader),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(columnID)
		parcel.writeParcelable(columnFormula, flags)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ColumnsItem> {
		override fun createFromParcel(parcel: Parcel): ColumnsItem {
			return ColumnsItem(parcel)
		}

		override fun newArray(size: Int): Array<ColumnsItem?> {
			return arrayOfNulls(size)
		}
	}
}
