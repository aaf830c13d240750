/*
 * Pairs a list of DataVisualizationsItem entries with a Criteria object, both parsed by Gson, and
 * parcels them together.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProjectConfig(
    @SerializedName("dataVisualizations")
    var dataVisualizations: List<DataVisualizationsItem>? = null,
    @SerializedName("criteria")
    var criteria: Criteria? = null
) : Parcelable {
    /**
     * The list is read first and criteria second, which mirrors the write order in writeToParcel;
     * swapping either side alone would break unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(DataVisualizationsItem),
        parcel.readParcelable(Criteria::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dataVisualizations)
        parcel.writeParcelable(criteria, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectConfig> {
        override fun createFromParcel(parcel: Parcel): ProjectConfig {
            return ProjectConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProjectConfig?> {
            return arrayOfNulls(size)
        }
    }
}
