// Stand-in for Firebase datatransport internals (Firebase is not served here); only the members the app's merged classes call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int v;
}
