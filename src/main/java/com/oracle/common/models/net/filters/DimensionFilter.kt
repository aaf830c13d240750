/*
 * Parcelable filter naming one dimension and the item values selected in it, serialised by Gson
 * under the property names.
 */
package com.oracle.common.models.net.filters

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DimensionFilter(
    @SerializedName("dimensionName") val dimensionName: String,
    @SerializedName("itemsFiltered") var itemsFiltered: MutableList<String> = mutableListOf()) : Parcelable
