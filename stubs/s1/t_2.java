// Stand-in for AndroidX Fragment internals: Fragment (view-lifecycle owner and saved state); only the members the app's merged classes call.
package s1;

import android.os.Bundle;

public class t_2 {
    public t0_2 l0;
    public Bundle y;
}
