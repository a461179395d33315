// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package client;

public class ClientLog {
    public static void warn(String p0) {
        throw new UnsupportedOperationException();
    }
    public static void debug(String p0) {
        throw new UnsupportedOperationException();
    }
    public static void error(String p0, Throwable p1) {
        throw new UnsupportedOperationException();
    }
}
