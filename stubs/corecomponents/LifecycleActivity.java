// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package corecomponents;

import androidx.lifecycle.LifecycleRegistry;

public class LifecycleActivity {
    public LifecycleRegistry lifecycleRegistry;
}
