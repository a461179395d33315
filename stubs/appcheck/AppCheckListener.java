// Stand-in for Firebase App Check's token continuation (Firebase is not served here).
package appcheck;

public class AppCheckListener {
    public final AppCheckSource source;
    public final boolean forceRefresh;

    public AppCheckListener(AppCheckSource source, boolean forceRefresh) {
        this.source = source;
        this.forceRefresh = forceRefresh;
    }
}
