// Stand-in for Firebase Remote Config: FirebaseRemoteConfigSettings and its builder.
package settings;

/**
 * Fetch timeout and minimum fetch interval, in seconds.
 */
public class FetchSettings {
    public long fetchTimeout = 60L;
    public long minimumFetchInterval = 43200L;

    public FetchSettings() {
    }

    public FetchSettings(int unused) {
    }

    public void setMinimumFetchInterval(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        minimumFetchInterval = seconds;
    }
}
