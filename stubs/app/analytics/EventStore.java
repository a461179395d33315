// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public Object runtime;
    /**
     * Every method only throws UnsupportedOperationException in this stub, unlike the library's
     * event store, which reads and writes its database.
     */
    public void prepare() {
        throw new UnsupportedOperationException();
    }
    public void reset() {
        throw new UnsupportedOperationException();
    }
    public RequestInfo getInfoByName(String p0) {
        throw new UnsupportedOperationException();
    }
    public void clearConditional(ConditionalUserProperty p0, RequestInfo p1) {
        throw new UnsupportedOperationException();
    }
    public void setConditional(ConditionalUserProperty p0, RequestInfo p1) {
        throw new UnsupportedOperationException();
    }
    public void checkOnWorker() {
        throw new UnsupportedOperationException();
    }
    public void checkInitialized() {
        throw new UnsupportedOperationException();
    }
    public ProtoConverter converter() {
        throw new UnsupportedOperationException();
    }
    public AppLogger logger() {
        throw new UnsupportedOperationException();
    }
    public SQLiteDatabase database() {
        throw new UnsupportedOperationException();
    }
}
