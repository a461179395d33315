// Stand-in for the Mobile Ads mediation test suite: what went wrong when the suite could not start.
package callbacks;

public class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
