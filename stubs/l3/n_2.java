// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): ListenableWorker.Result.Failure; only the members the app's merged classes call.
package l3;

public class n_2 {
}
