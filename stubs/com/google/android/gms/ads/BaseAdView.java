// Stand-in for Google Mobile Ads: BaseAdView, a banner slot that never gets an ad (v.c(request)
// is its load, which finds none).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public final Loader v = new Loader();

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final class Loader {
        public void c(Object request) {
            Log.i("Ads", "Banner load: no ad to show (" + LoadAdError.noFill() + ")");
        }
    }
}
