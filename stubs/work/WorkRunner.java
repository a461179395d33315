// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package work;

public class WorkRunner {
    public Object workSpec;
}
