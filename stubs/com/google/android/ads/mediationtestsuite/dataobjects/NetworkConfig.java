// Stand-in for the Mobile Ads mediation test suite: NetworkConfig, one ad source as the suite checks
// it. With no mediation network on this machine, each check finds nothing.
package com.google.android.ads.mediationtestsuite.dataobjects;

import com.google.android.ads.mediationtestsuite.viewmodels.TestState;

import java.util.HashMap;
import java.util.Map;

import initialization.InitStatus;

public class NetworkConfig {
    public final NetworkAdapter adapter;
    public final String label;
    public final boolean openBidding;
    public TestResult lastResult = TestResult.UNTESTED;

    public NetworkConfig(NetworkAdapter adapter, String label, boolean openBidding) {
        this.adapter = adapter;
        this.label = label;
        this.openBidding = openBidding;
    }

    public NetworkAdapter f() {
        return adapter;
    }

    /** The adapter check. */
    public TestState h() {
        return TestState.ERROR;
    }

    /** The adapter's version, when found. */
    public String j() {
        return null;
    }

    /** The manifest check. */
    public TestState n() {
        return TestState.ERROR;
    }

    /** The SDK check. */
    public TestState r() {
        return TestState.ERROR;
    }

    /** The SDK's version, when found. */
    public String s() {
        return null;
    }

    public InitStatus i() {
        return null;
    }

    /** The values of the adapter's keys that the app's manifest sets. */
    public Map<String, Object> w() {
        return new HashMap<>();
    }

    /** Whether the adapter needs no initialization. */
    public boolean x() {
        return false;
    }

    /** Whether the source bids (open bidding) rather than sits in a waterfall. */
    public boolean y() {
        return openBidding;
    }

    public String l() {
        return label;
    }

    public void K(TestResult result) {
        lastResult = result;
    }
}
