/*
 * Watches responses for HTTP 401 and publishes a session-refresh MessageEvent on SimpleRxBus once
 * for each run of consecutive 401s. Any non-401 response resets the flag, so a later 401 publishes
 * again.
 */
package com.oracle.common.net

import com.oracle.common.models.MessageEvent
import com.oracle.common.oauth.OAuthManager
import com.oracle.common.utils.SimpleRxBus
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor (val oAuthManager: OAuthManager): Interceptor {
    private var didInvalidationWasSend = false

    companion object {
        const val SSO_REFRESH_SESSION_CODE = 0
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val originRequest = chain.request()

        // For example, the responses 401, 401, 200, 401 publish two events: one on the first
        // response and one on the fourth.
        if(response.code() == 401){
            if(!didInvalidationWasSend){
                didInvalidationWasSend = true
                SimpleRxBus.publish(MessageEvent(SSO_REFRESH_SESSION_CODE,""))
            }
        }
        else {
            if(didInvalidationWasSend) didInvalidationWasSend = false
        }
        return response
    }

}
