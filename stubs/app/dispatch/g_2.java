// Stand-in for Play Billing: BillingResult (b the response code, a the debug message).
package app.dispatch;

public class g_2 {
    public final int b;
    public final String a;

    public g_2(int responseCode, String debugMessage) {
        b = responseCode;
        a = debugMessage;
    }
}
