// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package analytics;

import app.analytics.UserAttribute;

public class ConditionalProperty {
    public ConditionalProperty(String p0, String p1, UserAttribute p2, long p3, boolean p4, String p5, EventRecord p6, long p7, EventRecord p8, long p9, EventRecord p10) { }
}
