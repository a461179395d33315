// Stand-in for AndroidX core's unhandled-key listener cast (ViewCompat.OnUnhandledKeyEventListenerCompat).
package keyhelper;

import androidx.core.view.ViewCompat;

public final class MenuKeyHelper {
    private MenuKeyHelper() {
    }

    public static ViewCompat.OnUnhandledKeyEventListenerCompat castListener(Object listener) {
        return (ViewCompat.OnUnhandledKeyEventListenerCompat) listener;
    }
}
