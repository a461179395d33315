// Stand-in for AndroidX core's KeyEventDispatcher.Component (a restricted library interface).
package keys;

import android.view.KeyEvent;

public interface KeyDispatcherCompat {
    boolean dispatchKey(KeyEvent event);
}
