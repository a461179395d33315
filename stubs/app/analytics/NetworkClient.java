// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import java.io.IOException;
import java.net.HttpURLConnection;

public class NetworkClient {
    public Object runtime;
    public static byte[] readResponse(HttpURLConnection p0) throws IOException {
        throw new UnsupportedOperationException();
    }
    public WorkerScheduler scheduler() {
        throw new UnsupportedOperationException();
    }
}
