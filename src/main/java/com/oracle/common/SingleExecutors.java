/*
 * Supplies an AppExecutors whose four executors all run each task at once on the calling thread.
 */
package com.oracle.common;

import java.util.concurrent.Executor;

public class SingleExecutors extends AppExecutors {

    private static Executor instant = Runnable::run;

    public SingleExecutors() {
        super(instant, instant, instant, instant);
    }


}
