// Stand-in for AndroidX Lifecycle's MethodCallsLogger: records which generated-adapter methods were called.
package androidx.lifecycle;

import java.util.HashMap;

public class z_2 {
    public final HashMap a = new HashMap();
}
