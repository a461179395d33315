/*
 * List entry that wraps one NetworkConfig and reports AD_LOAD as its item type.
 */
package app.adtest;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;

public final class AdLoadItem implements Version {

    public final NetworkConfig config;

    public AdLoadItem(NetworkConfig config) {
        this.config = config;
    }

    @Override
    public final ControlsCallback getItemType() {
        return ControlsCallback.AD_LOAD;
    }
}
