// Stand-in for the Mobile Ads mediation test suite: an ad loader of one ad source. There is no ad
// service, so b (load) fails with no fill and c (show) has nothing to show.
package app.adtest;

import android.app.Activity;

import com.google.android.ads.mediationtestsuite.dataobjects.NetworkConfig;
import com.google.android.ads.mediationtestsuite.dataobjects.TestResult;

public class TestAdLoader {
    public final NetworkConfig config;
    public final AdTestController controller;

    public TestAdLoader(NetworkConfig config, AdTestController controller) {
        this.config = config;
        this.controller = controller;
    }

    public void b(Activity activity) {
        config.K(TestResult.FAILURE_NO_FILL);
        controller.setLoading(false);
    }

    public void c(Activity activity) {
    }
}
