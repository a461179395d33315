// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): WorkConstraintsTracker listening; only the members the app's merged classes call.
package q3;

public class h_2 {
    public static kotlinx.coroutines.Job a(i7.i_2 tracker, u3.p_2 spec, kotlinx.coroutines.CoroutineDispatcher dispatcher, Object listener) {
        throw new UnsupportedOperationException();
    }
}
