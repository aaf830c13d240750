/*
 * Groups a list of column entries with a type string, filled by Gson and passed between Android
 * components as a Parcel.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Criteria(
		@SerializedName("columns")
		var columns : List<ColumnsItem>? = null,
		@SerializedName("type")
		var type : String? = null
) : Parcelable {
	/**
	 * A null columns list comes back as null, and each entry is rebuilt through
	 * ColumnsItem.CREATOR in the order writeToParcel wrote it.
	 */
	constructor(parcel: Parcel) : this(
			parcel.createTypedArrayList(ColumnsItem.CREATOR),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeTypedList(columns)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Criteria> {
		override fun createFromParcel(parcel: Parcel): Criteria {
			return Criteria(parcel)
		}

		override fun newArray(size: Int): Array<Criteria?> {
			return arrayOfNulls(size)
		}
	}
}
