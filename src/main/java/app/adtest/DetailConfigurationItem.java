/*
 * Shared base for configuration rows. It derives status captions from the wrapped
 * ConfigurationItem, orders items by name, and splits the item's network configs into two sorted
 * groups, each led by a header. Subclasses supply names, titles and hints, and may prepend their
 * own rows by overriding buildNetworkRows and calling it through super.
 */
package app.adtest;

import android.content.Context;

import com.google.android.ads.mediationtestsuite.dataobjects.Caption;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;
import com.google.android.ads.mediationtestsuite.dataobjects.Matchable;
import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.ads.mediationtestsuite.viewmodels.TestState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DetailConfigurationItem extends DetailItem implements Matchable, Comparable {

    public final ConfigurationItem configItem;

    public DetailConfigurationItem(ConfigurationItem configItem) {
        this.configItem = configItem;
    }

    public abstract String getDetailsTitle(Context context);

    public abstract String getName();

    public abstract String getSearchHint(Context context);

    public abstract String getSubtitle(Context context);

    /**
     * Adds one caption for each of h(), c() and e() that is not OK, in that order, tagged SDK,
     * ADAPTER and MANIFEST. An AD_LOAD caption is added only when j() and i() are both false:
     * ERROR if k() is true, WARNING otherwise. An item whose states are all OK and whose j() is
     * true yields an empty list.
     */
    @Override
    public final ArrayList getCaptions() {
        ArrayList captions = new ArrayList();
        ConfigurationItem item = this.configItem;
        TestState ok = TestState.OK;
        if (item.h() != ok) {
            captions.add(new Caption(item.h(), Caption.Component.SDK));
        }

        if (item.c() != ok) {
            captions.add(new Caption(item.c(), Caption.Component.ADAPTER));
        }

        if (item.e() != ok) {
            captions.add(new Caption(item.e(), Caption.Component.MANIFEST));
        }

        if (!item.j() && !item.i()) {
            TestState state = item.k() ? TestState.ERROR : TestState.WARNING;
            captions.add(new Caption(state, Caption.Component.AD_LOAD));
        }

        return captions;
    }

    @Override
    public final int compareTo(Object other) {
        // -1 doubles as "not a number", so a negative numeric name such as "-5" is treated like
        // text. When one name parses and the other does not, the number is compared against -1,
        // which puts the text name first: "abc" sorts before "12". Two numeric names compare as
        // numbers, so "3" sorts before "10".
        Integer number = -1;
        Integer otherNumber = -1;

        DetailConfigurationItem otherItem = (DetailConfigurationItem) other;

        String name = this.getName();
        try {
            number = Integer.parseInt(name);
        } catch (NumberFormatException ex) {
        }

        String otherName = otherItem.getName();
        try {
            otherNumber = Integer.parseInt(otherName);
        } catch (NumberFormatException ex) {
        }

        // names that are not numbers are compared as text
        return number < 0 && otherNumber < 0 ? name.compareTo(otherName) : number.compareTo(otherNumber);
    }

    @Override
    public final String getDisplayName() {
        return getName();
    }

    @Override
    public final boolean hasDetails() {
        return false;
    }

    /**
     * b is not read here. Configs with y() true come first under the header from p(), and the rest
     * follow under the header from h(). Each group is sorted with an a0.d_2 built from the
     * context, and a group with no configs gets no header.
     */
    public ArrayList buildNetworkRows(Context context, boolean b) {
        ArrayList rows = new ArrayList();
        ArrayList readyNetworks = getReadyNetworks();
        if (!readyNetworks.isEmpty()) {
            ArrayList readyItems = new ArrayList();
            for (NetworkConfig config : (ArrayList<NetworkConfig>) readyNetworks) {
                readyItems.add(new NetworkItem(config));
            }

            HeaderItem readyHeader = new HeaderItem(
                    com.google.android.ads.mediationtestsuite.utils.s_2.a().p());
            rows.add(readyHeader);

            Collections.sort(readyItems, new a0.d_2(context));
            rows.addAll(readyItems);
        }

        ArrayList otherNetworks = new ArrayList();
        for (NetworkConfig config : (List<NetworkConfig>) configItem.g()) {
            if (!config.y()) {
                otherNetworks.add(config);
            }
        }

        if (!otherNetworks.isEmpty()) {
            ArrayList otherItems = new ArrayList();
            for (NetworkConfig config : (ArrayList<NetworkConfig>) otherNetworks) {
                otherItems.add(new NetworkItem(config));
            }

            HeaderItem otherHeader = new HeaderItem(
                    com.google.android.ads.mediationtestsuite.utils.s_2.a().h());
            rows.add(otherHeader);

            Collections.sort(otherItems, new a0.d_2(context));
            rows.addAll(otherItems);
        }

        return rows;
    }

    /**
     * Filters g() to the configs whose y() is true, keeping their order.
     */
    public final ArrayList getReadyNetworks() {
        ArrayList readyNetworks = new ArrayList();
        for (NetworkConfig config : (List<NetworkConfig>) configItem.g()) {
            if (config.y()) {
                readyNetworks.add(config);
            }
        }

        return readyNetworks;
    }
}
