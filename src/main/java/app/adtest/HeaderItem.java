/*
 * Header row that holds a title string resource id and reports the HEADER item type.
 */
package app.adtest;

public final class HeaderItem implements Version {

    public final int titleRes;

    public HeaderItem(int n) {
        this.titleRes = n;
    }

    @Override
    public final ControlsCallback getItemType() {
        return ControlsCallback.HEADER;
    }
}
