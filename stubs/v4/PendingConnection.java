// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package v4;

public class PendingConnection {
    public Object lock;
}
