// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package com.google.android.gms.measurement.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.analytics.AppMeasurementImpl;

public class zzo extends BroadcastReceiver {
    public zzo(AppMeasurementImpl p0) { }
    public void onReceive(Context p0, Intent p1) {
        throw new UnsupportedOperationException();
    }
}
