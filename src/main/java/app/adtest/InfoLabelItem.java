/*
 * Row of label and value text with a TestState that may be null, as ConfigurationRow passes it; it
 * reports the INFO_LABEL item type.
 */
package app.adtest;

import com.google.android.ads.mediationtestsuite.viewmodels.TestState;

public final class InfoLabelItem implements Version {
    public final TestState state;
    public final String label;
    public final String value;

    public InfoLabelItem(String label, String value, TestState state) {
        this.label = label;
        this.value = value;
        this.state = state;
    }

    @Override
    public final ControlsCallback getItemType() {
        return ControlsCallback.INFO_LABEL;
    }
}
