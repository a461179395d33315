// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package tracking;

public class StateTracker {
    public Object currentState;
}
