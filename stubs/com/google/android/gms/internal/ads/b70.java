// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;
import java.util.Map;
import org.json.JSONObject;

public class b70 {
    public Map q() {
        throw new UnsupportedOperationException();
    }
    public JSONObject r() {
        throw new UnsupportedOperationException();
    }
    public JSONObject p() {
        throw new UnsupportedOperationException();
    }
    public void onClick(View p0) {
        throw new UnsupportedOperationException();
    }
    public boolean onTouch(View p0, MotionEvent p1) {
        throw new UnsupportedOperationException();
    }
}
