/*
 * Wraps a Retrofit Call in a LiveData so its holder can cancel the request; cancel forwards to
 * Call.cancel.
 */
package com.oracle.common.utils;

import androidx.lifecycle.LiveData;

import retrofit2.Call;

public class CancelableRetrofitLiveDataCall<T> extends LiveData<T> {
    private Call retrofitCall;

    public CancelableRetrofitLiveDataCall(Call retrofitCall){
        this.retrofitCall = retrofitCall;
    }

    public void cancel() {
        retrofitCall.cancel();
    }
}
