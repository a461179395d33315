// Stand-in for the Mobile Ads mediation test suite: the row of one ad source.
package app.adtest;

import android.content.Context;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

import java.util.ArrayList;

public class NetworkItem extends SelectableDetailItem {
    public final NetworkConfig config;

    public NetworkItem(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public ArrayList getCaptions() {
        return new ArrayList();
    }

    @Override
    public String getDisplayName() {
        return config.l();
    }

    @Override
    public String getLabel(Context context) {
        return null;
    }

    @Override
    public boolean hasDetails() {
        return true;
    }
}
