// Stand-in for com.firebase:firebase-jobdispatcher, which no registry serves.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A Service that runs jobs. Each start with the EXECUTE action runs onStartJob; the job stays
 * running while onStartJob returned true, until jobFinished is called or a STOP start (or the
 * service's destruction) ends it through onStopJob. The service stops itself when no job is running.
 * A job that asks to be rescheduled is started again at once.
 */
public abstract class JobService extends Service {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    public static final String ACTION_STOP = "com.firebase.jobdispatcher.ACTION_STOP";
    static final String EXTRA_TAG = "com.firebase.jobdispatcher.EXTRA_TAG";
    static final String EXTRA_EXTRAS = "com.firebase.jobdispatcher.EXTRA_EXTRAS";

    private final Map<String, JobParameters> running = new LinkedHashMap<>();
    private int lastStartId;

    /** Runs the job. Returns true if work goes on after this returns (then call jobFinished). */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is stopped before it finished. Returns true if it should run again. */
    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (running.remove(job.getTag()) == null) {
            return;
        }
        if (needsReschedule) {
            reschedule(job);
        }
        stopIfIdle();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lastStartId = startId;
        String tag = intent == null ? null : intent.getStringExtra(EXTRA_TAG);
        if (tag != null && ACTION_EXECUTE.equals(intent.getAction())) {
            Job job = new Job(getClass().getName(), tag, intent.getBundleExtra(EXTRA_EXTRAS));
            running.put(tag, job);
            if (!onStartJob(job)) {
                running.remove(tag);
            }
        } else if (tag != null && ACTION_STOP.equals(intent.getAction())) {
            JobParameters job = running.remove(tag);
            if (job != null) {
                stopJob(job);
            }
        }
        stopIfIdle();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        for (JobParameters job : new ArrayList<>(running.values())) {
            running.remove(job.getTag());
            stopJob(job);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void stopJob(JobParameters job) {
        if (onStopJob(job)) {
            reschedule(job);
        }
    }

    private void reschedule(JobParameters job) {
        startService(new Job(job.getService(), job.getTag(), job.getExtras()).toIntent(this, ACTION_EXECUTE));
    }

    private void stopIfIdle() {
        if (running.isEmpty()) {
            stopSelf(lastStartId);
        }
    }
}
