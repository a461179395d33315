// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): WorkSpecDao; only the members the app's merged classes call.
package u3;

public class q_2 {
    public p_2 j(String id) {
        throw new UnsupportedOperationException();
    }
}
