/*
 * Pairs a chart's project configuration with its settings version, read from JSON by Gson.
 * settingsVersion comes from the underscored key. Both values are parcelled so they survive
 * between Android components.
 */
package com.oracle.common.models.net.metadata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChartMetadata(
    @SerializedName("projectConfig")
    var projectConfig: ProjectConfig? = null,
    @SerializedName("_settingsVersion")
    var settingsVersion: String? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel wrote. ProjectConfig's class loader lets the nested
     * Parcelable be rebuilt, and either value may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ProjectConfig::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(projectConfig, flags)
        parcel.writeString(settingsVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChartMetadata> {
        override fun createFromParcel(parcel: Parcel): ChartMetadata {
            return ChartMetadata(parcel)
        }

        override fun newArray(size: Int): Array<ChartMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
