// Stand-in for WorkManager internals: WorkManagerTaskExecutor (misfiled under Mobile Ads); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

public class js {
    public Object w;
}
