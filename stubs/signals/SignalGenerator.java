// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package signals;

import adtypes.AdType;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import platform.BannerLoadCallback;

public class SignalGenerator {
    public static void generate(Context p0, AdType p1, AdRequest p2, BannerLoadCallback p3) {
        throw new UnsupportedOperationException();
    }
}
