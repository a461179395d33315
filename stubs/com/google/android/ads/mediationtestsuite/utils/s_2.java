// Stand-in for the Mobile Ads mediation test suite: its session state (a the AdMob app id, c the
// user-agent suffix, f the session id; a()/d() the shared instance; h, p section titles).
package com.google.android.ads.mediationtestsuite.utils;

import java.util.UUID;

import app.ui.strings.StringResources;

public class s_2 {
    public static final String f = UUID.randomUUID().toString();
    private static final s_2 INSTANCE = new s_2();

    public String a;
    public String c;

    public static s_2 a() {
        return INSTANCE;
    }

    public static s_2 d() {
        return INSTANCE;
    }

    public int h() {
        return StringResources.gmts_section_waterfall_ad_sources;
    }

    public int p() {
        return StringResources.gmts_section_open_bidding_ad_sources;
    }
}
