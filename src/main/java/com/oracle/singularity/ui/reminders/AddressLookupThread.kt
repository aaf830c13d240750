/*
 * Turns a map coordinate into a one-line address on a background thread and reports it to a
 * Handler. run asks the platform Geocoder for up to five matches and keeps only the first. Its
 * finally block sends exactly one Message, so the handler hears back after a match, after no match
 * and after an exception.
 */
package com.oracle.singularity.ui.reminders

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log

import com.google.android.gms.maps.model.LatLng

import java.util.Locale

class AddressLookupThread(
        private val context: Context,
        private val location: LatLng,
        private val handler: Handler
) : Thread() {

    override fun run() {
        var addressString: String? = null
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 5)
            if (addresses != null && addresses.size > 0) {
                val address: Address = addresses[0]
                // When locality is null, Kotlin string concatenation writes the text "null" into
                // the result, for example "X, null". GeocoderHandler removes that text.
                addressString = address.getAddressLine(0) + ", " + address.locality
            }
        } catch (e: Exception) {
            addressString = null
            Log.e("TAG", "Impossible to connect to Geocoder", e)
        } finally {
            // what = 1 carries the address in the "address" bundle key, what = 0 means no result
            val msg = Message.obtain()
            msg.target = handler
            if (addressString != null) {
                msg.what = 1
                val bundle = Bundle()
                bundle.putString("address", addressString)
                msg.data = bundle
            } else msg.what = 0

            msg.sendToTarget()
        }
    }
}
