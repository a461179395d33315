// Stand-in for Play Billing: the library's usage-log entries (a: failure reason, operation, result; b: success of an operation).
package app.dispatch;

public final class x_2 {
    public final int reason;
    public final int operation;
    public final g_2 result;

    private x_2(int reason, int operation, g_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static x_2 a(int reason, int operation, g_2 result) {
        return new x_2(reason, operation, result);
    }

    public static x_2 b(int operation) {
        return new x_2(0, operation, z_2.i);
    }
}
