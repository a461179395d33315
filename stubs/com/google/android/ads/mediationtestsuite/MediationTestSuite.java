// Stand-in for the Mobile Ads mediation test suite: its entry point (no suite runs here).
package com.google.android.ads.mediationtestsuite;

import android.content.Context;
import android.util.Log;

public final class MediationTestSuite {
    private MediationTestSuite() {
    }

    public static void logNonDebuggableBuildError(Context context) {
        Log.w("gma_test", "The mediation test suite runs only in debuggable builds.");
    }
}
