// Stand-in for Play Billing library internals (Play Billing is not served here); only the members the app's merged classes call.
package app.dispatch;

public class EventFactory {
    public static Object create(int p0, int p1, ResultStatus p2) {
        throw new UnsupportedOperationException();
    }
}
