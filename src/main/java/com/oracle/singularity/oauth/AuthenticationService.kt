/*
 * Hands the injected AccountAuthenticator's binder to the account framework whenever a client
 * binds to this service.
 */
package com.oracle.singularity.oauth

import android.content.Intent
import android.os.IBinder
import dagger.android.DaggerService
import javax.inject.Inject

class AuthenticationService : DaggerService() {

    @Inject
    lateinit var authenticator: AccountAuthenticator

    override fun onBind(intent: Intent): IBinder {
        return authenticator.iBinder
    }
}
