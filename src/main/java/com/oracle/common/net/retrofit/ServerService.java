/*
 * Two calls addressed by caller-built URLs: a HEAD request whose Void result leaves only status
 * and headers to inspect, and a GET parsed into IdcsConfig.
 */
package com.oracle.common.net.retrofit;

import com.oracle.common.models.oauth.IdcsConfig;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Url;

/**
 * Server service for accessing portal/ICDS config
 */
public interface ServerService {
    @HEAD
    CancelableRetrofitLiveDataCall<ApiResponse<Void>> getICDSURL(@Url String url);

    @GET
    CancelableRetrofitLiveDataCall<ApiResponse<IdcsConfig>> getIDCSConfig(@Url String url);

}
