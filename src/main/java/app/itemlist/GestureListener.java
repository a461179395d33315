/*
 * Single callback through which a list row hands its DetailItem to whatever handles selection.
 */
package app.itemlist;

import app.adtest.DetailItem;

public interface GestureListener {
    void onItemSelected(DetailItem item);
}
