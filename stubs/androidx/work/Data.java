// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): Data; only the members the app's merged classes call.
package androidx.work;

public class Data {
    public String b(String key) {
        throw new UnsupportedOperationException();
    }
}
