// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package backnav;

import androidx.lifecycle.LifecycleObserver;
import corecomponents.LifecycleActivity;

public class DispatcherObserver implements LifecycleObserver {
    public DispatcherObserver(int p0, BackDispatcher p1, LifecycleActivity p2) { }
}
