// Stand-in for an unidentified library callback (package w9); only the members the app's merged classes call.
package w9;

import android.view.View;

public class c_2 {
    public void b(b_2 item, View view, boolean flag) {
        throw new UnsupportedOperationException();
    }
}
