/*
 * Builds a StorageAssetHelper from a Context and an AppConfig that it reads from two injected
 * providers, creating a new helper on every h() call.
 */
package app.di.factory;

import android.content.Context;

import com.google.android.gms.internal.ads.od1;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.td1;
import com.google.android.gms.internal.ads.zw;

import config.AppConfig;

import app.editor2.StorageAssetHelper;

public final class ContextEngineProvider implements od1 {
    public final td1 contextProvider;
    public final td1 configProvider;

    public ContextEngineProvider(sw contextProvider, zw configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object h() {
        // Each value is fetched at call time and cast, so a provider that yields another type
        // fails here with ClassCastException.
        Context context = (Context) contextProvider.h();
        AppConfig config = (AppConfig) configProvider.h();
        return new StorageAssetHelper(context, config);
    }
}
