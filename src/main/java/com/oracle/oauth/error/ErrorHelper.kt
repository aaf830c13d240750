/*
 * Builds AuthError values for each failure case of the flow. Fixed local errors pair an ErrorType
 * with an ErrorCode and a set message. Server errors are read from a redirect URI's query
 * parameters, and errors handed between components are restored from JSON in an Intent extra.
 */
package com.oracle.oauth.error

import android.content.Intent
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.JsonParseException

import org.json.JSONException

object ErrorHelper {

    fun stateMismatch():AuthError {
        return AuthError(ErrorType.AUTH_ERROR,
            ErrorCode.STATE_MISMATCH, "state mismatch", null, null)
    }

    fun userCancelled(): AuthError {
        return AuthError(ErrorType.USER_ERROR,
            ErrorCode.USER_CANCEL_FLOW, "user cancelled the flow", null, null)
    }

    fun genericIdTokenInvalid() :AuthError {
        return AuthError(ErrorType.AUTH_ERROR,
            ErrorCode.ID_TOKEN_INVALID, "ID Token invalid", null, null)
    }

    fun genericIdTokenInvalid(message: String) :AuthError {
        return AuthError(ErrorType.AUTH_ERROR,
            ErrorCode.ID_TOKEN_INVALID, message, null, null)
    }

    fun genericFailure(): AuthError {
        return AuthError(ErrorType.AUTH_FAILURE,
            ErrorCode.SERVER_CODE, "Request Failed", null, null)
    }

    /**
     * The result is always AUTH_ERROR with SERVER_CODE; a missing error becomes an empty string
     * and a missing error_uri becomes null, e.g. ?error=invalid_grant gives error "invalid_grant"
     * with null description and URI.
     */
    fun fromURI(responseURI: Uri): AuthError {
        val error = responseURI.getQueryParameter(ErrorConstants.PARAM_ERROR)
        val errorDescription = responseURI.getQueryParameter(ErrorConstants.PARAM_ERROR_DESCRIPTION)
        val errorUri =  responseURI.getQueryParameter(ErrorConstants.PARAM_ERROR_URI)

        return AuthError(ErrorType.AUTH_ERROR, ErrorCode.SERVER_CODE,
            error ?: "", errorDescription, if (errorUri != null) Uri.parse(errorUri) else null)
    }

    /**
     * Returns null only when the extra is absent; malformed JSON turns into genericFailure. Gson
     * reports bad input as JsonParseException, the catch that fires in practice, and gives null
     * back when the extra holds no string.
     */
    fun toAuthError(data: Intent): AuthError? {
        if (data.hasExtra(ErrorConstants.PARAM_ERROR_DETAIL)) {
            try {
                return Gson().fromJson<AuthError>(data.getStringExtra(ErrorConstants.PARAM_ERROR_DETAIL),
                    AuthError::class.java)
            } catch (exception: JSONException) {
                return genericFailure()
            } catch (exception: JsonParseException) {
                return genericFailure()
            }
        } else {
            return null
        }
    }
}
