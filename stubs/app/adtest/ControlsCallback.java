// Stand-in for the Mobile Ads mediation test suite: the kinds of rows in its lists (getId is the RecyclerView view type).
package app.adtest;

public enum ControlsCallback {
    AD_LOAD, DETAIL_ITEM, HEADER, INFO_LABEL, REGISTER_TEST_DEVICE;

    public int getId() {
        return ordinal();
    }

    public static ControlsCallback withValue(int id) {
        return values()[id];
    }
}
