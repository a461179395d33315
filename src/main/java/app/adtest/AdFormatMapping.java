/*
 * Builds a lookup table indexed by AdFormat ordinal for switch statements: BANNER maps to 1,
 * NATIVE to 2, and any other format keeps the array default 0.
 */
package app.adtest;

import com.google.android.ads.mediationtestsuite.dataobjects.AdFormat;

public abstract class AdFormatMapping {
    public static final int[] $SwitchMap$com$google$android$ads$mediationtestsuite$dataobjects$AdFormat =
            new int[AdFormat.values().length];

    static {
        // A NoSuchFieldError just leaves that slot at 0.
        try {
            $SwitchMap$com$google$android$ads$mediationtestsuite$dataobjects$AdFormat[AdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$ads$mediationtestsuite$dataobjects$AdFormat[AdFormat.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
