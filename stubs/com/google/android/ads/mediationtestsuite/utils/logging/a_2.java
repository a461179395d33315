// Stand-in for the Mobile Ads mediation test suite: a logged event (k its parameters, g its type).
package com.google.android.ads.mediationtestsuite.utils.logging;

import java.util.Map;

public interface a_2 {
    Map<String, String> k();

    String g();
}
