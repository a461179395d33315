/*
 * Wraps the list given at construction; the reference is stored as is, not copied.
 */
package app.itemlist;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(ArrayList items) {
        this.items = items;
    }
}
