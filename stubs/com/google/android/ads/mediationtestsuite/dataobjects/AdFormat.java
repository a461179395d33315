// Stand-in for the Mobile Ads mediation test suite: AdFormat. createAdLoader gives a loader that never has an ad.
package com.google.android.ads.mediationtestsuite.dataobjects;

import app.adtest.AdTestController;
import app.adtest.TestAdLoader;

public enum AdFormat {
    BANNER("banner"), INTERSTITIAL("interstitial"), REWARDED("rewarded"), NATIVE("native");

    private final String displayString;

    AdFormat(String displayString) {
        this.displayString = displayString;
    }

    public String getDisplayString() {
        return displayString;
    }

    public TestAdLoader createAdLoader(NetworkConfig config, AdTestController controller) {
        return new TestAdLoader(config, controller);
    }
}
