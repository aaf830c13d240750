package com.oracle.common.utils;

import android.app.Application;
import android.os.AsyncTask;

import com.oracle.common.models.ReachabilityTaskModel;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlProtocolHelper {

    public static final String SECURE_PROTOCOL = "https://";
    public static final String NON_SECURE_PROTOCOL = "http://";
    public static final int SECURE_PORT = 443;
    public static final int NON_SECURE_PORT = 80;

    private ReachabilityTask mReachabilityTask;

    public UrlProtocolHelper() {
    }

    public boolean hasProtocol(String urlString) {
        // The scheme may appear anywhere in the string, not only at its start.
        return (urlString.contains(NON_SECURE_PROTOCOL) || urlString.contains(SECURE_PROTOCOL));
    }

    private boolean hasPort(String urlString) {
        try {
            URL url = new URL(urlString);
            // URL reports -1 when no port is written; a string without a scheme fails to parse and
            // also yields false.
            return (url.getPort() != -1);
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        }

        return false;
    }

    public int getPort(String urlString) {
        try {
            if (!(urlString.contains(NON_SECURE_PROTOCOL) || urlString.contains(SECURE_PROTOCOL))) {
                urlString = SECURE_PROTOCOL + urlString;
            }

            URL url = new URL(urlString);
            if (url.getPort() != -1) {
                return url.getPort();
            }

            if (urlString.contains(NON_SECURE_PROTOCOL))
                return NON_SECURE_PORT;

            if (urlString.contains(SECURE_PROTOCOL))
                return SECURE_PORT;

        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        }

        // 0 signals an address that could not be parsed.
        return 0;
    }


    public String getHost(String urlString) {
        try {
            if (!(urlString.contains(NON_SECURE_PROTOCOL) || urlString.contains(SECURE_PROTOCOL))) {
                urlString = SECURE_PROTOCOL + urlString;
            }

            URL url = new URL(urlString);

            return url.getHost();
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        }
        // Returns an empty string on parse failure; getURL below follows the same pattern.
        return "";
    }

    public String getURL(String urlString) {
        try {
            if (!(urlString.contains(NON_SECURE_PROTOCOL) || urlString.contains(SECURE_PROTOCOL))) {
                urlString = SECURE_PROTOCOL + urlString;
            }

            URL url = new URL(urlString);

            return url.toString();
        } catch (MalformedURLException malformedURLException) {
            malformedURLException.printStackTrace();
        }

        return "";
    }
    public void doReachabilityTest(final Application application, final ReachabilityTaskModel taskModel, final ReachabilityTestImpl callback) {

        final ReachabilityTaskModel reachabilityTaskModel = taskModel;
        final String urlString = reachabilityTaskModel.getUrl();
        // Captured once per call. The retry sets hasProtocol to true before recursing, so the
        // nested call sees false here and reports its failure instead of retrying again, which
        // caps the attempts at two.
        final boolean testBothProtocols = !reachabilityTaskModel.isHasProtocol(); // Test both protocols only if none was set

        mReachabilityTask = new ReachabilityTask(application, reachabilityTaskModel, new ReachabilityTask.Callback() {
            @Override
            public void onReachabilitySuccess(boolean isNewMajel) {
                // The task's result flag is stored on the shared model before the caller receives
                // it.
                taskModel.setNewMajelApi(isNewMajel);
                callback.onReachabilitySuccess(taskModel);
            }

            @Override
            public void onReachabilityFailed(Integer errorId) {
                if (testBothProtocols) {
                    String aNewUrl = urlString;

                    // Checked on the address before the scheme swap, so a model whose URL carries
                    // an explicit port keeps its port, and only a missing port is replaced by the
                    // new scheme's default.
                    boolean thisUrlHasPort = hasPort(aNewUrl);
                    if (urlString.contains(UrlProtocolHelper.NON_SECURE_PROTOCOL)) {
                        // http becomes https with port 443; otherwise https becomes http with port
                        // 80.
                        aNewUrl = aNewUrl.replace(UrlProtocolHelper.NON_SECURE_PROTOCOL, UrlProtocolHelper.SECURE_PROTOCOL);
                        if (!thisUrlHasPort)
                            taskModel.setPort(UrlProtocolHelper.SECURE_PORT);
                    } else {
                        aNewUrl = aNewUrl.replace(UrlProtocolHelper.SECURE_PROTOCOL, UrlProtocolHelper.NON_SECURE_PROTOCOL);
                        if (!thisUrlHasPort)
                            taskModel.setPort(UrlProtocolHelper.NON_SECURE_PORT);
                    }
                    taskModel.setUrl(aNewUrl);
                    taskModel.setHasProtocol(true);
                    // The recursive call replaces mReachabilityTask, so a later cancel targets the
                    // retry rather than the failed first task.
                    doReachabilityTest(application, taskModel, callback);
                } else {
                    // failure
                    callback.onReachabilityFailed(errorId);
                }
            }
        });

        // THREAD_POOL_EXECUTOR lets the test run alongside other AsyncTasks instead of queuing on
        // the serial executor.
        mReachabilityTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void cancelReachabilityTest() {
        if(mReachabilityTask!= null) {
            mReachabilityTask.cancelTask();
            // Cleared so repeated cancels do nothing until a new test starts.
            mReachabilityTask=null;
        }
    }

    public interface ReachabilityTestImpl {
        void onReachabilitySuccess(ReachabilityTaskModel reachabilityTaskModel);

        void onReachabilityFailed(Integer errorId);
    }
}
