// Stand-in for Material Components internals: DropdownMenuEndIconDelegate; only the members the app's merged classes call.
package ja;

import android.widget.AutoCompleteTextView;

public class i_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean showing) {
        throw new UnsupportedOperationException();
    }
}
