/*
 * Checks whether a server supports app onboarding. A task first fetches the server's public/majel
 * page and reads a version number from its HTML; only when that version is at least 6.5 does it
 * send a HEAD request to the onboarding path, and the result is true only if that request
 * succeeds. The two requests run on a separate executor thread that doInBackground waits on for at
 * most 30 seconds, and a timeout, cancellation or any error yields false. AppOnBoardHelper keeps
 * the last started task so that it can be cancelled, and the callback gets the result in
 * onPostExecute.
 */
package com.oracle.common.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppOnBoardHelper {
    public static final String TAG = "AppOnBoardHelper";

    public static final String APP_ON_BOARD_PATH = "ui/apponboard?app=daybydayoracle&redirect=true";
    /**
     * These two markers bracket the version text, and only the first occurrence of each is used.
     */
    private static final String STARTING_HTML = "<h2>Rest End Points v";
    private static final String ENDING_HTML = "</h2>";
    public static final float APP_ON_BOARD_MIN_OAC_VERSION = 6.5f;

    /**
     * Holds the most recent task only, and cancelAppOnBoardCheck acts on this one.
     */
    private CheckAppOnBoardTask mTask;

    /**
     * An AsyncTask can run once only, so each check needs a new task; the thread pool lets it run
     * alongside other AsyncTasks instead of queueing behind them.
     */
    public void checkAppOnBoard(CheckAppOnBoardTask task) {
        mTask = task;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelAppOnBoardCheck() {
        if (mTask != null) {
            mTask.cancelTask();
            mTask  = null;
        }
    }

    public static class CheckAppOnBoardTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * In seconds; used for every OkHttp timeout and the ping interval, and as the overall wait
         * in doInBackground.
         */
        public static final long HTTP_TIMEOUT = 30;

        private OkHttpClient mOkHttpClient;
        private String mURL;
        private AppOnBoardCallback mCallback;
        private Future<Void> mFuture;

        public CheckAppOnBoardTask(String url, AppOnBoardCallback mCallback) {
            this.mURL = url;
            this.mCallback = mCallback;

            initClient();
        }

        private void initClient() {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS);
            httpClient.writeTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS);
            httpClient.readTimeout(HTTP_TIMEOUT, TimeUnit.SECONDS);
            httpClient.pingInterval(HTTP_TIMEOUT, TimeUnit.SECONDS);

            mOkHttpClient = httpClient.build();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // The work runs on another thread so that the timed get below can cap the whole check.
            ExecutorService executor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());
            // A one-element array lets the lambda write the result, since captured locals must be
            // effectively final.
            final boolean[] success = new boolean[1];

            mFuture = executor.submit(() -> {
                if(isValidOACVersion()) {

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(mURL);
                    // An empty mURL makes charAt throw, which surfaces from mFuture.get and turns
                    // the result to false.
                    if(mURL.charAt(mURL.length() - 1) != '/')
                        stringBuilder.append("/");
                    stringBuilder.append(APP_ON_BOARD_PATH);

                    // A HEAD request is enough because only the status is checked.
                    Request request = new Request.Builder()
                            .url(stringBuilder.toString())
                            .head()
                            .build();

                    try (Response response = mOkHttpClient.newCall(request).execute()) {
                        // isSuccessful means a 2xx status.
                        success[0] = response.isSuccessful();
                        Log.d(TAG, "doInBackground: Reach to appOnBoard responded '"+success[0]+"'");
                    } catch (IOException e) {
                        Log.e(CheckAppOnBoardTask.class.getSimpleName(), "Error during app onboard request.",e);
                        success[0] = false;
                    }
                } else {
                    Log.d(TAG, "doInBackground: Invalid OAC version for AppOnBoard.");
                    success[0] = false;
                }

                return null;
            });

            try {
                // Both requests share this 30-second limit, so the wait can expire before either
                // request's own timeout; a timeout, an interruption or an exception thrown in the
                // worker all yield false.
                mFuture.get(HTTP_TIMEOUT, TimeUnit.SECONDS);
            } catch (Exception e) {
                success[0] = false;
            }

            return success[0];
        }

        /**
         * Returns true only if the page contains the version marker, the version parses, and it is
         * at least 6.5; an IOException gives false.
         */
        private boolean isValidOACVersion() {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(mURL);
            if(mURL.charAt(mURL.length() - 1) != '/')
                stringBuilder.append("/");
            stringBuilder.append("public/majel");

            Request request = new Request.Builder()
                    .addHeader("Accept", "text/html")
                    .addHeader("Cache-Control", "no-cache")
                    .url(stringBuilder.toString())
                    .build();

            try(Response response = mOkHttpClient.newCall(request).execute()){
                String body = response.body().string();

                if(body.contains(STARTING_HTML)) {
                    Float OACVersion = parseOACVersion(body);
                    if(OACVersion != null) {
                        Log.d(TAG, "isValidOACVersion: Retrieved version is '"+OACVersion+"'");
                        return  OACVersion  >= APP_ON_BOARD_MIN_OAC_VERSION;
                    } else
                        Log.d(TAG, "isValidOACVersion: Couldn't get OAC version");

                } else
                    Log.d(TAG, "isValidOACVersion: Couldn't get OAC version");

                return false;
            } catch (IOException e) {
                Log.e(CheckAppOnBoardTask.class.getSimpleName(), "Socket timed out...", e);
                return false;
            }
        }

        /**
         * cancel(true) interrupts doInBackground while it waits in get, so the result is false,
         * and AsyncTask then calls onCancelled instead of onPostExecute, so the callback is not
         * called.
         */
        public void cancelTask() {
            // The future only exists once doInBackground has started
            if (mFuture != null)
                mFuture.cancel(true);
            this.cancel(true);
        }

        private Float parseOACVersion(String body) {
            try {
                int startPosition = body.indexOf(STARTING_HTML);
                int endPosition = body.indexOf(ENDING_HTML);

                String version = body.substring(startPosition, endPosition);

                String[] temp = version.split("[.]");

                return Float.parseFloat(temp[2] + "." + temp[3]);

            } catch (Exception e) {
                Log.e(TAG, "parseOACVersion: Couldn't parse HTML body", e);
                return null;
            }
        }

        /**
         * Runs on the main thread; a null callback makes the result go nowhere.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if(mCallback != null)
                mCallback.onResult(aBoolean);
        }

        /**
         * Replaces the client built in the constructor, so call it before the task starts.
         */
        public void setTestOkHttpClient(OkHttpClient client) {
            this.mOkHttpClient = client;
        }
    }

    public interface AppOnBoardCallback {
        /**
         * Called when app onboard check has a result.
         * @param isSuccessful true if app onboard is in server and false if not.
         */
        void onResult(boolean isSuccessful);
    }
}
