/*
 * Click handler for list rows, where the action code picks the behaviour: 0 copies a checkbox's
 * state into the item and into the hosting activity's selection set, and any other value forwards
 * the item to the adapter's GestureListener. SearchFilter builds one per bound view, so the
 * adapter's host and listener are read when the click happens, not when the handler is built.
 */
package app.itemlist;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;

import app.adtest.DetailItem;
import app.adtest.SelectableDetailItem;
import app.adtest.Version;

import java.util.HashSet;

public final class ItemClickListener implements View.OnClickListener {
    public final SearchFilter adapter;
    public final DetailItem item;
    public final Object target;
    /**
     * Only 0 is handled specially; every other value, including the 1 that SearchFilter passes for
     * whole-row clicks, takes the default branch.
     */
    public final int action;

    public ItemClickListener(SearchFilter adapter, DetailItem item, Object target, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SearchFilter adapter = this.adapter;
                // Without a host, item.selected is not updated, so the checkbox reverts to the old
                // value the next time the row is bound.
                if (adapter.host != null) {
                    boolean isChecked = ((CheckBox) this.target).isChecked();
                    DetailItem item = this.item;
                    item.selected = isChecked;
                    try {
                        // Both casts fail when the host or the item is of another type; the
                        // ClassCastException is logged and the click is dropped, but item.selected
                        // has already been changed above.
                        ConfigurationItemDetailActivity activity = (ConfigurationItemDetailActivity) adapter.host;
                        SelectableDetailItem detailItem = (SelectableDetailItem) item;
                        boolean isSelected = detailItem.selected;
                        HashSet hashSet = activity.Z;
                        if (isSelected) {
                            hashSet.add(detailItem);
                        } else {
                            hashSet.remove(detailItem);
                        }
                        activity.X();
                    } catch (ClassCastException e) {
                        Log.e("gma_test", e.getLocalizedMessage());
                    }
                    return;
                }
                return;
            }
            default: {
                SearchFilter adapter2 = this.adapter;
                GestureListener gestureListener = adapter2.listener;
                if (gestureListener != null) {
                    try {
                        // A ClassCastException thrown inside the listener is caught and logged
                        // here, so it does not propagate out of the click.
                        gestureListener.onItemSelected(this.item);
                    } catch (ClassCastException e) {
                        Log.w("gma_test", "Item not selectable: " + ((Version) this.target).toString());
                    }
                    return;
                }
                return;
            }
        }
    }
}
