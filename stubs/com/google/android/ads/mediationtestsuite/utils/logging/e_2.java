// Stand-in for the Mobile Ads mediation test suite: the "show ad" event of one ad source.
package com.google.android.ads.mediationtestsuite.utils.logging;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

import java.util.HashMap;
import java.util.Map;

public class e_2 implements a_2 {
    public final NetworkConfig config;
    public final int kind;

    public e_2(NetworkConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        params.put("ad_source", config.l());
        return params;
    }

    @Override
    public String g() {
        return kind == 1 ? "show_ad" : "load_ad";
    }
}
