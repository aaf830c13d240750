package com.oracle.oauth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

/**
 * An activity for receiving the redirect from the browser. It forwards the response URI
 * to OAuthLogoutMgmtActivity for logout responses and to OAuthMgmtActivity otherwise.
 */

class RedirectUriReceiverActivity : Activity() {
    val TAG = RedirectUriReceiverActivity::class.java.simpleName

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        Log.i(TAG, "onCreate");
        // Launching without data throws here. Finishing at once keeps this activity off the back
        // stack.
        val handlingIntent = createResponseHandlingIntent(this, intent.data!!)
        startActivity(handlingIntent)
        finish()
    }

    //Open a different activity depending on the response type Logout vs Auth
    fun createResponseHandlingIntent(context: Context, responseUri: Uri): Intent {
        val intent: Intent
        // Only the authority "logout" goes to the logout flow; every other authority goes to
        // authorization. A URI without authority throws.
        if (responseUri.authority!!.contentEquals("logout")) {
            intent = Intent(context, OAuthLogoutMgmtActivity::class.java)
        } else {
            intent = Intent(context, OAuthMgmtActivity::class.java)
        }

        intent.data = responseUri
        intent.putExtra("AUTH_DATA", responseUri)
        // CLEAR_TOP with SINGLE_TOP reuses the waiting management activity, which gets the URI
        // through onNewIntent and keeps its started state.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        return intent
    }
}
