// Stand-in for Play Billing library internals (Play Billing is not served here); only the members the app's merged classes call.
package app.dispatch;

public class ResultStatuses {
    public static ResultStatus COMMON_STATUS;
}
