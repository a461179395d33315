// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): WorkSpec; only the members the app's merged classes call.
package u3;

public class p_2 {
}
