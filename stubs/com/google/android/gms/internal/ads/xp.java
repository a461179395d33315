// Stand-in for AndroidX emoji2 internals: MetadataRepo (misfiled under Mobile Ads); only the members the app's merged classes call.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class xp {
    public xp(Typeface typeface, Object metadataList) {
    }
}
