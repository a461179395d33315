// Stand-in for AndroidX core's UnhandledKeyEventManager (package-private in the library).
package keys;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Per-view record of unhandled key events: the views with listeners, the key codes captured by a
 * view, and the last event seen.
 */
public final class UnhandledKeyTag {
    public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

    public WeakHashMap<View, Boolean> listenerViews;
    public SparseArray<Reference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastEvent;

    static boolean isTracked(View view) {
        for (WeakReference<View> reference : trackedViews) {
            if (reference.get() == view) {
                return true;
            }
        }
        return false;
    }
}
