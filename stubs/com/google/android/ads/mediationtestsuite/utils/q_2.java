// Stand-in for the Mobile Ads mediation test suite: an ad load's context (a the network config it tests).
package com.google.android.ads.mediationtestsuite.utils;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

public class q_2 {
    public final NetworkConfig a;

    public q_2(NetworkConfig config) {
        a = config;
    }
}
