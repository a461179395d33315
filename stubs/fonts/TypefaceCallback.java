// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface p0);
}
