// Stand-in for Firebase Storage internals (Firebase is not served here); only the members the app's merged classes call.
package activitywatch;

public class ActivityListeners {
    public static ActivityListeners INSTANCE;
    public void remove(Object p0) {
        throw new UnsupportedOperationException();
    }
}
