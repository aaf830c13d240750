// Stand-in for com.firebase:firebase-jobdispatcher, which no registry serves.
package com.firebase.jobdispatcher;

/** What hands jobs to their JobService. */
public interface Driver {

    /** Returns one of FirebaseJobDispatcher's SCHEDULE_RESULT_ codes. */
    int schedule(Job job);

    /** Returns one of FirebaseJobDispatcher's CANCEL_RESULT_ codes. */
    int cancel(String tag);
}
