// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package playback;

import android.util.SparseArray;
import com.google.android.gms.internal.ads.t2_2;

public class Args {
    public t2_2 flags;
    public SparseArray entries;
}
