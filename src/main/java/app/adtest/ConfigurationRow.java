/*
 * Presents a configuration item as either an ad unit (kind 0) or a yield group (any other kind),
 * picking strings and casts per kind. Each override switches on kind. The item's concrete type
 * must match, because b and getName cast kind 0 to AdUnit and the rest to YieldGroup, and a
 * mismatch throws ClassCastException. buildNetworkRows puts an info section before the network
 * rows built by DetailConfigurationItem.
 */
package app.adtest;

import android.content.Context;

import com.google.android.ads.mediationtestsuite.dataobjects.AdUnit;
import com.google.android.ads.mediationtestsuite.dataobjects.ConfigurationItem;
import com.google.android.ads.mediationtestsuite.dataobjects.SingleFormatConfigurationItem;
import com.google.android.ads.mediationtestsuite.dataobjects.YieldGroup;

import java.util.ArrayList;

public final class ConfigurationRow extends DetailConfigurationItem {
    // 0: ad unit, otherwise: yield group
    public final int kind;

    public ConfigurationRow(ConfigurationItem configurationItem, int n) {
        super(configurationItem);
        this.kind = n;
    }

    /**
     * Delegates matching of the search text to the wrapped AdUnit or YieldGroup.
     */
    @Override
    public final boolean b(CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                return ((AdUnit) this.configItem).b(charSequence);
            default:
                return ((YieldGroup) this.configItem).b(charSequence);
        }
    }

    /**
     * Fills the kind's format-label template with the display string of m() on the item, which
     * must be a SingleFormatConfigurationItem.
     */
    @Override
    public final String getLabel(Context context) {
        ConfigurationItem configurationItem = this.configItem;
        switch (this.kind) {
            case 0:
                return String.format(
                        context.getString(f6.h_2.gmts_ad_unit_format_label_format),
                        ((SingleFormatConfigurationItem) configurationItem).m().getDisplayString());
            default:
                return String.format(
                        context.getString(f6.h_2.gmts_yield_group_format_label_format),
                        ((SingleFormatConfigurationItem) configurationItem).m().getDisplayString());
        }
    }

    /**
     * When b is false, prepends a header, an id row and a format row (each an InfoLabelItem with
     * no TestState) to the parent's rows. When b is true, only the parent's rows are returned.
     * Example: b false with two configs where y() is true and one where it is false gives 3 + (1 +
     * 2) + (1 + 1) = 8 rows.
     */
    @Override
    public final ArrayList buildNetworkRows(Context context, boolean b) {
        switch (this.kind) {
            case 0:
                {
                    ArrayList rows = new ArrayList();
                    if (!b) {
                        HeaderItem header =
                                new HeaderItem(f6.h_2.gmts_section_ad_unit_info);
                        String idLabel = context.getString(f6.h_2.gmts_ad_unit_id);
                        String formatLabel = context.getString(f6.h_2.gmts_format);
                        // d() supplies the id shown in the id row.
                        String id = ((SingleFormatConfigurationItem) configItem).d();
                        InfoLabelItem idRow =
                                new InfoLabelItem(idLabel, id, null);
                        String format = ((SingleFormatConfigurationItem) configItem).m().getDisplayString();
                        InfoLabelItem formatRow =
                                new InfoLabelItem(formatLabel, format, null);

                        rows.add(header);
                        rows.add(idRow);
                        rows.add(formatRow);
                    }

                    rows.addAll(super.buildNetworkRows(context, b));
                    return rows;
                }
            default:
                {
                    ArrayList rows2 = new ArrayList();
                    if (!b) {
                        HeaderItem header2 =
                                new HeaderItem(f6.h_2.gmts_section_yield_group_info);
                        // Same layout as kind 0, but with yield-group resources for the header and
                        // the id label.
                        String idLabel2 = context.getString(f6.h_2.gmts_yield_groupID);
                        String formatLabel2 = context.getString(f6.h_2.gmts_format);
                        String id2 = ((SingleFormatConfigurationItem) configItem).d();
                        InfoLabelItem idRow2 =
                                new InfoLabelItem(idLabel2, id2, null);
                        String format2 = ((SingleFormatConfigurationItem) configItem).m().getDisplayString();
                        InfoLabelItem formatRow2 =
                                new InfoLabelItem(formatLabel2, format2, null);

                        rows2.add(header2);
                        rows2.add(idRow2);
                        rows2.add(formatRow2);
                    }

                    rows2.addAll(super.buildNetworkRows(context, b));
                    return rows2;
                }
        }
    }

    /**
     * Search placeholder text chosen from resources by kind.
     */
    @Override
    public final String getSearchHint(Context context) {
        switch (this.kind) {
            case 0:
                return context.getResources().getString(f6.h_2
                        .gmts_placeholder_search_ad_source);
            default:
                return context.getResources().getString(f6.h_2
                        .gmts_placeholder_search_yield_partner);
        }
    }

    /**
     * Neither kind has a subtitle, so null is returned for both.
     */
    @Override
    public final String getSubtitle(Context context) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    /**
     * For kind 0 the AdUnit's f() is used when it is not null, otherwise a fixed resource title.
     * Other kinds always use the yield-group title resource.
     */
    @Override
    public final String getDetailsTitle(Context context) {
        ConfigurationItem configurationItem = this.configItem;
        switch (this.kind) {
            case 0:
                return ((AdUnit) configurationItem).f() != null
                        ? ((AdUnit) configurationItem).f()
                        : context.getResources().getString(f6.h_2.gmts_ad_unit_details_title);
            default:
                return context.getResources().getString(f6.h_2
                        .gmts_yield_group_details_title);
        }
    }

    /**
     * Also serves as the sort key for compareTo and as the display name. Kind 0 returns f() unless
     * it is null, then falls back to d(). Other kinds return the YieldGroup's d().
     */
    @Override
    public final String getName() {
        ConfigurationItem configurationItem = this.configItem;
        switch (this.kind) {
            case 0:
                return ((AdUnit) configurationItem).f() != null
                        ? ((AdUnit) configurationItem).f()
                        : ((AdUnit) configurationItem).d();
            default:
                return ((YieldGroup) configurationItem).d();
        }
    }
}
