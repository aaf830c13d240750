/*
 * Wraps the outcome of one API call as a status code plus either a body or an error message, and
 * keeps the raw OkHttp response when there was one. Local failures get code 500, cancellation gets
 * -1, and server responses keep their own code.
 */
package com.oracle.common.net.retrofit;

import android.util.Log;

import java.io.IOException;

import okhttp3.Response;

/**
 * Common class used by API retrofitService methods.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;
    public final Response rawResponse;

    private boolean isCancelled;


    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        errorMessage = error.getMessage();
        rawResponse = null;
    }

    public ApiResponse(String errorMsg) {
        code = 500;
        body = null;
        errorMessage = errorMsg;
        rawResponse = null;
    }

    /**
     * The code is -1 whatever flag is passed, so isSuccessful() is false; the other constructors
     * leave isCancelled false.
     */
    public ApiResponse(boolean isCancelled) {
        code = -1;
        body = null;
        errorMessage = "Cancelled response";
        this.isCancelled = isCancelled;
        rawResponse = null;
    }

    public ApiResponse(retrofit2.Response<T> response) {
        code = response.code();
        rawResponse = response.raw();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException e) {
                    Log.e("ApiResponse", "error while parsing response", e);
                }
            }
            // An unreadable or blank error body, such as "  ", falls back to the HTTP status
            // message from the response line.
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

}
