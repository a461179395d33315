// Stand-in for the Mobile Ads mediation test suite: YieldGroup.
package com.google.android.ads.mediationtestsuite.dataobjects;

public class YieldGroup extends SingleFormatConfigurationItem {
    public YieldGroup(String id, AdFormat format) {
        super(id, format);
    }
}
