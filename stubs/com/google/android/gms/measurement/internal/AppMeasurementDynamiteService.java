// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.measurement.internal;

import app.analytics.AppMeasurementImpl;

public class AppMeasurementDynamiteService {
    public AppMeasurementImpl v;
}
