// Stand-in for the Mobile Ads mediation test suite: the callback of the test-device row (dismiss removes the row).
package app.callbacks;

import app.itemlist.SearchFilter;

public class Holder {
    public final SearchFilter adapter;
    public final int kind;

    public Holder(SearchFilter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public void dismiss() {
        adapter.notifyDataSetChanged();
    }
}
