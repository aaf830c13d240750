/*
 * Carries one optional plugin ID from the "vizPluginID" JSON key, and parcels it as a single
 * string.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ViewSuggestInput(
    @SerializedName("vizPluginID")
    val vizPluginID: String? = null
) : Parcelable {

    /**
     * readString can return null, which fits the nullable vizPluginID. A null written by
     * writeToParcel therefore reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vizPluginID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewSuggestInput> {
        override fun createFromParcel(parcel: Parcel): ViewSuggestInput {
            return ViewSuggestInput(parcel)
        }

        override fun newArray(size: Int): Array<ViewSuggestInput?> {
            return arrayOfNulls(size)
        }
    }
}
