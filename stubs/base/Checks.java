// Stand-in for Google Play services Tasks internals (play-services-tasks is not served here); only the members the app's merged classes call.
package base;

public class Checks {
    public static Object checkNotNull(Object p0) {
        throw new UnsupportedOperationException();
    }
}
