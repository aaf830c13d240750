/*
 * Runs the authorization round trip in two phases across onResume. The first resume launches the
 * auth intent from the extras and sets authorizationStarted. The redirect then arrives through
 * onNewIntent, and the next resume checks it and finishes with a result. The flag survives
 * recreation through the saved instance state, so the browser is not launched twice. Unlike
 * logout, a successful response returns the response intent without clearing stored data.
 */
package com.oracle.oauth.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.oracle.oauth.OAuthApplication
import com.oracle.oauth.error.AuthError
import com.oracle.oauth.error.ErrorConstants
import com.oracle.oauth.error.ErrorHelper
import com.oracle.oauth.helper.OAuthPersistenceHelper
import com.oracle.oauth.util.GENERIC_CONST
import com.oracle.oauth.util.Util

/**
 * Handles the authorization flow by starting an authorization request. Once the auth response
 * is received, it checks the response for errors and a matching state and returns the
 * outcome as the activity result.
 */

class OAuthMgmtActivity : AppCompatActivity() {
    val TAG = OAuthMgmtActivity::class.java.simpleName

    /**
     * False until the auth intent is started. It selects the launch phase or the response phase in
     * onResume.
     */
    private var authorizationStarted: Boolean = false

    /**
     * Comes only from the launch extras, since onSaveInstanceState stores just the flag. It is
     * read only while the flag is false.
     */
    private var mAuthIntent: Intent? = null

    internal val KEY_AUTHORIZATION_STARTED = "authStarted"
    companion object {
        val KEY_AUTH_INTENT = "authIntent"
    }

    lateinit var authorizeURL: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "oncreate")
        // Injection runs before extractState and onResume touch any state.
        OAuthApplication.instance.appComponent.inject(this)
        initViewModel()
        if (savedInstanceState == null) {
            val intent: Intent = getIntent()
            // A fresh launch reads its extras, and a recreation reads the saved bundle.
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
            Log.d(TAG, "bundle is empty, close the activity")
            // No result is set here, so the caller receives the default cancelled result, and
            // authorizeURL stays uninitialized.
            finish()
            return
        } else {
            authorizationStarted = bundle.getBoolean(KEY_AUTHORIZATION_STARTED, false)
            mAuthIntent = bundle.getParcelable(KEY_AUTH_INTENT)
            // Defaults to an empty string when the key is absent.
            authorizeURL =  bundle.getString(GENERIC_CONST.AUTH_URL, "")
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
            startActivity(mAuthIntent)
            // Set right after launching, so the next resume treats the current intent as the
            // response.
            authorizationStarted = true
        } else {
            val responseIntent: Intent = getIntent()
            // If no redirect replaced the launch intent, it usually carries no data, and the flow
            // is reported as cancelled.
            if (responseIntent.data != null) {
                onAuthResponseReceived()
            } else {
                handleAuthorizationCanceled()
            }
            // Both branches set the result before finishing.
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
        // Makes the redirect URI visible to the onResume that follows.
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

        analyzeResponseData(authResponse)
    }

    ///Analyze the received response
    private fun analyzeResponseData(responseURI: Uri){
        var error: AuthError? = null
        // If the response carries an error parameter, the server's error is returned and the state
        // is not checked.
        if(responseURI.queryParameterNames.contains(ErrorConstants.PARAM_ERROR)) {
            //Error response
            error = ErrorHelper.fromURI(responseURI)
        } else {
            //Success response
            val authRequest = OAuthPersistenceHelper.authRequest
            val state = Util.getResponseURIValue(responseURI, "state")
            // A missing stored request or a missing state parameter counts as a mismatch. If the
            // stored state is null but the response has one, the response is accepted.
            if (authRequest == null) {
                error = ErrorHelper.stateMismatch()
            } else if ((state == null) ||
                (authRequest.state != null && !authRequest.state.contentEquals(state))) {
                // For example, stored state "abc" with a response state "abd" gives a
                // stateMismatch.
                error = ErrorHelper.stateMismatch()
            }
        }

        if(error != null) {
            setResult(Activity.RESULT_CANCELED, Intent().putExtra(ErrorConstants.PARAM_ERROR_DETAIL, error.toJsonString()))
        } else {
            // On success, the redirect intent with its URI data becomes the result, so the caller
            // can read the response from it.
            setResult(Activity.RESULT_OK, getIntent())
        }
    }
}
