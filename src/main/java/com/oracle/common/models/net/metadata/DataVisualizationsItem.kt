/*
 * Describes one visualization as a nested data model, a title, a plugin id and suggestion input,
 * all filled by Gson from the annotated JSON keys. Nested objects are written as whole Parcelables
 * inside this one's Parcel.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataVisualizationsItem(
		@SerializedName("logicalDataModel")
		var logicalDataModel : LogicalDataModel? = null,
		@SerializedName("title")
		var title : String? = null,
		@SerializedName("vizPluginID")
		var vizPluginID : String? = null,
		@SerializedName("viewSuggestInput")
		var viewSuggestInput : ViewSuggestInput? = null
) : Parcelable {
	/**
	 * Fields are read back in writeToParcel's order, the class loaders let the nested types be
	 * found, and a null nested object comes back as null.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readParcelable(LogicalDataModel::class.java.classLoader),
			parcel.readString(),
			parcel.readString(),
			parcel.readParcelable(ViewSuggestInput::class.java.classLoader)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(logicalDataModel, flags)
		parcel.writeString(title)
		parcel.writeString(vizPluginID)
		parcel.writeParcelable(viewSuggestInput, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DataVisualizationsItem> {
		override fun createFromParcel(parcel: Parcel): DataVisualizationsItem {
			return DataVisualizationsItem(parcel)
		}

		override fun newArray(size: Int): Array<DataVisualizationsItem?> {
			return arrayOfNulls(size)
		}
	}
}
