// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import com.google.android.gms.internal.measurement.a1_2;

public class AppState {
    public long timestamp;
    public a1_2 initParams;
}
