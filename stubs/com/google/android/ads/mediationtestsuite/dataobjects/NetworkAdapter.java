// Stand-in for the Mobile Ads mediation test suite: NetworkAdapter (e its format, h the SDK class it needs, k its keys).
package com.google.android.ads.mediationtestsuite.dataobjects;

import java.util.HashMap;
import java.util.Map;

public class NetworkAdapter {
    public final AdFormat format;
    public final String sdkClassName;
    public final Map<String, String> keys = new HashMap<>();

    public NetworkAdapter(AdFormat format, String sdkClassName) {
        this.format = format;
        this.sdkClassName = sdkClassName;
    }

    public AdFormat e() {
        return format;
    }

    public String h() {
        return sdkClassName;
    }

    public Map<String, String> k() {
        return keys;
    }
}
