package com.oracle.common.repository.util;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.models.Resource;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

/**
 * A resource read only from the network.
 *
 * <p>Flow: loading, then the call. A successful response goes through processResponse and
 * saveCallResult on the disk executor and is then emitted as success. saveCallResult is called even
 * when the body is null (a Void response, for example), so that work tied to the success still
 * runs. A failed response emits error with the message and the HTTP code, and a cancelled call emits
 * cancel.
 *
 * <p>Nothing starts until asLiveData is called; the call is created on the main thread.
 *
 * @param <T> type of the network response body
 */
public abstract class CancelableNoDatabaseNetworkBoundResource<T> {

    private static final String TAG = "NoDbNetworkResource";

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    private volatile CancelableRetrofitLiveDataCall<ApiResponse<T>> serviceCall;

    private volatile boolean cancelled;

    private boolean started;

    public CancelableNoDatabaseNetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    @MainThread
    private void start() {
        result.setValue(Resource.loading(null));
        if (cancelled) {
            result.setValue(Resource.cancel());
            return;
        }
        final CancelableRetrofitLiveDataCall<ApiResponse<T>> apiResponse = createCall();
        serviceCall = apiResponse;
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            if (response == null) {
                result.setValue(Resource.error("No response", null));
            } else if (cancelled || response.isCancelled()) {
                result.setValue(Resource.cancel());
            } else if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    final T item;
                    try {
                        item = processResponse(response);
                        saveCallResult(item);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "Handling the network result failed", e);
                        appExecutors.mainThread().execute(() ->
                                result.setValue(Resource.error(e.getMessage(), null)));
                        return;
                    }
                    appExecutors.mainThread().execute(() -> result.setValue(Resource.success(item)));
                });
            } else {
                result.setValue(Resource.error(response.errorMessage, null, response.code));
            }
        });
    }

    /**
     * Returns the LiveData of this resource and starts the call on the first invocation.
     */
    public LiveData<Resource<T>> asLiveData() {
        synchronized (this) {
            if (started) {
                return result;
            }
            started = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start();
        } else {
            appExecutors.mainThread().execute(this::start);
        }
        return result;
    }

    /**
     * Cancels the network call. If the call was not made yet, it is never made. Observers get a
     * cancel resource once the cancelled call reports back.
     */
    public void cancelServiceCall() {
        cancelled = true;
        CancelableRetrofitLiveDataCall<ApiResponse<T>> call = serviceCall;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Gives the value that is saved and emitted for a successful response. The default returns the
     * body, which is null for an empty response.
     */
    @WorkerThread
    protected T processResponse(ApiResponse<T> response) {
        return response.body;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    @NonNull
    @MainThread
    protected abstract CancelableRetrofitLiveDataCall<ApiResponse<T>> createCall();
}
