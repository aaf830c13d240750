// Stand-in for com.firebase:firebase-jobdispatcher, which no registry serves.
package com.firebase.jobdispatcher;

import android.os.Bundle;

/** What a JobService is told about the job it runs. */
public interface JobParameters {

    /** The class name of the JobService that runs the job. */
    String getService();

    String getTag();

    /** The extras the job was built with, or null. */
    Bundle getExtras();
}
