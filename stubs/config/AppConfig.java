// Stand-in for Google Mobile Ads' settings as its engine provider receives them.
package config;

public class AppConfig extends settings.AppSettings {
    public AppConfig(String tag) {
        super(tag);
    }
}
