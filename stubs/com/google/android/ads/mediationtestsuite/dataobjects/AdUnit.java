// Stand-in for the Mobile Ads mediation test suite: AdUnit (f its display name, may be null).
package com.google.android.ads.mediationtestsuite.dataobjects;

public class AdUnit extends SingleFormatConfigurationItem {
    public final String name;

    public AdUnit(String id, String name, AdFormat format) {
        super(id, format);
        this.name = name;
    }

    public String f() {
        return name;
    }
}
