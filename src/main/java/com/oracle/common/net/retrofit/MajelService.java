/*
 * Declares the REST calls for feeds, entries, comments, reminders, default feeds, data watch
 * status, data resources and the leaderboard. Every method takes its target through @Url, so
 * callers build the complete address, and every method returns a cancelable call whose result is
 * an ApiResponse holding the typed body or an error. All but getMajelVersion send a JSON content
 * type and a no-cache directive. Methods typed ApiResponse<Void> expect no reply body, so only the
 * status code is of use.
 */
package com.oracle.common.net.retrofit;

import com.oracle.common.models.DataWatchStatus;
import com.oracle.common.models.net.majel.BaseReminder;
import com.oracle.common.models.net.majel.CalendarEntryWrapper;
import com.oracle.common.models.net.majel.CalendarReminder;
import com.oracle.common.models.net.majel.DefaultSmartFeed;
import com.oracle.common.models.net.majel.Entries;
import com.oracle.common.models.net.majel.Entry;
import com.oracle.common.models.net.majel.EntryWithGroupData;
import com.oracle.common.models.net.majel.EntryWrapper;
import com.oracle.common.models.net.majel.LeaderboardData;
import com.oracle.common.models.net.majel.LocationEntryWrapper;
import com.oracle.common.models.net.majel.LocationReminder;
import com.oracle.common.models.net.majel.MultiReminderEntryWrapper;
import com.oracle.common.models.net.majel.Recommended;
import com.oracle.common.models.net.majel.SmartFeed;
import com.oracle.common.models.net.majel.SmartFeedComment;
import com.oracle.common.utils.CancelableRetrofitLiveDataCall;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Majel REST API
 */
public interface MajelService {

    /**
     * Shared and personal feeds use the same SmartFeed model; only the URL the caller passes tells
     * them apart.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<SmartFeed>> getSmartFeedShared(@Url String url);

    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<SmartFeed>> getSmartFeedMyFeed(@Url String url);

    /**
     * Returns an Entries wrapper rather than a single Entry.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Entries>> getSmartFeedEntry(@Url String url);

    /**
     * Private comments are fetched with a GET, while public ones at the next method need a POST
     * carrying the Entry.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> getSmartFeedPrivateEntryComments(@Url String url);


    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> getSmartFeedEntryPublicComments(@Url String url, @Body Entry entry);

    /**
     * The private comment is passed as a String rather than as a model, unlike
     * createPublicComment, which sends an Entry.
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createPrivateComment(@Url String url, @Body String jsonComment);

    /**
     * Returns the same List<SmartFeedComment> type as the comment fetch calls.
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<SmartFeedComment>>> createPublicComment(@Url String url, @Body Entry entry);

    /**
     * Both create calls answer with EntryWithGroupData; the shared one posts a bare Entry, the
     * other an EntryWrapper.
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createSharedSmartFeedEntry(@Url String url, @Body Entry simpleEntry);

    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createSmartFeedEntry(@Url String url, @Body EntryWrapper entryWrapper);

    /**
     * These are overloads sharing one name: Java picks the calendar or location version from the
     * static type of the wrapper argument at compile time, and Retrofit builds each from its own
     * annotations.
     */
    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createSmartFeedEntryReminder(@Url String url, @Body CalendarEntryWrapper entryWrapper);

    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createSmartFeedEntryReminder(@Url String url, @Body LocationEntryWrapper entryWrapper);

    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<EntryWithGroupData>> createSmartFeedEntryReminders(@Url String url, @Body MultiReminderEntryWrapper entryWrapper);

    /**
     * There are three PUT overloads, taking an array of BaseReminder, one CalendarReminder or one
     * LocationReminder, chosen by the argument's static type. A single reminder passed as a
     * BaseReminder array of length one goes through the array version.
     */
    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Entries>> updateSmartFeedEntryReminder(@Url String url, @Body BaseReminder[] reminders);

    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Entries>> updateSmartFeedEntryReminder(@Url String url, @Body CalendarReminder calendarReminder);

    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Entries>> updateSmartFeedEntryReminder(@Url String url, @Body LocationReminder locationReminder);

    /**
     * The report definition is sent as a String body, not a model.
     */
    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Entries>> updateEntryReportDefinition(@Url String url, @Body String reportDefinition);

    /**
     * This PUT has no body parameter, so the token has to be encoded in the URL the caller builds.
     */
    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Void>> updatePushNotificationToken(@Url String url);

    @DELETE
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Void>> deleteSmartFeedEntry(@Url String url);

    /**
     * For the default feed, GET reads it, createDefaultSmartFeed posts the given Recommended and
     * answers with an Entry, and the DELETE call removes it.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<DefaultSmartFeed>> getDefaultSmartFeed(@Url String url);

    @POST
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Entry>> createDefaultSmartFeed(@Url String url, @Body Recommended recommendedToCopy);


    @DELETE
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Void>> deleteDefaultSmartFeed(@Url String url);

    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<DataWatchStatus>> getDataWatchStatus(@Url String url);

    @GET
    CancelableRetrofitLiveDataCall<ApiResponse<ResponseBody>> getMajelVersion(@Url String url);

    /**
     * Reads the resource as a String; updateDataResource then PUTs a new name as a String body and
     * expects no reply body.
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<String>> getDataResource(@Url String url);

    @PUT
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<Void>> updateDataResource(@Url String url, @Body String newName);

    /**
     * Get the data for the leaderboard
     *
     * @param url the url
     */
    @GET
    @Headers({"Content-Type: application/json; charset=UTF-8", "Cache-Control: No-Cache"})
    CancelableRetrofitLiveDataCall<ApiResponse<List<LeaderboardData>>> getLeaderboard(@Url String url);
}
