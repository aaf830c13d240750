/*
 * Fetches the demo server description asynchronously with Retrofit and delivers it into a LiveData
 * that the caller supplies.
 */
package com.oracle.common.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oracle.common.models.DemoServerWrapper;
import com.oracle.common.net.retrofit.DemoServerService;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DemoServerRepository {
    private final DemoServerService demoServerService;

    @Inject
    public DemoServerRepository(DemoServerService demoServerService) {
        this.demoServerService = demoServerService;
    }

    /**
     * Returns the same data object passed in, filled later by the callback; a network failure sets
     * null, and a non-success response also yields null because Retrofit gives no body for it.
     */
    public LiveData<DemoServerWrapper> getDemoServer(MutableLiveData<DemoServerWrapper> data) {
        demoServerService.getDemoServer().enqueue(new Callback<DemoServerWrapper>() {

            @Override
            public void onResponse(Call<DemoServerWrapper> call, Response<DemoServerWrapper> response) {
                data.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DemoServerWrapper> call, Throwable t) {
                data.setValue(null);
            }
        });
        return data;
    }
}
