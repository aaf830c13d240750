/*
 * When Firebase issues a new instance-ID token, fetches it and only writes it to the debug log,
 * without storing or sending it.
 */
package com.oracle.singularity.service

import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class PushNotificationTokenService : FirebaseInstanceIdService() {

    override fun onTokenRefresh() {
        val refreshedToken = FirebaseInstanceId.getInstance().token!!
        Log.d("Getting Token:", "Refreshed token: $refreshedToken")
    }
}
