// Stand-in for Firebase App Check's token result (Firebase is not served here).
package appcheck;

public class AppCheckResult {
    public final String token;
    public final Exception error;

    public AppCheckResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }
}
