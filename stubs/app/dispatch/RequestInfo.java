// Stand-in for Play Billing library internals (Play Billing is not served here); only the members the app's merged classes call.
package app.dispatch;

public class RequestInfo {
    public String token;
}
