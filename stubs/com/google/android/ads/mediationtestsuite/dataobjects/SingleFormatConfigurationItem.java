// Stand-in for the Mobile Ads mediation test suite: a configuration item of one ad format (d its id, m its format).
package com.google.android.ads.mediationtestsuite.dataobjects;

public abstract class SingleFormatConfigurationItem extends ConfigurationItem implements Matchable {
    public final String id;
    public final AdFormat format;

    protected SingleFormatConfigurationItem(String id, AdFormat format) {
        this.id = id;
        this.format = format;
    }

    public String d() {
        return id;
    }

    public AdFormat m() {
        return format;
    }

    @Override
    public boolean b(CharSequence query) {
        return id.toLowerCase().contains(query.toString().toLowerCase());
    }
}
