// Stand-in for the Mobile Ads mediation test suite: the "configuration viewed" event.
package com.google.android.ads.mediationtestsuite.utils.logging;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements a_2 {
    @Override
    public Map<String, String> k() {
        return new HashMap<>();
    }

    @Override
    public String g() {
        return "configuration_viewed";
    }
}
