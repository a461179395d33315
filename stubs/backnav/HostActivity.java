// Stand-in for AndroidX core/activity internals under the decompiler's names; only the members the app's merged classes call.
package backnav;

import corecomponents.LifecycleActivity;

public class HostActivity extends LifecycleActivity {
    public static int DEFAULT_VALUE;
}
