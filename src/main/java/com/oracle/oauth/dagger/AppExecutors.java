package com.oracle.oauth.dagger;

import java.util.concurrent.Executor;

/**
 * Executors of the sign-in module, provided by AppModule.providesAppExecutor. They have the same
 * shape and pools as the app's own com.oracle.common.AppExecutors: LoginViewModel runs its token
 * request on networkIO().
 */
public class AppExecutors extends com.oracle.common.AppExecutors {

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread, Executor parsingThread) {
        super(diskIO, networkIO, mainThread, parsingThread);
    }

    public AppExecutors() {
        super();
    }
}
