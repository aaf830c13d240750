/*
 * Declares three JSON POST endpoints whose full address the caller supplies through @Url, each
 * sending the no-cache header and returning a cancelable call that carries an ApiResponse.
 */
package com.oracle.common.net.retrofit;

import com.oracle.common.models.net.search.AutoCompleteModel;
import com.oracle.common.models.net.search.SearchContentModel;
import com.oracle.common.models.net.search.SearchContentPostModel;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * REST API access points
 */
public interface ChartService {

    /**
     * Posts a prebuilt String body and asks for the reply as a String rather than a model type.
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<String>>
    getNewChartDataAsString(@Url String url, @Body String body);

    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<SearchContentModel>>
    getSearchContent(@Url String url, @Body SearchContentPostModel body);

    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<AutoCompleteModel>>
    getAutoCompleteTokens(@Url String url, @Body AutoCompleteModel.PostItem body);

}
