/*
 * Fetches one JSON file by a relative path resolved against the Retrofit base URL, returning a
 * plain Call instead of an ApiResponse wrapper.
 */
package com.oracle.common.net.retrofit;

import com.oracle.common.models.DemoServerWrapper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * Interface for accessing the demo server file
 */
public interface DemoServerService {

    @GET("webfolder/bi-mobile/daybyday-demo.json")
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    Call<DemoServerWrapper> getDemoServer();

}
