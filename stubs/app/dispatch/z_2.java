// Stand-in for Play Billing: the fixed BillingResults (c unavailable, d already connecting, i ok, j closed).
package app.dispatch;

public final class z_2 {
    public static final g_2 c = new g_2(3, "Billing service unavailable on device.");
    public static final g_2 d = new g_2(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 i = new g_2(0, "");
    public static final g_2 j = new g_2(5, "Client was already closed and can't be reused. Please create another instance.");
    public static final g_2 k = new g_2(-1, "Service connection is disconnected.");

    private z_2() {
    }
}
