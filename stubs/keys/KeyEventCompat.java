// Stand-in for AndroidX core's ViewCompat unhandled-key internals (package-private in the library).
package keys;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class KeyEventCompat {
    /** Views that registered unhandled-key listeners. */
    public static final WeakHashMap<View, Boolean> viewMap = new WeakHashMap<>();

    private KeyEventCompat() {
    }

    /**
     * Gives the view's unhandled-key handling a first look at the event; true when it was consumed.
     */
    public static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
        return view != null && keys.UnhandledKeyTag.isTracked(view) && view.dispatchKeyEvent(event);
    }
}
