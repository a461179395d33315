// Stand-in for Google Mobile Ads' logging settings (tag is the prefix of each log line).
package settings;

public class AppSettings {
    public final String tag;

    public AppSettings(String tag) {
        this.tag = tag;
    }
}
