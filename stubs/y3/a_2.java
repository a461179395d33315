// Stand-in for AndroidX WorkManager internals (WorkManager is not served here): ConstraintTrackingWorker log tag; only the members the app's merged classes call.
package y3;

public class a_2 {
    public static String a = "ConstraintTrkngWrkr";
}
