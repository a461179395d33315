// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class EventParcel {
    public String name;
    public EventParams params;
    public String origin;
    public long timestamp;
    public EventParcel(String p0, EventParams p1, String p2, long p3) { }
}
