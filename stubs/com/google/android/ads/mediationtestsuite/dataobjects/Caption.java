// Stand-in for the Mobile Ads mediation test suite: Caption (a state of one component).
package com.google.android.ads.mediationtestsuite.dataobjects;

import com.google.android.ads.mediationtestsuite.viewmodels.TestState;

public class Caption {
    public final TestState state;
    public final Component component;

    public Caption(TestState state, Component component) {
        this.state = state;
        this.component = component;
    }

    public enum Component {
        SDK, ADAPTER, MANIFEST, AD_LOAD
    }
}
