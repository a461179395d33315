// Stand-in for Firebase Performance internals (Firebase is not served here); only the members the app's merged classes call.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.p_2;
import transport.MetricsTransport;

public class AppStartTrace {
    public static p_2 R;
    public MetricsTransport w;
}
