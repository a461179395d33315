// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): Logger; only the members the app's merged classes call.
package l3;

public class s_2 {
    public int a;

    public static s_2 d() {
        throw new UnsupportedOperationException();
    }

    public void a(String tag, String message) {
        throw new UnsupportedOperationException();
    }

    public void b(String tag, String message) {
        throw new UnsupportedOperationException();
    }
}
