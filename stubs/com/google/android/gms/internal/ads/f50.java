// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import org.json.JSONObject;

public interface f50 {
    void g();
    JSONObject h();
    JSONObject a_5();
    void z(MotionEvent p0);
}
