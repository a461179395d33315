// Stand-in for Google Play services base internals (play-services-base is not served here); only the members the app's merged classes call.
package lifecycle;

import android.os.Bundle;

public class SupportCallbackFragment {
    public int state;
    public Bundle savedState;
}
