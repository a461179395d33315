// Stand-in for Firebase Performance's ConfigResolver: one shared instance; no remote settings here.
package config;

public class Config {
    private static Config instance;

    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }
}
