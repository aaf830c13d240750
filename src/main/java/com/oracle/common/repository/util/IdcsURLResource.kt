/*
 * Turns a network call into the origin it was redirected to (scheme, host and port) by comparing
 * the first and final request URLs of its redirect chain; the result is never saved.
 */
package com.oracle.common.repository.util

import com.oracle.common.AppExecutors
import com.oracle.common.net.retrofit.ApiResponse
import okhttp3.Response

abstract class IdcsURLResource(appExecutors: AppExecutors) :
    CancelableNetworkWithDataProcessingResource<Void, String>(appExecutors) {

    override fun processResponse(response: ApiResponse<Void?>): String? {
        val expectedRequest = lookupRedirectResponse(response.rawResponse)?.request()
        val actualRequest = response.rawResponse?.request()
        // Differing URLs mean at least one redirect took place; without a redirect the result is
        // null.
        if (expectedRequest != null && actualRequest != null && expectedRequest.url() != actualRequest.url()) {
            val url = response.rawResponse!!.request().url()
            if (response.isSuccessful && url != null) {
                // The port is always written out, even when it is the scheme's default.
                return url.scheme() + "://" + url.host() + ":" + url.port()
            }
        }

        return null
    }

    private fun lookupRedirectResponse(response: Response?): Response? {
        if (response == null) {
            return null
        } else {
            // Each call steps back up to two prior responses until it reaches the first response,
            // the one with no prior.
            val priorResponse = response.priorResponse() ?: return response
            return if (priorResponse.priorResponse() != null) {
                this.lookupRedirectResponse(priorResponse.priorResponse())
            } else priorResponse
        }
    }

    override fun saveProcessedCallResult(item: String) {
    }
}
