// Stand-in for Google Mobile Ads' provider of its settings.
package com.google.android.gms.internal.ads;

import config.AppConfig;

public class zw implements td1 {
    public final AppConfig config;

    public zw(AppConfig config) {
        this.config = config;
    }

    @Override
    public Object h() {
        return config;
    }
}
