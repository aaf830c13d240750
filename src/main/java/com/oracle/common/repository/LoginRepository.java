/*
 * Runs reachability and app on-board checks for a server URL through helper objects. It keeps the
 * latest helper of each kind so the matching cancel method can stop that check. Results reach
 * callers only through the callbacks they pass in.
 */
package com.oracle.common.repository;

import android.app.Application;

import com.oracle.common.models.ReachabilityTaskModel;
import com.oracle.common.utils.AppOnBoardHelper;
import com.oracle.common.utils.UrlProtocolHelper;

import javax.inject.Inject;

public class LoginRepository {
    private AppOnBoardHelper appOnBoardHelper;
    private UrlProtocolHelper urlProtocolHelper;
    private final Application application;
    @Inject
    public LoginRepository( Application application) {
        this.application = application;
    }

    /**
     * Splits url into host, port, URL and protocol flag with a fresh UrlProtocolHelper that
     * replaces the one held before, so cancelReachabilityTask only reaches the most recent test.
     */
    public void doReachabilityTest(String url, UrlProtocolHelper.ReachabilityTestImpl reachabilityTest) {
        urlProtocolHelper = new UrlProtocolHelper();
        ReachabilityTaskModel taskModel = new ReachabilityTaskModel();
        taskModel.setHost(urlProtocolHelper.getHost(url));
        taskModel.setPort(urlProtocolHelper.getPort(url));
        taskModel.setUrl(urlProtocolHelper.getURL(url));
        taskModel.setHasProtocol(urlProtocolHelper.hasProtocol(url));
        // Forwards both outcomes unchanged to the caller's listener; a failure carries a string
        // resource id.
        urlProtocolHelper.doReachabilityTest(application, taskModel, new UrlProtocolHelper.ReachabilityTestImpl() {
            @Override
            public void onReachabilitySuccess(ReachabilityTaskModel reachabilityTaskModel) {
                reachabilityTest.onReachabilitySuccess(reachabilityTaskModel);
            }

            @Override
            public void onReachabilityFailed(Integer stringResId) {
                reachabilityTest.onReachabilityFailed(stringResId);
            }
        });
    }

    /**
     * Does nothing when no reachability test has been started.
     */
    public void cancelReachabilityTask() {
        if (urlProtocolHelper != null) {
            urlProtocolHelper.cancelReachabilityTest();
        }
    }

    public void cancelAppOnBoardCheck() {
        if (appOnBoardHelper != null) {
            appOnBoardHelper.cancelAppOnBoardCheck();

        }
    }

    /**
     * A new helper replaces the previous one without cancelling it, so cancelAppOnBoardCheck
     * afterwards only stops this latest check.
     */
    public void checkAppOnBoardAvailable(String url, AppOnBoardHelper.AppOnBoardCallback appOnBoardCallback) {
        appOnBoardHelper = new AppOnBoardHelper();
        AppOnBoardHelper.CheckAppOnBoardTask checkAppOnBoardTask = new AppOnBoardHelper.CheckAppOnBoardTask(url, appOnBoardCallback);
        appOnBoardHelper.checkAppOnBoard(checkAppOnBoardTask);

    }
}
