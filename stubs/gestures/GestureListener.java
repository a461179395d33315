// Stand-in for Firebase Remote Config: the callable that setConfigSettingsAsync runs (kind 1 applies the settings).
package gestures;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import settings.FetchSettings;

public class GestureListener implements Callable<Object> {
    public final int kind;
    public final RemoteConfig config;
    public final FetchSettings settings;

    public GestureListener(int kind, RemoteConfig config, FetchSettings settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            config.setConfigSettings(settings);
        }
        return null;
    }
}
