// Stand-in for com.firebase:firebase-jobdispatcher, which no registry serves.
package com.firebase.jobdispatcher;

/** Schedules and cancels jobs through a Driver. */
public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_BAD_SERVICE = 1;
    public static final int CANCEL_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_UNKNOWN_TAG = 1;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * No driver availability check here, unlike the library, which returns NO_DRIVER_AVAILABLE
     * first.
     */
    public int schedule(Job job) {
        return driver.schedule(job);
    }

    public int cancel(String tag) {
        return driver.cancel(tag);
    }
}
