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
 * A network resource whose response is turned into another type before it is saved and emitted.
 *
 * <p>Flow: loading, then the call. A successful response is converted by processResponse on the
 * parsing executor, a non-null result is passed to saveProcessedCallResult on the disk executor,
 * and the result is emitted as success. A failed response emits error with the message and the
 * HTTP code without being processed, and a cancelled call emits cancel. An exception thrown while
 * processing or saving emits error with code 500.
 *
 * <p>Nothing starts until asLiveData is called; the call is created on the main thread.
 *
 * @param <RequestType> type of the network response body
 * @param <ResultType>  type produced by processResponse
 */
public abstract class CancelableNetworkWithDataProcessingResource<RequestType, ResultType> {

    private static final String TAG = "ProcessingResource";

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    private volatile CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> serviceCall;

    private volatile boolean cancelled;

    private boolean started;

    public CancelableNetworkWithDataProcessingResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    @MainThread
    private void start() {
        result.setValue(Resource.loading(null));
        if (cancelled) {
            result.setValue(Resource.cancel());
            return;
        }
        final CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> apiResponse = createCall();
        serviceCall = apiResponse;
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            if (response == null) {
                result.setValue(Resource.error("No response", null));
            } else if (cancelled || response.isCancelled()) {
                result.setValue(Resource.cancel());
            } else if (response.isSuccessful()) {
                appExecutors.parsingThread().execute(() -> process(response));
            } else {
                result.setValue(Resource.error(response.errorMessage, null, response.code));
            }
        });
    }

    @WorkerThread
    private void process(ApiResponse<RequestType> response) {
        final ResultType processed;
        try {
            processed = processResponse(response);
        } catch (RuntimeException e) {
            postError("Processing the network result failed", e);
            return;
        }
        appExecutors.diskIO().execute(() -> {
            try {
                // A null result has nothing to save; it is still emitted as success.
                if (processed != null) {
                    saveProcessedCallResult(processed);
                }
            } catch (RuntimeException e) {
                postError("Saving the processed result failed", e);
                return;
            }
            appExecutors.mainThread().execute(() -> result.setValue(Resource.success(processed)));
        });
    }

    private void postError(String logMessage, RuntimeException e) {
        Log.e(TAG, logMessage, e);
        appExecutors.mainThread().execute(() -> result.setValue(Resource.error(e.getMessage(), null)));
    }

    /**
     * Returns the LiveData of this resource and starts the call on the first invocation.
     */
    public LiveData<Resource<ResultType>> asLiveData() {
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
        CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> call = serviceCall;
        if (call != null) {
            call.cancel();
        }
    }

    @NonNull
    @MainThread
    protected abstract CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> createCall();

    /**
     * Converts a successful response. The result may be null.
     */
    @WorkerThread
    protected abstract ResultType processResponse(ApiResponse<RequestType> response);

    @WorkerThread
    protected abstract void saveProcessedCallResult(@NonNull ResultType item);
}
