/*
 * Groups a list, a logger object and a count in final fields. The constructor stores the list
 * reference as given, so later changes to that list show through items.
 */
package app.adtest;

import java.util.ArrayList;
import java.util.List;

public final class ConfigLogEntry {
    public final List items;

    public final com.google.android.ads.mediationtestsuite.utils.logging.d_2 logger;

    public final int count;

    public ConfigLogEntry(
            ArrayList arrayList,
            com.google.android.ads.mediationtestsuite.utils.logging.d_2 logger,
            int count) {
        this.items = arrayList;
        this.logger = logger;
        this.count = count;
    }
}
