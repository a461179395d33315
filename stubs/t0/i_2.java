// Stand-in for AndroidX emoji2 / core internals: FontsContractCompat.FontInfo result; only the members the app's merged classes call.
package t0;

import android.net.Uri;

public class i_2 {
    public int e;
    public Uri a;
}
