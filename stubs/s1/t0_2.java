// Stand-in for AndroidX Fragment internals: FragmentViewLifecycleOwner; only the members the app's merged classes call.
package s1;

import android.os.Bundle;

public class t0_2 {
    public Restore z;

    public static class Restore {
        public void d(Bundle state) {
            throw new UnsupportedOperationException();
        }
    }
}
