/*
 * Returns one of four objects, chosen by the id fixed at construction. Id 0 gives the Config
 * singleton, 1 the container's app component, 2 the RemoteConfigManager singleton, and any other
 * id the container's config dependency. Each result is passed to d0_2.f before being returned.
 */
package provider;

import core.AppComponent;

import com.google.android.gms.internal.play_billing.d0_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.dispatch3.ComponentContainer;

import config.Config;

import injection.Provider;

public final class ConfigProvider implements Provider {
    /**
     * This id is fixed per instance and picks the switch case in get, so one class serves several
     * bindings.
     */
    public final int id;
    public final ComponentContainer container;

    public ConfigProvider(ComponentContainer componentContainer, int i) {
        this.id = i;
        this.container = componentContainer;
    }

    @Override
    public final Object get() {
        int i = this.id;
        ComponentContainer componentContainer = this.container;
        // For example, id 7 or -1 both fall through to the default branch.
        switch (i) {
            case 0:
                Config config = Config.getInstance();
                d0_2.f(config);
                return config;
            case 1:
                AppComponent appComponent = (AppComponent) componentContainer.appComponent;
                d0_2.f(appComponent);
                return appComponent;
            case 2:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                d0_2.f(remoteConfigManager);
                return remoteConfigManager;
            default:
                // The default branch casts to dependency.Provider, which is a different type from
                // the injection.Provider this class implements.
                dependency.Provider provider = (dependency.Provider) componentContainer.configDependency;
                d0_2.f(provider);
                return provider;
        }
    }
}
