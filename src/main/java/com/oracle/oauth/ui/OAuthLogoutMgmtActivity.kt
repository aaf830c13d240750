/*
 * Works in two phases driven by onResume. The first resume launches the logout intent passed in
 * the extras and sets authorizationStarted. When the redirect arrives through onNewIntent, the
 * next resume reads it and finishes with a result. The flag is saved with the instance state, so a
 * recreated activity waits for the response instead of launching logout again.
 */
package com.oracle.oauth.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.oracle.oauth.error.AuthError
import com.oracle.oauth.error.ErrorConstants
import com.oracle.oauth.error.ErrorHelper
import com.oracle.oauth.helper.OAuthPersistenceHelper
import com.oracle.oauth.util.Util

/**
 * Handles the logout flow by starting the logout request. Once the logout response
 * is received, it checks the returned state and clears the stored data on success.
 * Otherwise the result carries the error details.
 */

class OAuthLogoutMgmtActivity : AppCompatActivity() {
    val TAG = OAuthLogoutMgmtActivity::class.java.simpleName

    /**
     * Decides which phase onResume runs. It is false until the logout intent has been started.
     */
    private var authorizationStarted: Boolean = false

    /**
     * Read from the extras on first creation. The saved instance state holds only the flag, so
     * after recreation this is null; it is needed only while the flag is false.
     */
    private var mAuthIntent: Intent? = null

    internal val KEY_AUTHORIZATION_STARTED = "authStarted"
    companion object {
        val KEY_AUTH_INTENT = "authIntent"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "oncreate")
        initViewModel()
        // A fresh launch reads its extras, and a recreation reads the saved bundle.
        if (savedInstanceState == null) {
            val intent: Intent = getIntent()
            extractState(intent.extras)
        } else {
            extractState(savedInstanceState)
        }
    }

    private fun initViewModel() {
    }

    private fun extractState(bundle: Bundle?) {
        Log.i(TAG, "extractState")
        if (bundle == null) {
            Log.i(TAG, "extractState null")
            Log.d(TAG, "bundle is empty, close the activity")
            // Finishing here sets no result, so the caller receives the default cancelled result
            // without error details.
            finish()
            return
        } else {
            authorizationStarted = bundle.getBoolean(KEY_AUTHORIZATION_STARTED, false)
            mAuthIntent = bundle.getParcelable(KEY_AUTH_INTENT)
        }
    }

    override fun onResume() {
        super.onResume()

        Log.i(TAG, "onResume")
        if (!authorizationStarted) {
            val mAuthIntent = this.mAuthIntent
            if (mAuthIntent == null) {
                Log.d(TAG, "mAuthIntent is empty, close the activity")
                finish()
                return
            }
            // The flag is set right after launch, so the next resume treats the current intent as
            // the response.
            startActivity(mAuthIntent)
            authorizationStarted = true
        } else {
            val responseIntent: Intent = getIntent()
            // If no redirect replaced the launch intent, it usually carries no data, and the flow
            // counts as cancelled.
            if (responseIntent.data != null) {
                onAuthResponseReceived()
            } else {
                handleAuthorizationCanceled()
            }
            // The result is already set by either branch before finishing.
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AUTHORIZATION_STARTED, authorizationStarted)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.i(TAG, "onNewIntent")
        // Replaces the launch intent so that the onResume that follows sees the redirect URI.
        setIntent(intent)
    }

    private fun handleAuthorizationCanceled() {
        val userCancelled: AuthError = ErrorHelper.userCancelled()
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(ErrorConstants.PARAM_ERROR_DETAIL, userCancelled.toJsonString()))
    }

    private fun onAuthResponseReceived() {
        val intent: Intent = getIntent()
        // The !! holds because onResume calls this only when data is non-null.
        val authResponse: Uri = intent.getData()!!
        Log.i(TAG, "onNewIntent: " + authResponse);
        analyzeResponse(authResponse)
    }

    //Analyze the received response
    private fun analyzeResponse(responseURI: Uri){
        val logoutRequest = OAuthPersistenceHelper.logoutRequest
        val state = Util.getResponseURIValue(responseURI, "state")

        var result: Intent?
        if(logoutRequest == null || state == null || !logoutRequest.state.contentEquals(state)){
            val stateError: AuthError = ErrorHelper.stateMismatch()
            result = Intent().putExtra(ErrorConstants.PARAM_ERROR_DETAIL, stateError.toJsonString())
            setResult(Activity.RESULT_CANCELED, result)
        } else {
            // Stored data is cleared only after the state matches.
            OAuthPersistenceHelper.clearAll()
            result = getIntent()
            setResult(Activity.RESULT_OK, result)
        }

    }
}
