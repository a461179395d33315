/*
 * Base for detail rows. Subclasses give captions, a display name, a label and whether details
 * exist. Every instance reports DETAIL_ITEM and is not expanded unless isExpanded is overridden.
 */
package app.adtest;

import android.content.Context;

import java.util.ArrayList;

public abstract class DetailItem implements Version {

    public boolean selected;

    public abstract ArrayList getCaptions();

    public abstract String getDisplayName();

    public abstract String getLabel(Context context);

    public abstract boolean hasDetails();

    public boolean isExpanded() {
        return false;
    }

    @Override
    public final ControlsCallback getItemType() {
        return ControlsCallback.DETAIL_ITEM;
    }
}
