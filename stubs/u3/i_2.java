// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): Trackers; only the members the app's merged classes call.
package u3;

public class i_2 {
}
