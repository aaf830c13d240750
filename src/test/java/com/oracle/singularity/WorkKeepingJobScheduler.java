package com.oracle.singularity;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's JobScheduler keeps an enqueued job but drops its work item. This one keeps both, so the
 * start command's driver can run the work as a device's scheduler does (androidx JobIntentService
 * enqueues its work this way). Registered in robolectric.properties.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    /** Work enqueued and not yet run, oldest first. */
    static final List<Object[]> pending = new ArrayList<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
        synchronized (pending) {
            pending.add(new Object[] {job, work});
        }
        return super.enqueue(job, work);
    }

    static List<Object[]> take() {
        synchronized (pending) {
            List<Object[]> out = new ArrayList<>(pending);
            pending.clear();
            return out;
        }
    }
}
