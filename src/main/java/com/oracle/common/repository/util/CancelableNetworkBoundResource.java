package com.oracle.common.repository.util;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.oracle.common.AppExecutors;
import com.oracle.common.models.Resource;
import com.oracle.common.net.retrofit.ApiResponse;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

/**
 * A resource backed by the database and refreshed from the network.
 *
 * <p>Flow: loading, then the first database value decides through shouldFetch whether to call the
 * network. Without a fetch the database values are emitted as success. With a fetch the database
 * values are emitted as loading while the call runs; a successful response is saved on the disk
 * executor, loadFromDb is called again (so the query can use state set while saving) and its values
 * are emitted as success. A failed response emits error with the database value, the error message
 * and the HTTP code. A cancelled call emits cancel.
 *
 * <p>Nothing starts until asLiveData is called. The work is started on the main thread (posted
 * there when asLiveData is called from another thread), because loadFromDb may build
 * MediatorLiveData sources.
 *
 * @param <ResultType>  type stored in and read from the database
 * @param <RequestType> type of the network response body
 */
public abstract class CancelableNetworkBoundResource<ResultType, RequestType> {

    private static final String TAG = "NetworkBoundResource";

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    private volatile CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> serviceCall;

    private volatile boolean cancelled;

    private boolean started;

    public CancelableNetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    @MainThread
    private void start() {
        setValue(Resource.loading(null));
        if (cancelled) {
            setValue(Resource.cancel());
            return;
        }
        final LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            result.removeSource(dbSource);
            if (cancelled) {
                setValue(Resource.cancel());
            } else if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        final CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> apiResponse = createCall();
        serviceCall = apiResponse;
        // The cached value is shown as loading while the request runs.
        result.addSource(dbSource, newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response == null) {
                result.addSource(dbSource, newData -> setValue(Resource.error("No response", newData)));
            } else if (cancelled || response.isCancelled()) {
                setValue(Resource.cancel());
            } else if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    try {
                        // The body is null for an empty response; nothing is saved then.
                        if (response.body != null) {
                            saveCallResult(response.body);
                        }
                    } catch (RuntimeException e) {
                        Log.e(TAG, "Saving the network result failed", e);
                        appExecutors.mainThread().execute(() ->
                                setValue(Resource.error(e.getMessage(), null)));
                        return;
                    }
                    // A new database LiveData is requested, so the value read reflects the save.
                    appExecutors.mainThread().execute(() -> {
                        final LiveData<ResultType> savedSource = loadFromDb();
                        result.addSource(savedSource, newData -> setValue(Resource.success(newData)));
                    });
                });
            } else {
                result.addSource(dbSource, newData ->
                        setValue(Resource.error(response.errorMessage, newData, response.code)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        if (!equalsValue(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private static boolean equalsValue(Object current, Object next) {
        return current == null ? next == null : current.equals(next);
    }

    /**
     * Returns the LiveData of this resource and starts the work on the first call.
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

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract CancelableRetrofitLiveDataCall<ApiResponse<RequestType>> createCall();
}
