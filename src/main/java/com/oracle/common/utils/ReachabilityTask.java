/*
 * Checks, off the main thread, whether the configured server can be reached and which of its two
 * API routes answers, then reports the result through Callback. doInBackground hands the checks to
 * a separate executor thread and waits up to HTTP_TIMEOUT seconds for them. The checks run in
 * order: an active network, then DNS resolution of mHost, then a HEAD request to the new route
 * and, only if that fails, to the old one. They leave one status code, which onPostExecute turns
 * into onReachabilitySuccess or onReachabilityFailed on the main thread.
 */
package com.oracle.common.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import com.oracle.common.models.ReachabilityTaskModel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class determines if there is connectivity with the server
 */
public class ReachabilityTask extends AsyncTask<Void, Void, Integer> {

    /* status codes */
    private final int CANCELED = -1;
    /**
     * Status codes returned by doInBackground and read by onPostExecute; the three public failure
     * codes are the values onReachabilityFailed receives.
     */
    private final int SUCCESS = 10;
    private final int SUCCESS_NEW_API = 11;
    public static final int PING_FAILURE = 12;
    public static final int HOST_UNRESOLVED = 13;
    public static final int NO_NETWORK = 14;

    /**
     * Seconds used both for each OkHttp timeout and for the overall wait on the checks in
     * doInBackground.
     */
    public static final long HTTP_TIMEOUT = 30L;

    /* Route for new API */
    private static final String MAJEL_ROUTE = "public/majel";
    /* Route for old API */
    private static final String BI_MAJEL_ROUTE = "bimajel";

    private Callback mCallback;

    private String mHost;
    private String mURL;
    private Future<Void> mFuture;
    private Application application;
    private OkHttpClient okHttpClient;

    public ReachabilityTask(Application application, ReachabilityTaskModel reachabilityTaskModel,
                            Callback callback) {
        this.application = application;
        mURL = reachabilityTaskModel.getUrl();
        mHost = reachabilityTaskModel.getHost();
        mCallback = callback;

        // Connect, write and read each get their own limit, so one HEAD request can take longer
        // than HTTP_TIMEOUT in total.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS);
        builder.pingInterval(HTTP_TIMEOUT, TimeUnit.SECONDS);
        okHttpClient = builder.build();
    }

    @Override
    protected Integer doInBackground(Void... params) {
        ExecutorService executor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
        // A one-element array lets the lambda store its result; Future.get makes that write
        // visible here once it returns.
        final int[] reachability = {CANCELED};

        mFuture = executor.submit(() -> {
            if (isConnected()) {
                if (isResolvable(mHost) != null) {
                    // The new route is tried first; a failed or non-2xx answer falls back to the
                    // old route, and only both failing gives PING_FAILURE.
                    if(isURLReachable(true)) {
                        reachability[0] = SUCCESS_NEW_API;
                    }
                    else {
                        if(isURLReachable(false)) {
                            reachability[0] = SUCCESS;
                        }
                        else {
                            reachability[0] = PING_FAILURE;
                        }
                    }
                } else {
                    reachability[0] = HOST_UNRESOLVED;
                }
            } else {
                reachability[0] = NO_NETWORK;
            }

            return null;
        });

        try {
            // The limit covers all the checks together, not each step; a timeout, an interruption
            // or an exception thrown inside the checks all end as HOST_UNRESOLVED.
            mFuture.get(HTTP_TIMEOUT, TimeUnit.SECONDS);
        } catch (Exception e) {
            reachability[0] = HOST_UNRESOLVED;
        }

        return reachability[0];
    }

    public void cancelTask() {
        // Copied to a local so the null check and the cancel use the same reference; cancel(true)
        // interrupts the worker thread, and cancelling the AsyncTask keeps onPostExecute from
        // running.
        Future<Void> future = mFuture;
        if (future != null) {
            future.cancel(true);
        }
        this.cancel(true);
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);

        if (result == CANCELED) {
            return;
        }

        if (mCallback != null) {
            // The boolean passed on is true only when the new route answered.
            if (result == SUCCESS || result == SUCCESS_NEW_API) {
                mCallback.onReachabilitySuccess(result == SUCCESS_NEW_API);
            } else if (result == PING_FAILURE ||
                    result == HOST_UNRESOLVED || result == NO_NETWORK) {
                mCallback.onReachabilityFailed(result);
            }
        }
    }

    private boolean isConnected() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns the resolved address, or null when the name cannot be resolved; callers only test
     * for null.
     */
    private InetAddress isResolvable(String content) {
        try {
            return InetAddress.getByName(content);
        } catch (UnknownHostException e) {}
        return null;
    }

    /**
     * Helper for network communication
     *
     * @param isMajelRoute
     *      indicates whether to use the new or old API
     * @return
     *      true if the HEAD request succeeded
     */
    private boolean isURLReachable(boolean isMajelRoute) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Connectivity is checked again before each request because the network can drop between
        // the two route attempts.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            StringBuilder url = new StringBuilder();
            url.append(mURL);
            // Adds a separator only when missing, so a base ending in "api" or "api/" both become
            // "api/public/majel"; an empty mURL makes charAt throw, which doInBackground reports
            // as HOST_UNRESOLVED.
            if (mURL.charAt(mURL.length() - 1) != '/') {
                url.append("/");
            }

            if(isMajelRoute) {
                url.append(MAJEL_ROUTE);
            }
            else {
                url.append(BI_MAJEL_ROUTE);
            }

            Request request = new Request.Builder()
                    .url(url.toString())
                    .head()
                    .build();

            // try-with-resources closes the response; isSuccessful means a 200–299 code, and an
            // IOException is logged and yields false.
            try (Response response = okHttpClient.newCall(request).execute()) {
                return response.isSuccessful();
            } catch (IOException e) {
                Log.e("ReachabilityTask", "", e);
            }
        }
        return false;
    }

    /**
     * Must be called before execute, since the worker thread reads okHttpClient during the checks.
     */
    public void setTestOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public interface Callback {

        /**
         * Callback called when the connection succeeds
         *
         * @param apiContext
         *      indicates whether the server supports the new API or not
         */
        void onReachabilitySuccess(boolean apiContext);

        /**
         * Callback called when the connection fails
         * @param result the code representing the failure
         */
        void onReachabilityFailed(Integer result);
    }
}
