// Stand-in for com.firebase:firebase-jobdispatcher, which no registry serves.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the name the app would construct, but no Google Play scheduler is behind it: a scheduled
 * job is run at once by starting its JobService (declared in the manifest) with an explicit EXECUTE
 * intent, and cancelling sends that service a STOP intent for the tag.
 */
public final class GooglePlayDriver implements Driver {
    private final Context context;
    private final Map<String, Job> scheduled = new HashMap<>();

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    @Override
    public int schedule(Job job) {
        ComponentName started = context.startService(job.toIntent(context, JobService.ACTION_EXECUTE));
        if (started == null) {
            return FirebaseJobDispatcher.SCHEDULE_RESULT_BAD_SERVICE;
        }
        scheduled.put(job.getTag(), job);
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public int cancel(String tag) {
        Job job = scheduled.remove(tag);
        if (job == null) {
            return FirebaseJobDispatcher.CANCEL_RESULT_UNKNOWN_TAG;
        }
        context.startService(job.toIntent(context, JobService.ACTION_STOP));
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }
}
