// Stand-in for the Mobile Ads mediation test suite: ConfigurationItem, a group of ad sources and its checks.
package com.google.android.ads.mediationtestsuite.dataobjects;

import com.google.android.ads.mediationtestsuite.viewmodels.TestState;

import java.util.ArrayList;
import java.util.List;

public abstract class ConfigurationItem {
    public final List<NetworkConfig> networks = new ArrayList<>();

    /** SDK, adapter and manifest checks. */
    public TestState h() {
        return TestState.ERROR;
    }

    public TestState c() {
        return TestState.ERROR;
    }

    public TestState e() {
        return TestState.ERROR;
    }

    /** Whether an ad load was tested, passed, failed. */
    public boolean j() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public boolean k() {
        return false;
    }

    public List<NetworkConfig> g() {
        return networks;
    }
}
