// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): AbstractFuture.Cancellation; only the members the app's merged classes call.
package w3;

public class a_2 {
}
