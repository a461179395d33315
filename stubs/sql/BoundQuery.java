// Stand-in for AndroidX WorkManager internals and its Room queries (WorkManager is not served here); only the members the app's merged classes call.
package sql;

public class BoundQuery {
    public static BoundQuery acquire(int p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public void bindNull(int p0) {
        throw new UnsupportedOperationException();
    }
    public void bindString(int p0, String p1) {
        throw new UnsupportedOperationException();
    }
    public void release() {
        throw new UnsupportedOperationException();
    }
}
