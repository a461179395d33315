// Stand-in for AndroidX WorkManager internals (WorkManager is not served here); only the members the app's merged classes call.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static String a;
}
