// Stand-in for com.firebase:firebase-jobdispatcher, which no registry serves.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A job to run: the JobService that runs it, its tag and its extras. Made with a Builder. */
public final class Job implements JobParameters {
    private final String service;
    private final String tag;
    private final Bundle extras;

    Job(String service, String tag, Bundle extras) {
        this.service = service;
        this.tag = tag;
        this.extras = extras;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    /** The explicit intent that starts (action EXECUTE) or stops (action STOP) this job in its service. */
    Intent toIntent(Context context, String action) {
        Intent intent = new Intent(action)
                .setComponent(new ComponentName(context.getPackageName(), service))
                .putExtra(JobService.EXTRA_TAG, tag);
        if (extras != null) {
            intent.putExtra(JobService.EXTRA_EXTRAS, extras);
        }
        return intent;
    }

    public static final class Builder {
        private String service;
        private String tag;
        private Bundle extras;

        public Builder setService(Class<? extends JobService> service) {
            this.service = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        /** @throws IllegalStateException when the service or the tag is missing */
        public Job build() {
            if (service == null || tag == null || tag.isEmpty()) {
                throw new IllegalStateException("A job needs a service and a non-empty tag");
            }
            return new Job(service, tag, extras == null ? null : new Bundle(extras));
        }
    }
}
