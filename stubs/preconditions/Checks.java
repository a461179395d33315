// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package preconditions;

public class Checks {
    public static Object checkNotNull(Object p0) {
        if (p0 == null) {
            throw new NullPointerException("null reference");
        }
        return p0;
    }
    public static String checkNotEmpty(String p0) {
        if (p0 == null || p0.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return p0;
    }
    /**
     * Message comes before the condition, the reverse of Play services' Preconditions.checkState
     * and checkArgument; both throw only on a false condition.
     */
    public static void checkState(String p0, boolean p1) {
        if (!p1) {
            throw new IllegalStateException(p0);
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (android.os.Looper.getMainLooper() != android.os.Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean equal(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static Object requireNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
