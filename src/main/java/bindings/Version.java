package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The views of the search tab (layout fragment_search) that the tab uses: the back button and the
 * search field.
 */
public final class Version {
    public final RelativeLayout root;
    public final ImageView backPress;
    public final EditText search;

    public Version(RelativeLayout root, ImageView backPress, EditText search) {
        this.root = root;
        this.backPress = backPress;
        this.search = search;
    }
}
