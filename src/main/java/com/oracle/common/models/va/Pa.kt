/*
 * Pairs an optional Int id with an optional string r and carries both across Android Parcels, id
 * first and then r.
 */
package com.oracle.common.models.va

import android.os.Parcel
import android.os.Parcelable
import com.oracle.common.utils.StringUtils

data class Pa (
        var id: Int? = null,
        var r: String? = null
) : Parcelable {
        /**
         * Has no backing field: it converts r through StringUtils on each access, so it is neither
         * parceled nor part of equals.
         */
        val rAsDouble get() = StringUtils.sGetDecimalStringAnyLocaleAsDouble(r)
        /**
         * Reads id then r to match writeToParcel; a null id written by writeValue reads back as
         * null.
         */
        constructor(source: Parcel) : this(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeValue(id)
                dest.writeString(r)
        }

        override fun describeContents() = 0

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Pa> = object : Parcelable.Creator<Pa> {
                        override fun createFromParcel(source: Parcel): Pa {
                                return Pa(source)
                        }

                        override fun newArray(size: Int): Array<Pa?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
