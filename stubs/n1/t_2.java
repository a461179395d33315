// Stand-in for AndroidX emoji2 / core internals: FontRequestEmojiCompatConfig loader; only the members the app's merged classes call.
package n1;

import android.content.Context;

public class t_2 {
    public final Object y = new Object();
    public com.bumptech.glide.d_2 C;
    public Context v;

    public t0.i_2 d() {
        throw new UnsupportedOperationException();
    }

    public void a() {
        throw new UnsupportedOperationException();
    }
}
