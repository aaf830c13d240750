package com.oracle.common.net.retrofit;

import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.LoggedUserModel;
import com.oracle.common.models.net.majel.LoginUser;
import com.oracle.common.models.net.majel.User;
import com.oracle.common.models.net.majel.UserCircle;
import com.oracle.common.models.oauth.IdcsUser;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * User API
 */
public interface UserService {

    /**
     * This method, unlike most others here, sets no JSON or no-cache headers, so the server's
     * caching rules apply.
     */
    @GET
    CancelableRetrofitLiveDataCall<ApiResponse<IdcsUser>> getIDCSUser(@Url String url);

    /**
     * Returns a plain Call instead of the live-data wrapper, so the caller has to execute or
     * enqueue it. The result is Void, so any reply body is ignored and only success or failure is
     * seen.
     */
    @POST
    Call<Void> logOutIDCSUser(@Url String url);

    /**
     * The LoginUser model is serialized as the JSON body. The LoggedUserModel result only fills
     * ApiResponse.body when the reply is 2xx. Otherwise errorMessage holds the server's error text
     * or the HTTP status message.
     */
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    @POST
    CancelableRetrofitLiveDataCall<ApiResponse<LoggedUserModel>> login(@Url String url, @Body LoginUser bodyModel);

    /**
     * Get a user info.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<User>> getUserInformation(@Url String url);

    /**
     * Get the list of all the users
     *
     * @param url the url
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<User>>> getAllUsers(@Url String url);

    /**
     * Send a request to the server with the new user information.
     */
    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<User>> updateUserInformation(@Url String url);

    /**
     * Search users using free text.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<User>>> findUsers(@Url String url);

    /**
     * Get the user's circle
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<UserCircle>>> getUserCircle(@Url String url);

    /**
     * Add users to the circle
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<User>> addUsersToCircle(@Url String url);

    /**
     * Remove user from the circle
     */
    @DELETE
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<User>> removeUsersFromCircle(@Url String url);

    /**
     * Start the data watch for a user.
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> startDataWatch(@Url String url);

    /**
     * Disable data watch
     */
    @DELETE
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> disableDataWatch(@Url String url);

    /**
     * Update the data watch for the user
     */
    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> updateDataWatch(@Url String url);

    /**
     * Get dataWatchStatus for the user
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> getDataWatchStatus(@Url String url);

    /**
     * Check if the admin rights are given to this user
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Void>> getAdminMode(@Url String url);

    /**
     * Update the user's avatar
     */
    @Multipart
    @POST
    CancelableRetrofitLiveDataCall<ApiResponse<String>> updateUserPicture(@Url String url, @Part MultipartBody.Part picture, @Part("name") RequestBody nameRequestBody);

}
