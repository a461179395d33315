// Stand-in for a Mobile Ads SDK internal JSON holder (not served here): d is the wrapped object.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class kn0 {
    public final JSONObject d;

    public kn0(JSONObject d) {
        this.d = d;
    }
}
