// Stand-in for AndroidX emoji2 / core internals: TypefaceCompat; only the members the app's merged classes call.
package o0;

import android.content.Context;
import android.graphics.Typeface;

public class k_2 {
    public static final k_2 a = new k_2();

    public Typeface n(Context context, t0.i_2[] fonts, int style) {
        throw new UnsupportedOperationException();
    }
}
