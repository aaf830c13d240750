/*
 * Adapts a Retrofit call into a CancelableRetrofitLiveDataCall that sends the request when it
 * first becomes active and posts an ApiResponse once the outcome is final. That outcome is a
 * cancel marker, the response, or the error. Server errors (5xx) and transport failures are
 * retried by enqueueing a clone of the call with the same callback, so the retry count is shared
 * across attempts.
 */
package com.oracle.common.net.utils;

import android.util.Log;

import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveDataCallAdapter<R> implements CallAdapter<R, CancelableRetrofitLiveDataCall<ApiResponse<R>>> {

    @SuppressWarnings("FieldCanBeLocal")
    private final Type responseType;
    /**
     * Retries allowed after the first attempt. retries++ is compared before it increments, so a
     * call that keeps failing is sent four times: the checks see 0, 1 and 2 and retry, then 3
     * fails the test and the result is posted.
     */
    private final int MAX_RETRIES = 3;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public CancelableRetrofitLiveDataCall<ApiResponse<R>> adapt(final Call<R> call) {
        return new CancelableRetrofitLiveDataCall<ApiResponse<R>>(call) {
            // Keeps a later onActive from enqueueing the same Call again, which Retrofit rejects
            // for a Call that has already run.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {

                        private int retries = 0;

                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // A cancelled call posts an ApiResponse built with true instead of
                            // retrying or reading the response.
                            if(call.isCanceled()){
                                ApiResponse apiResponse = new ApiResponse<>(true);
                                postValue(apiResponse);
                                return;
                            }
                            // Only 5xx codes are retried; a 4xx or a success is posted at once, as
                            // is the last 5xx once retries are used up.
                            if (retries++ < MAX_RETRIES && isWSError(response)) {
                                retry();
                            } else {
                                ApiResponse apiResponse = new ApiResponse<R>(response);
                                postValue(apiResponse);
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            if(call.isCanceled()){
                                ApiResponse apiResponse = new ApiResponse<>(true);
                                postValue(apiResponse);
                                return;
                            }
                            // Any throwable is retried while attempts remain, and every failure is
                            // logged, whether it was retried or posted.
                            if (retries++ < MAX_RETRIES) {
                                retry();
                            } else {
                                ApiResponse apiResponse = new ApiResponse<R>(throwable);
                                postValue(apiResponse);
                            }
                            Log.d("LiveDataCallAdapter: ", "", throwable);
                        }

                        private void retry() {
                            // Clones the adapted call because a Call that has run cannot be
                            // enqueued again, and passes this same callback so the one retries
                            // counter keeps counting across clones.
                            call.clone().enqueue(this);
                        }

                        public boolean isWSError(Response response) {
                            int code = response.code();
                            return code >= 500 && code < 600;
                        }
                    });
                }
            }
        };
    }
}
